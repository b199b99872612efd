/*
 * First step of the avatar upload chain.
 */
package com.elvezo.goods.ui.activity.account;

import com.elvezo.goods.api.JsonParser;
import com.elvezo.goods.listener.NetworkCallback;

/**
 * 取得上传参数后在新线程中上传头像
 */
class UserInfoResponseListener extends NetworkCallback {
    final UserAvatarActivity activity;

    UserInfoResponseListener(UserAvatarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        try {
            // jsonParams is stored before the thread starts because UploadThread reads it. If
            // parsing throws, the exception is only logged and no upload runs.
            activity.jsonParams = JsonParser.parse(response);
            new UploadThread(this).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
