/*
 * Applies the global home response. It stores the bean, fills the top category grid and feeds
 * origins into the type list, which then shows its first four.
 */
package com.elvezo.goods.ui.global;

import android.content.Context;

import com.elvezo.goods.listener.JsonResponseCallback;
import com.elvezo.goods.ui.global.bean.GlobalHomeBean;

class GlobalHomeCallback extends JsonResponseCallback<GlobalHomeBean> {

    final GlobalHomeFragmentV1 fragment;

    GlobalHomeCallback(GlobalHomeFragmentV1 fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onResponse(GlobalHomeBean body, int code) {
        if (null == body) {
            return;
        }

        fragment.homeBean = body;

        fragment.topTypeAdapter.setNewData(body.category);
        // Origins are appended rather than replaced, so a second response adds to the existing
        // origin list.
        fragment.typeListAdapter.origins.addAll(body.origin);
        fragment.typeListAdapter.showTopFour();
    }
}
