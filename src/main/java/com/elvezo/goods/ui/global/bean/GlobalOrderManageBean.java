/*
 * Holds one page of the order list: page size, total count, a reply flag and the orders. Each
 * order carries its goods. Its icon and title getters prefer the first product's image and name.
 * They fall back to the stored expressIcon and expressTitle when the goods list is null or empty.
 */
package com.elvezo.goods.ui.global.bean;

import java.io.Serializable;
import java.util.List;

public class GlobalOrderManageBean implements Serializable {

	private static final long serialVersionUID = 3061927267695724530L;

	public int pagesize;
	/**
	 * 总条数
	 */
	public String total;

	public String isreply;
	/**
	 * 订单数据
	 */
	public List<ListBean> list;

	@Override
	public String toString() {
		return "GlobalOrderManageBean{" +
				"pagesize=" + pagesize +
				", total='" + total + '\'' +
				", isreply='" + isreply + '\'' +
				", list=" + list +
				'}';
	}

	public static class ListBean implements Serializable {

		public String id;
		/**
		 * 订单编号
		 */
		public String ordersn;
		public String price;
		/**
		 * 优惠信息(优惠券和会员优惠)
		 */
		public String discountprice;

		/**
		 * 退款状态
		 */
		public String refundstate;
		/**
		 * 退款id
		 */
		public String refundid;
		/**
		 * 订单状态
		 */
		public String status;
		/**
		 * 订单描述状态
		 */
		public String statusstr;
		/**
		 * 购买商品总数
		 */
		public int goods_num;

		/**
		 * 总运费
		 */
		public String dispatchprice;
		/**
		 * 优惠券优惠
		 */
		public String couponprice;
		/**
		 * 是否评论，0 允许评论
		 */
		public int iscomment;
		public List<GoodsBean> goods;

		public String expressIcon;

		public String expressTitle;

		public String getExpressIcon() {
			// An order with goods A then B shows A's image. The fallback field is returned as
			// stored, even when it is null.
			if (goods != null && goods.size() > 0) {//商品icon
				return goods.get(0).mainImages;
			}
			return expressIcon;
		}

		public String getExpressTitle() {//商品名称
			if (goods != null && goods.size() > 0) {
				return goods.get(0).skuName;
			}
			return expressTitle;
		}

		public boolean getIscomment() {// 是否可评论
			// An iscomment of 0 means commenting is allowed, so this returns true only for 0.
			return iscomment == 0;
		}

		public static class GoodsBean implements Serializable {

			public String id;

			/**
			 * 商品id
			 */
			public String goodsid;

			public String skuName;

			/**
			 * 商品图片
			 */
			public String mainImages;

			public String price;

			public String total;
			/**
			 * 售后状态
			 */
			public String status;

		}
	}
}
