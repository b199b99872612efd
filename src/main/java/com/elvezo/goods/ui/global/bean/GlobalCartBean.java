/*
 * Models a shopping cart reply: a select-all flag, the item count, the server's total and the item
 * list. Each item stores its selection as the string "0" or "1". The three list scans below (price
 * total, delete ids and settlement ids) each pick only the items whose flag parses to 1, so
 * calling setSelectedGoods changes what all three return.
 */
package com.elvezo.goods.ui.global.bean;

import com.elvezo.goods.utils.DecimalUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GlobalCartBean implements Serializable {

	/**
	 * 是否全选
	 */
	public int ischeckall;
	/**
	 * 购物车条数
	 */
	public int total;
	/**
	 * 购物车结算总价
	 */
	public String totalprice;

	public List<ListBean> list;

	private static final long serialVersionUID = 1548551255844641189L;

	public static class ListBean implements Serializable {

		public String id;// 购物车Id

		public String goodsid;// 商品id

		public String mainImages;// 商品封面图

		public String price;// 商品价格

		public String total;// 购物车选择数量

		public String skuName;// 商品名称

		public String status;// 商品状态

		public String selected;// 购物车商品选中状态，0未选中，1选中

		public boolean getSelectedGoods() {// 判断购物车是否选中
			// Integer.parseInt throws NumberFormatException when selected is null or not numeric,
			// and every scan below calls this once per item.
			return Integer.parseInt(selected) == 1;
		}

		public void setSelectedGoods(boolean is) {// 设置购物车商品选中状态
			if (is) {
				selected = "1";
			} else {
				selected = "0";
			}
		}
	}

	public boolean getIscheckall() {// 是否全选
		return ischeckall == 1;
	}

	public void setIscheckall(int ischeckall) {// 设置是否全选
		this.ischeckall = ischeckall;
	}

	@Override
	public String toString() {
		return "GlobalCartBean{" +
				"ischeckall=" + ischeckall +
				", total=" + total +
				", totalprice=" + totalprice +
				", list=" + list +
				'}';
	}

	public String getTotalPrice() {// 获取购物车商品总价
		String totalprice = "0.00";
		if (list == null) {
			return totalprice;
		}
		for (int i = 0; i < list.size(); i++) {
			ListBean listBean = list.get(i);
			if (listBean.getSelectedGoods()) {
				// The running total starts at "0.00". For each selected item it adds multiply2 of
				// price and quantity, so a null list or no selection returns "0.00" unchanged.
				totalprice = DecimalUtils.add2(totalprice, DecimalUtils.multiply2(listBean.price, listBean.total));
			}
		}
		return totalprice;
	}

	public List<String> deleteIds() {// 获取删除商品ids
		List<String> ids = new ArrayList<>();
		ids.clear();
		if (list == null) {
			return ids;
		}
		for (int i = 0; i < list.size(); i++) {
			ListBean listBean = list.get(i);
			if (listBean.getSelectedGoods()) {
				ids.add(listBean.id);
			}
		}
		return ids;
	}

	public String settlementIds() {// 获取结算商品ids
		if (list == null) {
			return "";
		}
		String ids = "";
		for (int i = 0; i < list.size(); i++) {
			ListBean listBean = list.get(i);
			if (listBean.getSelectedGoods()) {
				// Selected ids "12" and "15" build "12,15,", and the trailing comma is cut below
				// to give "12,15". With nothing selected the result is "".
				ids += listBean.id + ",";
			}
		}
		if (ids.length() > 0) {
			ids = ids.substring(0, ids.length() - 1);
		}
		return ids;
	}
}
