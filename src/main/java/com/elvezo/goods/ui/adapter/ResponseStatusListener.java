/*
 * Parses the JSON reply to a praise request and, for some statuses, shows the server's message as
 * a short toast.
 */
package com.elvezo.goods.ui.adapter;

import com.blankj.utilcode.util.ToastUtils;
import com.elvezo.goods.listener.NetworkCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the praise request's reply and passes the server message to ToastUtils.showShort for certain statuses.
 */
class ResponseStatusListener extends NetworkCallback {
    final CommentPraiseClickListener adapter;

    ResponseStatusListener(CommentPraiseClickListener adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onResponse(String jsonStr, int errno) {
        try {
            JSONObject jo = new JSONObject(jsonStr);
            // getInt throws JSONException when status is missing or not a number, and the catch
            // below only prints it. The errno argument is not read.
            int status = jo.getInt("status");
            switch (status) {
                case 0:
                    switch (status) {
                        case 1002:
                            ToastUtils.showShort((String) jo.getString("message"));
                            break;
                    }
                    break;
                // Every nonzero status reaches this branch, but only 2001 and 3001 produce a
                // toast. Any other status passes silently.
                default:
                    switch (status) {
                        case 2001:
                        case 3001:
                            ToastUtils.showShort((String) jo.getString("message"));
                            break;
                    }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
