/*
 * Binds each review row. The nine-photo layout gets the review's image list and uses the activity
 * as its delegate. Nickname, creation time, content and option name fill the text views, and
 * getLevel sets the star rating.
 */
package com.elvezo.goods.ui.global;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.GoodsEvaluateBean;

import java.util.ArrayList;

class GlobalEvaluateAdapter extends BaseQuickAdapter<GoodsEvaluateBean.ListBean, BaseViewHolder> {

    final GlobalEvaluateActivity activity;

    GlobalEvaluateAdapter(GlobalEvaluateActivity activity, int layoutResId) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsEvaluateBean.ListBean item) {
        BGANinePhotoLayout view = helper.getView(R.id.npl_item_moment_photos);
        view.setDelegate(activity);
        // The cast needs item.images to be an ArrayList at runtime; any other List type throws
        // ClassCastException.
        view.setData((ArrayList<String>) item.images);

        helper .setText(R.id.tv_item_moment_nickname, item.nickname)
                .setText(R.id.tv_item_moment_createtime, item.createtime)
                .setText(R.id.tv_item_moment_content, item.content)
                .setText(R.id.tv_option_name, item.option_name)
                .setRating(R.id.rb_ratingBar, item.getLevel());
    }
}
