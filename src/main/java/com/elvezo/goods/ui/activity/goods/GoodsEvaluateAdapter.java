/*
 * Fills one review row per evaluation: a nine-grid of photos whose clicks go to the evaluation
 * activity, plus nickname, time, text, chosen option and star rating. Rows are built from the
 * layout id passed in by the activity.
 */
package com.elvezo.goods.ui.activity.goods;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.GoodsEvaluateBean;

import java.util.ArrayList;

class GoodsEvaluateAdapter extends BaseQuickAdapter<GoodsEvaluateBean.ListBean, BaseViewHolder> {
  final GoodsEvaluateActivity activity;

  GoodsEvaluateAdapter(GoodsEvaluateActivity goodsEvaluateActivity, int layoutResId) {
    super(layoutResId);
    this.activity=goodsEvaluateActivity;
  }

  @Override
  protected void convert(BaseViewHolder helper, GoodsEvaluateBean.ListBean item) {
    BGANinePhotoLayout nineLayout=(BGANinePhotoLayout) helper.getView(R.id.npl_item_moment_photos);
    // The activity is the grid's delegate, so photo taps in any row are handled in one place.
    nineLayout.setDelegate(activity);
    // The raw cast means item.images must be an ArrayList, or null, at runtime.
    nineLayout.setData((ArrayList) item.images);
    // The rating bar takes whatever getLevel derives from the item, not a raw field.
    helper.setText(R.id.tv_item_moment_nickname, item.nickname)
        .setText(R.id.tv_item_moment_createtime, item.createtime)
        .setText(R.id.tv_item_moment_content, item.content)
        .setText(R.id.tv_option_name, item.option_name)
        .setRating(R.id.rb_ratingBar, item.getLevel());
  }
}
