/*
 * Fills WithdrawActivity's bank data from a network reply. The result part is extracted, parsed
 * into BankBean objects, and each bank name is appended to bankNames in list order.
 */
package com.elvezo.goods.ui.activity.account;

import android.text.TextUtils;

import com.elvezo.goods.listener.NetworkCallback;
import com.elvezo.goods.utils.GoodsUtilsKt;
import com.elvezo.goods.utils.JsonUtils;

class BankListResponseListener extends NetworkCallback {
    final WithdrawActivity activity;

    BankListResponseListener(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        String result = GoodsUtilsKt.extractResult(response);
        // An empty result leaves bankList and bankNames unchanged.
        if (!TextUtils.isEmpty(result)) {
            activity.bankList = JsonUtils.parseJson(result, new BankListTypeToken(BankListResponseListener.this));
            // Names are added in bankList order, so a name's position matches the index
            // BankPickerListener later looks up.
            for (int i = 0; i < activity.bankList.size(); i++) {
                activity.bankNames.add(activity.bankList.get(i).getBankname());
            }
        }
    }
}
