/*
 * Replaces the contents of the fragment's navLayout with one nav item per AdvBean in the response,
 * passing each item's list position along.
 */
package com.elvezo.goods.ui.fragment.home;

import android.content.Context;

import com.elvezo.goods.listener.JsonResponseCallback;
import com.elvezo.goods.ui.bean.AdvBean;

import java.util.List;

class AdvViewCallback extends JsonResponseCallback<List<AdvBean>> {
    final ShopFragmentV1 fragment;

    AdvViewCallback(ShopFragmentV1 shopFragmentV1, Context context) {
        super(context);
        this.fragment = shopFragmentV1;
    }

    @Override
    public void onResponse(List<AdvBean> list, int id) {
        if (list != null) {
            // Clearing first keeps a second response from appending after the old items; a null
            // list skips both the clear and the rebuild.
            this.fragment.navLayout.removeAllViews();
            for (int i = 0; i < list.size(); i++) {
                this.fragment.addNavItem(this.fragment.navLayout, list.get(i), i);
            }
        }
    }
}
