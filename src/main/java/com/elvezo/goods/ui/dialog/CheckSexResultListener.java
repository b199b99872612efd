/*
 * Parses the raw JSON reply of the sex check and acts on its status field. Status 1002 shows the
 * server message as a toast, posts a TextEvent carrying "true" on the default EventBus and
 * dismisses the dialog; 2001 and 3001 only show the message; any other status does nothing.
 */
package com.elvezo.goods.ui.dialog;

import org.json.JSONException;
import org.json.JSONObject;

import com.elvezo.goods.event.TextEvent;
import com.elvezo.goods.listener.NetworkCallback;

class CheckSexResultListener extends NetworkCallback {
    final CheckSexDialog dialog;

    CheckSexResultListener(CheckSexDialog checkSexDialog) {
        dialog = checkSexDialog;
    }

    @Override
    public void onResponse(String s, int i) {
        try {
            JSONObject jsonObject = new JSONObject(s);
            int status =  jsonObject.getInt("status");
            if (status == 1002) {
                com.blankj.utilcode.util.ToastUtils.showShort(jsonObject.getString("message"));
                org.greenrobot.eventbus.EventBus.getDefault().post(new TextEvent("true"));
                dialog.dismiss();
            } else if (status == 2001 || status == 3001)
                com.blankj.utilcode.util.ToastUtils.showShort(jsonObject.getString("message"));
        } catch (JSONException e2) {
            // A malformed reply, or one missing status or message, is only logged, so the dialog
            // stays open and no event is posted.
            e2.printStackTrace();
        }
    }
}
