/*
 * Handles the server's reply to a like or unlike. It parses the JSON status and shows the server
 * message as a toast for statuses 2001 and 3001; a reply that cannot be parsed is only printed.
 */
package com.elvezo.goods.ui.fragment.circle;

import com.elvezo.goods.listener.NetworkCallback;

import org.json.JSONException;
import org.json.JSONObject;

class PraiseCallback extends NetworkCallback {
    final PraiseClickListener owner;

    PraiseCallback(PraiseClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String response, int id) {
        try {
            JSONObject object = new JSONObject(response);
            // getInt throws JSONException when status is missing or not numeric, which lands in
            // the catch.
            int status = object.getInt("status");
            if (status == 0) {
                if (status == 1002) {
                    com.blankj.utilcode.util.ToastUtils.showShort(object.getString("message"));
                }
            } else {
                if (status == 2001 || status == 3001) {
                    com.blankj.utilcode.util.ToastUtils.showShort(object.getString("message"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
