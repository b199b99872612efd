/*
 * Holds one page of coupons: a page size, a total kept as text and a list of ListBean entries.
 * Each entry adds two display helpers, one that marks title3 with a yuan sign depending on
 * backtype and one that picks a ready validity text or builds a date range from second-based
 * timestamps.
 */
package com.elvezo.goods.bean;

import com.blankj.utilcode.util.TimeUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class CouponListBean implements Serializable {

    private static final long serialVersionUID = -8087082970827305378L;


    public int pagesize;
    public String total;
    public List<ListBean> list;

    public static class ListBean implements Serializable {

        public String id;
        public String gettime;
        public String timestr;
        public String timestart;
        public String merchid;
        public String timeend;
        public String bgcolor;
        public String thumb;
        public String color;
        public String timelimit;
        public String timedays;
        public String coupontype;
        public String _backmoney;
        //消费最低金额
        public String enough;
        //优惠券名称
        public String couponname;
        //优惠券后文
        public String title2;
        //优惠券前文
        public String title3;
        //优惠形式
        public String title5;
        //使用状态
        public String status_v;
        //使用时间期限
        public String status_time;
        public String deduct;
        //已过期
        public boolean past;
        //折扣
        public String discount;
        //抵扣金额固定值或领券后赠送金额固定值
        public String backmoney;
        //抵扣积分固定值或领券后赠送积分固定值
        public String backcredit;
        //返利策略
        public String backstr;
        //赠送红包
        public String backredpack;
        //抵扣类型
        public String backtype;
        public int check;
        public String css;
        public String settitlecolor;
        public String titlecolor;
        public String tagtitle;
        public String merchname;
        public boolean backpre;
        //优惠券id
        public String couponid;
        public String friendcouponid;

        /**
         * backtype 0 puts ￥ before title3; any other number returns title3 unchanged, and null or
         * non-numeric backtype throws NumberFormatException.
         */
        public String getTitle3() {
            if (Integer.parseInt(backtype) == 0) {
                return "￥" + title3;
            }
            return title3;
        }

        /**
         * A non-empty status_time wins; otherwise timestart and timeend are taken as seconds,
         * three zeros are appended to make milliseconds, and both are formatted as yyyy-MM-dd in
         * the default time zone. Example: 1500000000 becomes 1500000000000 ms. A null status_time
         * throws NullPointerException, and an empty timestart becomes 000, which parses to 0.
         */
        public String getTimeSection() {
            if (status_time.length() > 0) {
                return status_time;
            } else {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                String start = TimeUtils.millis2String(Long.parseLong(timestart + "000"), format);
                String end = TimeUtils.millis2String(Long.parseLong(timeend + "000"), format);
                return start + " - " + end;
            }
        }
    }

    @Override
    public String toString() {
        return "CouponListBean{" +
                "pagesize=" + pagesize +
                ", total='" + total + '\'' +
                ", list=" + list +
                '}';
    }
}
