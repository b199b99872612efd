/*
 * Reads the giveReward reply. Status 0 shows a success tip dialog for 800 ms, status 2001 or 3001
 * shows the server message as a toast, and any other status does nothing.
 */
package com.elvezo.goods.ui.activity.video.videoplay;

import android.os.Handler;

import com.blankj.utilcode.util.ToastUtils;
import com.elvezo.goods.listener.NetworkCallback;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.json.JSONException;
import org.json.JSONObject;

class RewardResponseCallback extends NetworkCallback {
    final RewardClickListener rewardClickListener;

    RewardResponseCallback(RewardClickListener rewardClickListener) {
        this.rewardClickListener = rewardClickListener;
    }

    @Override
    public void onResponse(String str, int i) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            int i2 = jSONObject.getInt("status");
            if (i2 == 0) {
                // The dialog is stored on the activity so DismissDialogTask can reach it later; a
                // second success before then replaces the reference.
                this.rewardClickListener.host.activity.tipDialog = new QMUITipDialog.Builder(this.rewardClickListener.host.activity).setIconType(2).setTipWord("打赏成功").create();
                this.rewardClickListener.host.activity.tipDialog.show();
                // new Handler() binds to the calling thread's looper, so this must run on a thread
                // that has one, such as the main thread.
                new Handler().postDelayed(new DismissDialogTask(this), 800);
            } else if (i2 == 2001 || i2 == 3001) {
                ToastUtils.showShort(jSONObject.getString("message"));
            }
        } catch (JSONException e) {
            // Malformed JSON or a missing status or message key is only logged.
            e.printStackTrace();
        }
    }
}
