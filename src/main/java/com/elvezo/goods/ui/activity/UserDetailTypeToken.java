/*
 * Gson TypeToken that captures UserDetailBean as the target type for JsonUtils.parseJson. The
 * callback reference is only stored.
 */
package com.elvezo.goods.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.elvezo.goods.ui.bean.UserDetailBean;

class UserDetailTypeToken extends TypeToken<UserDetailBean> {
    final UserDetailResponseCallback callback;

    UserDetailTypeToken(UserDetailResponseCallback userDetailResponseCallback) {
        this.callback = userDetailResponseCallback;
    }
}
