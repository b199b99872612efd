/*
 * Fills SocialCouponActivity from the coupon summary reply. JsonUtils parses the extracted result
 * into a SocialCouponBean. Its money fields are stored in AppConfig and shown in the text views,
 * its list becomes the chart's labels and points, and its data goes to the adapter.
 */
package com.elvezo.goods.ui.activity.account;

import android.text.TextUtils;

import com.github.mikephil.charting.data.Entry;
import com.elvezo.goods.api.AppConfig;
import com.elvezo.goods.listener.NetworkCallback;
import com.elvezo.goods.ui.bean.SocialCouponBean;
import com.elvezo.goods.utils.GoodsUtilsKt;
import com.elvezo.goods.utils.JsonUtils;

class SocialCouponCallback extends NetworkCallback {
	final SocialCouponActivity activity;

	SocialCouponCallback(SocialCouponActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(String response, int id) {
		// An empty extracted result stops here and leaves the screen unchanged.
		String result = GoodsUtilsKt.extractResult(response);
		if (result.isEmpty()) {
			return;
		}
		SocialCouponBean bean = JsonUtils.parseJson(result, new SocialCouponTypeToken(this));
		if (null != bean) {
			// These values are kept in AppConfig so that other screens can read them after this
			// reply.
			AppConfig.money1 = bean.getMoney1();
			AppConfig.money2 = bean.getMoney2();
			AppConfig.money3 = bean.getMoney3();
			AppConfig.money5 = bean.getMoney5();
			AppConfig.money6 = bean.getMoney6();
			AppConfig.money7 = bean.getMoney7();
			AppConfig.money8 = bean.getMoney8();
			AppConfig.moneyPrice = bean.getMoney_price();
			activity.tv_jiazhi.setText(bean.getMoney1());
			activity.tv_num.setText(bean.getMoney2());
			activity.tv_total_jiazhi.setText(bean.getMoney3());
			activity.tv_zhangfu.setText(bean.getMoney4());
			activity.tv_my_coupon.setText("￥" + bean.getMoney5());
			activity.tv_my_gold.setText(bean.getMoney6());
			// Entries are appended to couponList, and chart x positions count from 0 over the whole
			// list.
			activity.couponList.addAll(bean.getList());
			for (int j = 0; j < activity.couponList.size(); j++) {
				activity.labels.add(activity.couponList.get(j).getKey());
				String s = activity.couponList.get(j).getValue();
				if (TextUtils.isEmpty(s)) {
					// An empty value plots as 0.00, while a non-numeric one makes Float.valueOf
					// throw NumberFormatException.
					s = "0.00";
				}
				// Each point's x is its index. For example, values "1.5" and "" give points (0,
				// 1.5) and (1, 0).
				activity.entries.add(new Entry(j, Float.valueOf(s)));
			}
			// The chart is drawn only when there is at least one label and one point.
			if (activity.labels.size() > 0 && activity.entries.size() > 0) {
				activity.showLineChart(activity.labels, activity.entries);
			}
			// setNewData replaces the adapter's rows rather than appending to them.
			activity.adapter.setNewData(bean.getData());
		}
	}
}
