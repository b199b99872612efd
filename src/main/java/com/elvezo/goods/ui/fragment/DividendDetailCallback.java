/*
 * Receives the gold detail list that DividendStatus2Loader requested and passes it to that
 * loader's fragment. The LoadingCallback base is given the fragment's context.
 */
package com.elvezo.goods.ui.fragment;

import android.content.Context;

import com.elvezo.goods.listener.LoadingCallback;
import com.elvezo.goods.ui.bean.DividendDetailBean;

import java.util.List;

class DividendDetailCallback extends LoadingCallback<List<DividendDetailBean>> {
    final DividendStatus2Loader owner;

    DividendDetailCallback(DividendStatus2Loader owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public void onResponse(List<DividendDetailBean> dividendDetailBeans, int i) {
        // The list arrives already typed, so nothing is parsed here.
        owner.fragment.showDetails(dividendDetailBeans);
    }
}
