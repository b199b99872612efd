/*
 * Handles the reply to a coupon claim by parsing the non-null string as JSON. Status 1002 shows
 * the server message as a short toast; any other status shows nothing.
 */
package com.elvezo.goods.ui.dialog;

import android.content.Context;

import com.elvezo.goods.listener.JsonResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

class GoodsCouponResultListener extends JsonResponseCallback<String> {
    final GoodsCouponDialog dialog;

    GoodsCouponResultListener(GoodsCouponDialog goodsCouponDialog, Context context) {
        super(context);
        dialog = goodsCouponDialog;
    }

    @Override
    public void onResponse(String data, int i) {
        if (data == null) return;
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (jsonObject.getInt("status") == 1002) {
                com.blankj.utilcode.util.ToastUtils.showShort(jsonObject.getString("message"));
            }
        } catch (JSONException e2) {
            // A malformed reply, or one missing status or message, is only logged.
            e2.printStackTrace();
        }
    }
}
