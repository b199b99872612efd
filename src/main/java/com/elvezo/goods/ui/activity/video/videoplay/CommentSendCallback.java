/*
 * Handles the server reply after a video comment is posted, with the status field picking the
 * branch. On success the input is cleared, the comment list is refreshed, and the current video's
 * comment count goes up by one in the bean, in commentCount and in both count views. Some codes
 * only show the server message. Two codes log the user out, drop the cached pre_address entry and
 * open the register or login screen before finishing the activity. A reply that is not valid JSON
 * is only printed.
 */
package com.elvezo.goods.ui.activity.video.videoplay;

import com.elvezo.goods.common.AppContext;
import com.elvezo.goods.listener.NetworkCallback;
import com.elvezo.goods.ui.activity.login.LoginActivity;
import com.elvezo.goods.ui.activity.login.RegisterActivity;
import com.elvezo.goods.ui.bean.ShortVideoBean;
import com.elvezo.goods.utils.AppHelper;

import org.json.JSONException;
import org.json.JSONObject;

class CommentSendCallback extends NetworkCallback {
    final CommentSubmitListener owner;

    CommentSendCallback(CommentSubmitListener commentSubmitListener) {
        this.owner = commentSubmitListener;
    }

    @Override
    public void onResponse(String str, int i) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            int i2 = jSONObject.getInt("status");
            // getInt and getString throw when status or message is absent, so such a reply also
            // lands in the catch and nothing changes.
            String string = jSONObject.getString("message");
            if (i2 == 0 || i2 == 1001) {
                this.owner.activity.commentInput.setText("");
                this.owner.activity.commentInput.setHint("");
                this.owner.activity.onRefresh();
                ShortVideoBean shortVideoBean = (ShortVideoBean) this.owner.activity.videos.get(this.owner.activity.currentPosition);
                // Example: a commentnum of 7 becomes 8 here, and that 8 is then copied to
                // commentCount and used for both views.
                shortVideoBean.setCommentnum(((ShortVideoBean) this.owner.activity.videos.get(this.owner.activity.currentPosition)).getCommentnum() + 1);
                this.owner.activity.commentCount = ((ShortVideoBean) this.owner.activity.videos.get(this.owner.activity.currentPosition)).getCommentnum();
                this.owner.activity.mHandler.post(new CommentCountUpdater(this));
                this.owner.activity.commentCountView.setText(AppHelper.formatCount("" + this.owner.activity.commentCount) + "条评论");
            } else if (i2 == 2001 || i2 == 3001) {
                com.blankj.utilcode.util.ToastUtils.showShort(string);
            } else if (i2 == 3011) {
                AppContext.getInstance().logout();
                com.blankj.utilcode.util.CacheDiskStaticUtils.remove("pre_address");
                RegisterActivity.start(this.owner.activity);
                this.owner.activity.finish();
            } else if (i2 == 3012) {
                AppContext.getInstance().logout();
                com.blankj.utilcode.util.CacheDiskStaticUtils.remove("pre_address");
                LoginActivity.launch(this.owner.activity);
                this.owner.activity.finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
