package com.elvezo.goods.ui.activity.account;

import com.blankj.utilcode.util.ToastUtils;
import com.elvezo.goods.event.TextEvent;
import com.elvezo.goods.listener.NetworkCallback;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;

//提交果粒提现
class WithdrawCallback extends NetworkCallback {
    final PinBoWithdrawActivity activity;

    WithdrawCallback(PinBoWithdrawActivity activity) {
        this.activity = activity;
    }

    /**
     * 0, 1001 and 1002 take the amount off the shown total, reload the list and tell other screens
     * (1002 also shows the server message); any other status only shows the message.
     */
    @Override
    public void onResponse(String response, int id) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            int status = jsonObject.getInt("status");
            if (status == 0 || status == 1001 || status == 1002) {
                EventBus.getDefault().post(new TextEvent("true"));
                activity.total_price.setText(new BigDecimal(activity.total_price.getText().toString().trim()).subtract(new BigDecimal(activity.et_price.getText().toString().trim())).toPlainString());
                activity.onRefresh();
            }
            if (status != 0 && status != 1001) {
                ToastUtils.showShort(jsonObject.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
