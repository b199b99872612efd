/*
 * Reads the server reply to a like toggle sent by CircleGridPraiseClickListener. The bean and
 * views were changed before the request, and nothing here changes them back.
 */
package com.elvezo.goods.ui.fragment.circle;

import com.blankj.utilcode.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import com.elvezo.goods.listener.NetworkCallback;

class PraiseResultCallback extends NetworkCallback {
    final CircleGridPraiseClickListener owner;

    PraiseResultCallback(CircleGridPraiseClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String response, int id) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            int status = jsonObject.getInt("status");
            if (status == 0) {
                if (status == 1002) {
                    ToastUtils.showShort(jsonObject.getString("message"));
                }

            } else if (status == 2001 || status == 3001) {
                // Status 2001 or 3001 shows the server's message field as a short toast.
                ToastUtils.showShort(jsonObject.getString("message"));
            }
        } catch (JSONException e) {
            // A reply that is not JSON or lacks status or message only prints the stack trace.
            e.printStackTrace();
        }
    }
}
