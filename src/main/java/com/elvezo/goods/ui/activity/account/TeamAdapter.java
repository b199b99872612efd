/*
 * Binds one TeamBean per row of MyTeamActivity's team list. The avatar is loaded with Glide into a
 * rounded QMUI image view, and the name, level name and downline count fill the text views.
 */
package com.elvezo.goods.ui.activity.account;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.TeamBean;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

class TeamAdapter extends BaseQuickAdapter<TeamBean, BaseViewHolder> {
    final MyTeamActivity activity;

    TeamAdapter(MyTeamActivity activity, int layoutId) {
        super(layoutId);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TeamBean teamBean) {
        // mContext is supplied by BaseQuickAdapter; the img_loading placeholder shows until the
        // avatar image arrives.
        Glide.with(mContext)
                .load(teamBean.getAvatar())
                .apply(new RequestOptions().placeholder(R.mipmap.img_loading))
                .into((QMUIRadiusImageView) baseViewHolder.getView(R.id.avatar));
        baseViewHolder.setText(R.id.nickname, teamBean.getName())
                .setText(R.id.level, teamBean.getLevelname())
                .setText(R.id.subordinates_num, teamBean.getDowncount());
    }
}
