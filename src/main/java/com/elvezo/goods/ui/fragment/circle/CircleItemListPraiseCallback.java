/*
 * Reads the server's reply to a like request and shows the server message for some status codes.
 * It doesn't undo the like state that was already changed.
 */
package com.elvezo.goods.ui.fragment.circle;

import com.blankj.utilcode.util.ToastUtils;
import com.elvezo.goods.listener.NetworkCallback;

import org.json.JSONException;
import org.json.JSONObject;

class CircleItemListPraiseCallback extends NetworkCallback {
    final CircleItemListPraiseClickListener owner;

    CircleItemListPraiseCallback(CircleItemListPraiseClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String json, int errCode) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            // CircleItemListPraiseClickListener has already changed the like state and count. Only
            // statuses 2001 and 3001 surface the server message.
            int status = jsonObject.getInt("status");
            // Status 0 shows nothing to the user.
            if (status == 0) {
                if (status == 1002) {
                    ToastUtils.showShort(jsonObject.getString("message"));
                }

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
