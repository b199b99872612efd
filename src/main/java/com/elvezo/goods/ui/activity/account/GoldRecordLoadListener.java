package com.elvezo.goods.ui.activity.account;

import com.elvezo.goods.listener.NetworkCallback;

/**
 * Passes each gold record response, as raw text, to the activity's parseList with a
 * GoldRecordListType, so the text is parsed as a RecordBean list.
 */
class GoldRecordLoadListener extends NetworkCallback {
    final GoldRecordActivity activity;

    GoldRecordLoadListener(GoldRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result, int position) {
        activity.parseList(result, new GoldRecordListType(this));
    }
}
