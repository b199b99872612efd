/*
 * Reads the server reply to a comment praise toggle. For status 2001 or 3001 it shows the server
 * message. Other statuses are silent. The count and icon were already changed locally before the
 * request and are not reverted here.
 */
package com.elvezo.goods.ui.activity.circle;

import com.blankj.utilcode.util.ToastUtils;
import com.elvezo.goods.listener.NetworkCallback;

import org.json.JSONException;
import org.json.JSONObject;

class CommentPraiseCallback extends NetworkCallback {
    final CommentPraiseClickListener listener;

    CommentPraiseCallback(CommentPraiseClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(String response, int id) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            int statusCode = jsonObject.getInt("status");
            if (statusCode == 0) {
                if (statusCode == 1002) {
                    ToastUtils.showShort(jsonObject.getString("message"));
                }
            } else if (statusCode == 2001 || statusCode == 3001) {
                ToastUtils.showShort(jsonObject.getString("message"));
            }
        } catch (JSONException e) {
            // A reply that is not JSON or has no "status" key is only printed.
            e.printStackTrace();
        }
    }
}
