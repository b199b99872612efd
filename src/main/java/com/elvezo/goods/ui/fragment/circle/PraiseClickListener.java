/*
 * Toggles a post's like on the device first. After the login check it flips the bean's praise flag
 * and count, updates the row's count text and icon, and stores the new state on the fragment
 * before sending it to the server with the post id.
 */
package com.elvezo.goods.ui.fragment.circle;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;

import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.bean.CircleBean;
import com.elvezo.goods.widget.refreshrecyclerview.base.adapter.BaseViewHolder;

class PraiseClickListener implements View.OnClickListener {
    final CircleItemAdapter adapter;
    final BaseViewHolder holder;
    final CircleBean bean;

    PraiseClickListener(CircleItemAdapter adapter, BaseViewHolder holder, CircleBean bean) {
        this.adapter = adapter;
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (adapter.fragment.checkLogin()) {

            // Looked up from the holder captured at bind time, so the views updated are that
            // row's.
            AppCompatImageView zanSelected = holder.getView(R.id.zan_selected);
            TextView zanView = (AppCompatTextView) holder.getView(R.id.zan);

            // For example, a liked post with 12 likes shows 11, sets ispraise to 0 and the count
            // to 11, then sends likeState 0.
            if (bean.getIspraise() == 1) {
                adapter.fragment.likeState = 0;
                zanView.setText(bean.getPraisenum() - 1 + "");
                bean.setIspraise(0);
                bean.setPraisenum(bean.getPraisenum() - 1);

                zanSelected.setImageResource(R.mipmap.zan);
            } else {
                adapter.fragment.likeState = 1;

                zanView.setText(bean.getPraisenum() + 1 + "");
                //更新是否赞过
                bean.setIspraise(1);
                //更新赞数目
                bean.setPraisenum(bean.getPraisenum() + 1);

                zanSelected.setImageResource(R.mipmap.zan_seleted);
            }
            // Sent after the local update, so the screen changes before the server answers.
            // PraiseCallback only shows messages.
            ShopApi.addPraise(1, Integer.valueOf(bean.getId()), adapter.fragment.likeState, new PraiseCallback(this));
        }
    }
}
