/*
 * Passes the records reply and a List<RecordBean> type token to PinBoOutActivity.parseList,
 * leaving parsing and list updates to the activity.
 */
package com.elvezo.goods.ui.activity.account;

import com.elvezo.goods.listener.NetworkCallback;

//获取明细列表
class RecordListResponseListener extends NetworkCallback {
    final PinBoOutActivity activity;

    RecordListResponseListener(PinBoOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        activity.parseList(response, new PinBoOutRecordListTypeToken(RecordListResponseListener.this));
    }
}
