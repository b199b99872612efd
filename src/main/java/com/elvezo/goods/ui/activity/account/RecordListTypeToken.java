/*
 * Captures List<RecordBean> as a Gson type token, so a JSON array of records keeps its element
 * type when parsed.
 */
package com.elvezo.goods.ui.activity.account;

import com.google.gson.reflect.TypeToken;
import com.elvezo.goods.ui.bean.RecordBean;

import java.util.List;

class RecordListTypeToken extends TypeToken<List<RecordBean>> {
	final GoldExchangeLoadListener callback;

	RecordListTypeToken(GoldExchangeLoadListener callback) {
		this.callback = callback;
	}
}
