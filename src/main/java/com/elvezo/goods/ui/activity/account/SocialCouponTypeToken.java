/*
 * Captures SocialCouponBean as a Gson type token for JsonUtils.parseJson in SocialCouponCallback,
 * which passes itself in.
 */
package com.elvezo.goods.ui.activity.account;

import com.google.gson.reflect.TypeToken;
import com.elvezo.goods.ui.bean.SocialCouponBean;

class SocialCouponTypeToken extends TypeToken<SocialCouponBean> {
	final SocialCouponCallback callback;

	SocialCouponTypeToken(SocialCouponCallback callback) {
		this.callback = callback;
	}
}
