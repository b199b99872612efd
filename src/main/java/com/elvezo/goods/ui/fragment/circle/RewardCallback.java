/*
 * Handles the reward reply. On status 0 it builds a success tip dialog, stores it on the fragment
 * and posts its dismissal 800 ms later; statuses 2001 and 3001 show the server message as a toast.
 */
package com.elvezo.goods.ui.fragment.circle;

import android.os.Handler;

import com.elvezo.goods.listener.NetworkCallback;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.json.JSONException;
import org.json.JSONObject;

class RewardCallback extends NetworkCallback {
    final RewardClickListener owner;

    RewardCallback(RewardClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String response, int id) {
        try {
            JSONObject object = new JSONObject(response);
            int status = object.getInt("status");
            if (status == 0) {
                // Kept on the fragment, where DismissTipRunnable reads it back through this
                // callback's listener and adapter.
                owner.adapter.fragment.tipDialog = new QMUITipDialog.Builder(owner.adapter.fragment.getContext())
                        .setIconType(2)
                        .setTipWord("打赏成功")
                        .create();
                owner.adapter.fragment.tipDialog.show();
                new Handler().postDelayed(new DismissTipRunnable(this), 800);
            } else if (status == 2001 || status == 3001) {
                com.blankj.utilcode.util.ToastUtils.showShort(object.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
