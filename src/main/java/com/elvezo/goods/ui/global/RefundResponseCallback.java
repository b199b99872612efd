/*
 * Parses the refund response into the activity's requestParams and then starts the photo upload
 * chain at index 0. A parse error is only logged, so no uploads begin.
 */
package com.elvezo.goods.ui.global;

import com.elvezo.goods.api.JsonParser;
import com.elvezo.goods.listener.NetworkCallback;

class RefundResponseCallback extends NetworkCallback {

    final GlobalRefundActivity activity;

    RefundResponseCallback(GlobalRefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String body, int code) {
        try {
            activity.requestParams = JsonParser.parse(body);
            activity.uploadPhoto(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
