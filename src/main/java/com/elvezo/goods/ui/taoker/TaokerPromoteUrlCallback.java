/*
 * Handles the promote-link response. A non-null result copies its url and jianjie into the
 * activity's selectedGoods, then shows that goods' kouling text in etKouLing.
 */
package com.elvezo.goods.ui.taoker;

import android.content.Context;

import com.elvezo.goods.listener.JsonResponseCallback;
import com.elvezo.goods.ui.taoker.bean.TaokerPromoteBean;

class TaokerPromoteUrlCallback extends JsonResponseCallback<TaokerPromoteBean> {

    final TaokerPromoteActivity activity;

    TaokerPromoteUrlCallback(TaokerPromoteActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(TaokerPromoteBean result, int totalCount) {
        if(result == null) {
            return;
        }
        // Both fields are set before getKouLing is read, so the text shown is built after the
        // update. A null result leaves selectedGoods and the text box unchanged.
        activity.selectedGoods.setUrl(result.url);
        activity.selectedGoods.setJianjie(result.jianjie);

        activity.etKouLing.setText(activity.selectedGoods.getKouLing());
    }
}
