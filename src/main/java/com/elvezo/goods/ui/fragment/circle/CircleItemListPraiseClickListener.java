/*
 * Toggles a like on one circle post for a logged-in user. It updates the count text, the icon and
 * the bean at once. It then records the new state in the fragment's likeState field and sends that
 * state to the server with the post id.
 */
package com.elvezo.goods.ui.fragment.circle;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.bean.CircleBean;
import com.elvezo.goods.widget.refreshrecyclerview.base.adapter.BaseViewHolder;

class CircleItemListPraiseClickListener implements View.OnClickListener {
    final CircleItemListAdapter adapter;
    final BaseViewHolder holder;
    final CircleBean bean;

    CircleItemListPraiseClickListener(CircleItemListAdapter adapter, BaseViewHolder holder, CircleBean bean) {
        this.adapter = adapter;
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (adapter.fragment.checkLogin()) {
            AppCompatImageView zanSelected = holder.getView(R.id.zan_selected);
            AppCompatTextView zan = holder.getView(R.id.zan);
            // An ispraise of 1 means liked, so a tap unlikes: the count drops by one (e.g. 12
            // shows 11) and the plain icon returns. Any other value takes the like branch.
            if (bean.getIspraise() == 1) {
                adapter.fragment.likeState = 0;
                zan.setText((bean.getPraisenum() - 1) + "");
                bean.setIspraise(0);
                bean.setPraisenum(bean.getPraisenum() - 1);
                zanSelected.setImageResource(R.mipmap.zan);
            } else {
                adapter.fragment.likeState = 1;
                zan.setText((bean.getPraisenum() + 1) + "");
                bean.setIspraise(1);
                bean.setPraisenum(bean.getPraisenum() + 1);
                zanSelected.setImageResource(R.mipmap.zan_seleted);
            }

            // The request is sent after the local change, so the screen does not wait for the
            // reply. likeState was set just above and carries the new state.
            ShopApi.addPraise(1, Integer.valueOf(bean.getId()), adapter.fragment.likeState, new CircleItemListPraiseCallback(this));

        }
    }
}
