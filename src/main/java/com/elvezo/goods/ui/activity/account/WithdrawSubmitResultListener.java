/*
 * Handles the reply to a withdrawal submitted from PinBoOutActivity. Statuses 0, 1001 and 1002 all
 * post a TextEvent, subtract the entered amount from the shown total, refresh, finish the screen
 * and open MyAccountActivity. Only 1002 also shows the server message, and every other status
 * shows the message alone.
 */
package com.elvezo.goods.ui.activity.account;

import com.blankj.utilcode.util.ToastUtils;
import com.elvezo.goods.event.TextEvent;
import com.elvezo.goods.listener.NetworkCallback;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

//提交提现信息
class WithdrawSubmitResultListener extends NetworkCallback {
    final PinBoOutActivity activity;

    WithdrawSubmitResultListener(PinBoOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        try {
            JSONObject respose = new JSONObject(response);
            int status = respose.getInt("status");
            if (status == 0 || status == 1001) {
                EventBus.getDefault().post(new TextEvent("true"));
                // Both fields must hold text that Float.valueOf can parse. For example, a total of
                // 50 and an amount of 20 show 30.0.
                activity.total_price.setText(Float.valueOf(activity.total_price.getText().toString()) - Float.valueOf(activity.et_price.getText().toString()) + "");
                activity.onRefresh();
                activity.finish();
                MyAccountActivity.start(activity);
            } else if (status == 1002) {
                EventBus.getDefault().post(new TextEvent("true"));
                activity.total_price.setText(Float.valueOf(activity.total_price.getText().toString()) - Float.valueOf(activity.et_price.getText().toString()) + "");
                activity.onRefresh();
                activity.finish();
                MyAccountActivity.start(activity);
                ToastUtils.showShort(respose.getString("message"));
            } else {
                ToastUtils.showShort(respose.getString("message"));
            }
        } catch (JSONException e) {
            // Only JSON errors are caught here, and they are just logged.
            e.printStackTrace();
        }
    }
}
