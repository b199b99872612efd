/*
 * Loads the user's coupon page in the fragment's WebView from the coupon URL in the user info
 * response. A null body loads nothing.
 */
package com.elvezo.goods.ui.global;

import android.content.Context;

import com.elvezo.goods.listener.JsonResponseCallback;
import com.elvezo.goods.ui.bean.UserInfoBean;

/**
 * desc: 优惠券的请求回调
 */
class UserCouponCallback extends JsonResponseCallback<UserInfoBean> {

    final GlobalHomeFragmentV2 fragment;

    UserCouponCallback(GlobalHomeFragmentV2 fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onResponse(UserInfoBean body, int code) {
        if (null == body) {
            return;
        }

        // The coupon URL goes through the fragment's decodeUrl before the WebView loads it.
        fragment.mWebView.loadUrl(fragment.decodeUrl(body.getCoupon_url()));
    }
}
