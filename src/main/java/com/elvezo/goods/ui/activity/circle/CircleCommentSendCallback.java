/*
 * Handles the server reply after a comment or reply is sent from the circle detail screen. The
 * status code picks the outcome. 0 and 1001 clear the input and its hint and reload the page. 1002
 * does the same and also shows the server message. 2001 and 3001 only show the message. 3011 and
 * 3012 log the user out, drop the cached "pre_address" entry, and open the register or login
 * screen before closing this one. Any other status is ignored.
 */
package com.elvezo.goods.ui.activity.circle;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.elvezo.goods.common.AppContext;
import com.elvezo.goods.listener.NetworkCallback;
import com.elvezo.goods.ui.activity.login.LoginActivity;
import com.elvezo.goods.ui.activity.login.RegisterActivity;

import org.json.JSONException;
import org.json.JSONObject;

class CircleCommentSendCallback extends NetworkCallback {
    final CircleEditorActionListener listener;

    CircleCommentSendCallback(CircleEditorActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(String response, int id) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            int statusCode = jsonObject.getInt("status");
            // The "message" key is read before any branch, so a reply without it throws
            // JSONException and even a successful send is not cleared or refreshed.
            String message = jsonObject.getString("message");
            if (statusCode == 0 || statusCode == 1001) {
                listener.activity.et_msg.setText("");
                // Clearing the hint also removes the reply prompt that CommentReplyClickListener
                // puts there.
                listener.activity.et_msg.setHint("");
                listener.activity.onRefresh();
            } else if (statusCode == 1002) {
                listener.activity.et_msg.setText("");
                listener.activity.et_msg.setHint("");
                listener.activity.onRefresh();
                ToastUtils.showShort(message);
            } else if (statusCode == 2001 || statusCode == 3001) {
                ToastUtils.showShort(message);
            } else if (statusCode == 3011) {
                // Both session-ending statuses clear the login state and the cached address before
                // they navigate, so the next screen starts logged out.
                AppContext.getInstance().logout();
                CacheDiskStaticUtils.remove("pre_address");
                RegisterActivity.start(listener.activity);
                listener.activity.finish();
            } else if (statusCode == 3012) {
                AppContext.getInstance().logout();
                CacheDiskStaticUtils.remove("pre_address");
                LoginActivity.launch(listener.activity);
                listener.activity.finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
