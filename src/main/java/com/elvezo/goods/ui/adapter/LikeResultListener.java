/*
 * Reads the server reply to a like request sent by ReplyPraiseClickListener. For status 2001 or
 * 3001 it shows the reply's message as a toast. Other statuses show nothing.
 */
package com.elvezo.goods.ui.adapter;

import com.blankj.utilcode.util.ToastUtils;
import com.elvezo.goods.listener.NetworkCallback;

import org.json.JSONException;
import org.json.JSONObject;

class LikeResultListener extends NetworkCallback {
    final ReplyPraiseClickListener owner;

    LikeResultListener(ReplyPraiseClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String response, int id) {
        try {
            JSONObject object = new JSONObject(response);
            int status = object.getInt("status");
            if (status == 0) {
                if (status == 1002) {
                    ToastUtils.showShort(object.getString("message"));
                }
            } else if (status == 2001 || status == 3001) {
                ToastUtils.showShort(object.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
