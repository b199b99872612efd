/*
 * Toggles a like on one circle post after checkLogin() passes. It flips the bean's ispraise
 * between 1 and 0, moves its praise count by one, and updates the count text and icon in the row's
 * view holder at once. Only then does it send the new state to the server, with
 * PraiseResultCallback handling the reply.
 */
package com.elvezo.goods.ui.fragment.circle;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.bean.CircleBean;
import com.elvezo.goods.widget.refreshrecyclerview.base.adapter.BaseViewHolder;

class CircleGridPraiseClickListener implements View.OnClickListener {
    final CircleAdapter2 fragment;
    final BaseViewHolder holder;
    final CircleBean bean;

    CircleGridPraiseClickListener(CircleAdapter2 fragment, BaseViewHolder holder, CircleBean bean) {
        this.fragment = fragment;
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        if (fragment.fragment.checkLogin()) {
            AppCompatImageView zanSelIv = (AppCompatImageView) holder.getView(R.id.zan_selected);
            AppCompatTextView zanTvAtv = (AppCompatTextView) holder.getView(R.id.zan);

            if (bean.getIspraise() == 1) {
                // likeState lives on the shared fragment; 0 here means the like is being removed,
                // and it is passed unchanged into addPraise below.
                fragment.fragment.likeState = 0;

                // The text is computed from the old count before setPraisenum runs, e.g. a liked
                // post with 5 shows 4 and then stores 4.
                zanTvAtv.setText(bean.getPraisenum() - 1 + "");
                bean.setIspraise(0);
                bean.setPraisenum(bean.getPraisenum() - 1);
                zanSelIv.setImageResource(R.mipmap.zan);
            } else {
                fragment.fragment.likeState = 1;

                zanTvAtv.setText(bean.getPraisenum() + 1 + "");
                bean.setIspraise(1);
                bean.setPraisenum(bean.getPraisenum() + 1);
                zanSelIv.setImageResource(R.mipmap.zan_seleted);
            }

            // The view and bean are already changed when this request goes out, so they show the
            // new state whatever the reply is.
            ShopApi.addPraise(1, Integer.valueOf(bean.getId()),fragment.fragment.likeState,
                    new PraiseResultCallback(this));
        }
    }
}
