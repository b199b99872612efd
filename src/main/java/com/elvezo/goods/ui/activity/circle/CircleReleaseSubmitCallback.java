/*
 * Status 0 and 1002 need a "result" object with an "id"; if either is missing, the exception is
 * printed and the screen stays open with the submit button as it was. Any other status restores
 * the button's background and enables it again so the user can resubmit. Only 2001 and 3001 also
 * show the server message.
 */
package com.elvezo.goods.ui.activity.circle;

import com.blankj.utilcode.util.ToastUtils;
import com.elvezo.goods.R;
import com.elvezo.goods.listener.NetworkCallback;

import org.json.JSONObject;

/**
 * Handles the reply to a circle post submit. On status 0 or 1002 it keeps the new post id and
 * closes the screen; 1002 also shows the server message.
 */
class CircleReleaseSubmitCallback extends NetworkCallback {
    final CircleReleaseActivity activity;

    CircleReleaseSubmitCallback(CircleReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            int statusCode = jsonObject.getInt("status");
            if (statusCode == 0 || statusCode == 1002) {
                JSONObject result = jsonObject.getJSONObject("result");
                // postId is stored before finish() so the activity still has it while it finishes.
                activity.postId = result.getString("id");
                activity.finish();
                if (statusCode == 1002) {
                    ToastUtils.showShort(jsonObject.getString("message"));
                }
            } else {
                activity.btn_submit.setBackgroundResource(R.drawable.bg_global_r20);
                activity.btn_submit.setEnabled(true);
                if (statusCode == 2001 || statusCode == 3001) {
                    ToastUtils.showShort(jsonObject.getString("message"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        // Network errors go only to the base callback; the submit button is left as it is.
        super.onError(call, e, id);
    }
}
