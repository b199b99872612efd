/*
 * On status 0 it shows a tip dialog and schedules a DismissDialogRunnable 800 ms later; on 2001 or
 * 3001 it toasts the server message instead. The dialog is reached through
 * owner.fragment.fragment, so it depends on the chain listener, adapter, fragment that was set
 * when the reward was sent.
 */
package com.elvezo.goods.ui.fragment.circle;

import android.os.Handler;

import com.blankj.utilcode.util.ToastUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.json.JSONException;
import org.json.JSONObject;

import com.elvezo.goods.listener.NetworkCallback;

/**
 * Handles the server reply to a reward sent by CircleGridRewardClickListener. A reply that is not
 * JSON or has no "status" is only logged.
 */
class RewardResultCallback extends NetworkCallback {
    final CircleGridRewardClickListener owner;

    RewardResultCallback(CircleGridRewardClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String response, int id) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            int status = jsonObject.getInt("status");
            if (status == 0) {
                QMUITipDialog.Builder builder = new QMUITipDialog.Builder(owner.fragment.fragment.getContext());
                builder.setIconType(2);
                builder.setTipWord("打赏成功");
                // The dialog is kept in the shared fragment's tipDialog field, so a second success
                // before the delay ends replaces that reference with the newer dialog.
                owner.fragment.fragment.tipDialog = builder.create();
                owner.fragment.fragment.tipDialog.show();
                // new Handler() binds to the looper of the thread running onResponse, so that
                // thread must have a looper.
                new Handler().postDelayed(new DismissDialogRunnable(this), 800);
            } else if (status == 2001 || status == 3001) {
                ToastUtils.showShort(jsonObject.getString("message"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
