/*
 * Handles the server reply to creating a red packet paid through Alipay. It unwraps the result,
 * stores the returned id on the activity, and passes the "alipay" order string to AlipayHelper
 * when the id names a real packet, then closes the screen.
 */
package com.elvezo.goods.ui.activity.pay;

import com.elvezo.goods.listener.NetworkCallback;
import com.elvezo.goods.utils.GoodsUtilsKt;
import com.elvezo.goods.utils.pay.AlipayHelper;

import org.json.JSONObject;

class AddRedAliPayCallback extends NetworkCallback {
    final AddRedActivity activity;

    AddRedAliPayCallback(AddRedActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int code) {
        // An empty result does nothing, so the activity stays open.
        String result = GoodsUtilsKt.extractResult(response);
        if (!result.isEmpty()) {
            try {
                JSONObject jo = new JSONObject(result);
                activity.redPacketId = jo.getString("id");
                // An id of "0" or "" skips payment but still finishes the activity. A missing key
                // throws and is only logged, so the screen stays open.
                if (!activity.redPacketId.equals("0") && !activity.redPacketId.equals("")) {
                    AlipayHelper helper = new AlipayHelper(activity);
                    String ali = jo.getString("alipay");
                    helper.payOrder(ali);
                }
                activity.finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
