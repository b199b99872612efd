/*
 * Response handler created by CircleLikeClickListener. It parses the reply body as JSON, reads the
 * integer status and, depending on that status, may show the server's message field as a short
 * toast.
 */
package com.elvezo.goods.ui.activity.circle;

import com.blankj.utilcode.util.ToastUtils;
import com.elvezo.goods.listener.NetworkCallback;

import org.json.JSONException;
import org.json.JSONObject;

class StatusResponseCallback extends NetworkCallback {
    final CircleLikeClickListener outer;

    StatusResponseCallback(CircleLikeClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onResponse(String jsonText, int numFlag) {
        try {
            JSONObject json = new JSONObject(jsonText);
            int status = json.getInt("status");
            // Only statuses 2001 and 3001 reach ToastUtils.showShort with the message. Any other status is ignored.
            switch (status) {
                case 0:
                    switch (status) {
                        case 1002:
                            ToastUtils.showShort(json.getString("message"));
                            break;
                    }
                    break;
                case 2001:
                case 3001:
                    ToastUtils.showShort(json.getString("message"));
                    break;
            }
        } catch (JSONException e) {
            // A body that is not JSON, or that lacks the status field or the message field, raises
            // JSONException, which is only printed, so no toast appears.
            e.printStackTrace();
        }
    }
}
