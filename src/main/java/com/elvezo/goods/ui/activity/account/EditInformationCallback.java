/*
 * Reads status and message straight from the raw response body rather than through JsonParser. Any
 * status other than 1002, 2001 and 3001 passes with no toast at all.
 */
package com.elvezo.goods.ui.activity.account;

import com.blankj.utilcode.util.ToastUtils;
import com.elvezo.goods.event.TextEvent;
import com.elvezo.goods.listener.NetworkCallback;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The birthday save: 1002 shows the message and posts a TextEvent, which reloads the screen; 2001
 * and 3001 only show the message.
 */
class EditInformationCallback extends NetworkCallback {
    final EditInformationActivity activity;

    EditInformationCallback(EditInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            int status = jsonObject.getInt("status");
            if (status == 1002) {
                // If message is missing, getString throws before the post, so the screen is not
                // reloaded.
                ToastUtils.showShort(jsonObject.getString("message"));
                EventBus.getDefault().post(new TextEvent("true"));
            } else if (status == 2001 || status == 3001) {
                ToastUtils.showShort(jsonObject.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
