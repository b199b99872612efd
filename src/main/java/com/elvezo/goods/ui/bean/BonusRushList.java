/*
 * Serializable bonus result made of a bonus summary, its sender and a list of ListBean entries
 * with avatar, mobile, nickname and money strings.
 */
package com.elvezo.goods.ui.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class BonusRushList implements Serializable {

	private static final long serialVersionUID = 9145982981366788291L;
	public BonusBean bonus;
	public SenderBean sender;
	public List<ListBean> list;

	public static class BonusBean implements Serializable {
		public String amount = "0";
		public String money;
		public String total_money;
		public String win_number;
		public String description;
		public String bonus_price;
	}

	public static class SenderBean implements Serializable {
		public String avatar;
		public String name;
	}

	public static class ListBean implements Serializable {
		public String avatar;
		public String bonus_id;
		public String mobile;
		public String money="0";
		public String nickname;
		public String create_time;

		/**
		 * Treats money as hundredths: "250" gives "2.5" and empty or null gives "0", while
		 * non-numeric text throws NumberFormatException.
		 */
		public String moneyFormat() {
			if (TextUtils.isEmpty(money)) return "0";
			return String.valueOf(Float.parseFloat(money) / 100f);
		}
	}
}
