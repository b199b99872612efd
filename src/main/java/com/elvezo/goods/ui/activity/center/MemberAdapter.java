/*
 * Renders membership packages for OpenMemberActivity. Each row loads the item's thumb into
 * iv_thumb with Glide and shows the title and the market price.
 */
package com.elvezo.goods.ui.activity.center;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.OpenMemberBean;
import com.elvezo.goods.utils.glide.GlideImageUtils;

//开通会员适配器
class MemberAdapter extends BaseQuickAdapter<OpenMemberBean, BaseViewHolder> {
    final OpenMemberActivity activity;

    MemberAdapter(OpenMemberActivity activity, int layoutResId) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, OpenMemberBean item) {
        // mContext comes from BaseQuickAdapter and is the context for the image request.
        GlideImageUtils.loadImage(mContext, item.thumb, ((ImageView) helper.getView(R.id.iv_thumb)));
        // The price is concatenated as is after a yuan sign, so a marketprice of 99 shows as
        // "￥99".
        helper
                .setText(R.id.tv_title, item.title)
                .setText(R.id.tv_marketprice, "￥" + item.marketprice);
    }
}
