/*
 * Handles the reply to a reward request by reading the integer status field of the JSON body.
 * Status 0 builds a success tip dialog, stores it in the item fragment's tipDialog field, shows it
 * and schedules its dismissal. Two other statuses show the server's message as a toast.
 */
package com.elvezo.goods.ui.fragment.circle;

import android.os.Handler;

import com.blankj.utilcode.util.ToastUtils;
import com.elvezo.goods.listener.NetworkCallback;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.json.JSONException;
import org.json.JSONObject;

class CircleItemListRewardCallback extends NetworkCallback {
    final CircleItemListRewardClickListener owner;

    CircleItemListRewardCallback(CircleItemListRewardClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String json, int errCode) {
        // Any other status is ignored. A malformed body, or a missing status or message field,
        // ends in the catch, which only prints the stack trace.
        try {
            JSONObject jsonObject = new JSONObject(json);
            int status = jsonObject.getInt("status");
            if (status == 0) {
                owner.adapter.fragment.tipDialog =
                        new QMUITipDialog.Builder(owner.adapter.fragment.getContext())
                                .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                                .setTipWord("打赏成功")
                                .create();

                owner.adapter.fragment.tipDialog.show();

                // The dialog is dismissed 800 ms later on this handler's thread.
                // RewardDismissRunnable reads it back from the fragment's tipDialog field.
                new Handler().postDelayed(new RewardDismissRunnable(this), 800);
            } else if (status == 2001) {
                ToastUtils.showShort(jsonObject.getString("message"));
            } else if (status == 3001) {
                ToastUtils.showShort(jsonObject.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
