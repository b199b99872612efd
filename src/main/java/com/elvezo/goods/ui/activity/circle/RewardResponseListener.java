/*
 * Acts on a CircleDetailActivity reply according to its status field. Status 0 shows a success
 * tip, stores it in the activity's loadingDialog and dismisses it 800 ms later through
 * DismissTipRunnable. Statuses 2001 and 3001 show the server message as a toast. Any other status
 * does nothing.
 */
package com.elvezo.goods.ui.activity.circle;

import android.os.Handler;

import com.elvezo.goods.listener.NetworkCallback;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.json.JSONException;
import org.json.JSONObject;

class RewardResponseListener extends NetworkCallback {
    final CircleDetailActivity detailActivity;

    RewardResponseListener(CircleDetailActivity a) {
        detailActivity = a;
    }

    @Override
    public void onResponse(String response, int id) {
        try {
            JSONObject json = new JSONObject(response);
            int code = json.getInt("status");
            if (code == 0) {
                QMUITipDialog.Builder tipBuilder = new QMUITipDialog.Builder(detailActivity);
                tipBuilder.setIconType(2);
                tipBuilder.setTipWord("打赏成功");
                detailActivity.loadingDialog = tipBuilder.create();
                detailActivity.loadingDialog.show();
                // new Handler() binds to the looper of the thread running onResponse, and the
                // dismissal runs on that looper.
                new Handler().postDelayed(new DismissTipRunnable(this), 800);
            } else if (code == 2001 || code == 3001) {
                com.blankj.utilcode.util.ToastUtils.showShort(json.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
