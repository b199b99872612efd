/*
 * Handles the reply to a withdrawal from WithdrawActivity according to its status code. Status
 * 1002 posts a TextEvent, finishes the screen and opens MyAccountActivity. Status 1003 with
 * payType 3 opens the returned url in the in-app web view. Anything else only shows the server
 * message.
 */
package com.elvezo.goods.ui.activity.account;

import com.blankj.utilcode.util.ToastUtils;
import com.elvezo.goods.event.TextEvent;
import com.elvezo.goods.listener.NetworkCallback;
import com.elvezo.goods.ui.webview.X5WebExplorerActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

//提现结果
class WithdrawResultListener extends NetworkCallback {
    final WithdrawActivity activity;

    WithdrawResultListener(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        try {
            JSONObject respose = new JSONObject(response);
            int status = respose.getInt("status");
            if (status == 1002) {
                EventBus.getDefault().post(new TextEvent("true"));
                activity.finish();
                MyAccountActivity.start(activity);
                ToastUtils.showShort(respose.getString("message"));
            } else if (status == 1003 && activity.payType == 3) {
                String payInfo = respose.getJSONObject("result").getString("url");
                X5WebExplorerActivity.startWebExplorer(activity, payInfo);
            } else {
                ToastUtils.showShort(respose.getString("message"));
            }
        } catch (JSONException e) {
            // A malformed reply is only logged, with no toast.
            e.printStackTrace();
        }
    }
}
