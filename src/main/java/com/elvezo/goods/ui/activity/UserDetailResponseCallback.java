/*
 * Handles the user detail response. When status is 0 it parses "result" into a UserDetailBean,
 * stores it and its follow state on the activity, then fills the follow button, name, avatar,
 * signature and counts. Any other status changes nothing. A JSONException is only logged.
 */
package com.elvezo.goods.ui.activity;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elvezo.goods.R;
import com.elvezo.goods.listener.NetworkCallback;
import com.elvezo.goods.utils.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

class UserDetailResponseCallback extends NetworkCallback {
    final UserDetailActivity activity;

    UserDetailResponseCallback(UserDetailActivity userDetailActivity) {
        this.activity = userDetailActivity;
    }

    @Override
    public void onResponse(String json, int id) {
        try {
            JSONObject jSONObject = new JSONObject(json);
            // "result" is read before the status check, so a response without a result object
            // throws here and is only logged, whatever its status.
            String object = String.valueOf(jSONObject.getJSONObject("result"));
            if (jSONObject.getInt("status") == 0) {
                this.activity.userDetail = JsonUtils.parseJson(object, new UserDetailTypeToken(this));
                this.activity.followState = this.activity.userDetail.getIs_attention();
                // 0 means not followed: "关注" with follow_bg. Any other value shows "已关注" with
                // follow_bg_selected.
                if (this.activity.followState == 0) {
                    this.activity.bt_follow.setText("关注");
                    this.activity.cl_follow.setBackgroundResource(R.drawable.follow_bg);
                } else {
                    this.activity.bt_follow.setText("已关注");
                    this.activity.cl_follow.setBackgroundResource(R.drawable.follow_bg_selected);
                }
                this.activity.tv_username.setText(this.activity.userDetail.getNickname());
                // apply is called on the same builder before into, so the loading placeholder
                // takes effect for this load.
                com.bumptech.glide.RequestBuilder<Drawable> request = Glide.with(this.activity).load(this.activity.userDetail.getAvatar());
                request.apply(new RequestOptions().placeholder(R.mipmap.img_loading));
                request.into(this.activity.iv_avatar);
                // Null or empty signatures fall back to the default signature string resource.
                if (!TextUtils.isEmpty(this.activity.userDetail.getSignature())) {
                    this.activity.tv_signature.setText(this.activity.userDetail.getSignature());
                } else {
                    this.activity.tv_signature.setText(R.string.signature);
                }
                // Concatenating with "" turns the value into a String, so the text view displays
                // the number itself.
                this.activity.tv_zan.setText("" + this.activity.userDetail.getPraise_num());
                this.activity.tv_follow.setText(this.activity.userDetail.getAttention_num());
                this.activity.tv_fans.setText(this.activity.userDetail.getTo_attention_num());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
