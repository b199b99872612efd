/*
 * Holds one coupon's full detail as public fields and turns a few coded fields into display text
 * instead of returning them raw. Those text getters parse their codes with Integer.parseInt, so
 * null or non-numeric codes throw NumberFormatException. The private goods and category lists have
 * no accessors in this class and are read only by the two allowed-list builders.
 */
package com.elvezo.goods.bean;

import java.io.Serializable;
import java.util.List;

public class CouponDetailBean implements Serializable {

    public static final long serialVersionUID = 9081463763608957230L;

    /**
     * CategoryBean and GoodsBean each keep one private field that the outer class reads directly,
     * which Java permits between nested and enclosing classes.
     */
    public static class CategoryBean {
        private String name;
    }

    public static class GoodsBean {
        private String title;
    }

    public String id;
    public String displayorder;
    public String catid;
    public String couponname;
    public String timestr;
    public String timedays;
    public String coupontype;
    public String used;
    public String total;
    public String thumb;
    public String desc;
    public String enough;
    public String backtype;
    public String deduct;
    public String discount;
    public String backmoney;
    public String _backmoney;
    public String back;
    public String backcredit;
    public String backredpack;
    public String backwhen;
    public String gettype;
    public String getmax;
    public String usecredit2;
    public String credit;
    public String usetype;
    public String usetime;
    public String returntype;
    public String descnoset;
    public String remark;
    public String limitgoodcatetype;
    public String limitgoodtype;
    public String timelimit;
    public String timestart;
    public String timeend;
    public String createtime;
    public String status;
    public String pwdstatus;
    public String tagtitle;
    public String title2;
    public String title3;
    public String bgcolor;
    public String titlecolor;
    public String color;
    public String settitlecolor;
    public String respthumb;
    public String respurl;
    public String resptitle;
    public String respdesc;
    public String templateid;
    public String useurl;
    public String uniacid;
    public String merchid;
    public String merchname;
    public String limitgoodcateids;
    public String limitgoodids;
    public String gettime;
    public String pwdfull;
    public String pwdown;
    public String pwdexit;
    public String pwdfail;
    public String pwdsuc;
    public String pwdurl;
    public String pwdopen;
    public String pwdkey;
    public String pwdkey2;
    public String pwdask;
    public String pwdtimes;
    public String quickget;
    /**
     * past defaults to false, so getTimestr looks at timestr unless past is set.
     */
    public boolean past;
    public boolean backpre;
    public String islimitlevel;
    public String isfriendcoupon;
    public String backtime;
    public String backstr;
    public String css;

    public String limitdiscounttype;

    public String limitagentlevels;

    public String limitaagentlevels;

    public String limitmemberlevels;

    public String limitpartnerlevels;

    public String pwdexitstr;
    public String money;
    public String pwdwords;

    private List<GoodsBean> goods;

    private List<CategoryBean> category;

    /**
     * An expired coupon shows 已过期 whatever timestr holds; otherwise an empty timestr gives 永久有效
     * and any other text is shown after 有效期 and a space. A null timestr with past false throws
     * NullPointerException.
     */
    public String getTimestr() {
        if (past) {
            return "已过期";
        } else {
            if (timestr.length() == 0) {
                return "永久有效";
            } else {
                return "有效期 " + timestr;
            }
        }
    }

    /**
     * Codes 1, 2 and 3 say whether the coupon cannot be combined with promotions, member
     * discounts, or both; 0 or any other number gives an empty string.
     */
    public String getLimitdiscounttype() {
        int limit = Integer.parseInt(limitdiscounttype);
        if (limit == 1) {
            return "不允许与促销优惠同时使用";
        } else if (limit == 2) {
            return "不允许与会员折扣同时使用";
        } else if (limit == 3) {
            return "不允许与促销优惠和会员折扣同时使用";
        } else {
            return "";
        }
    }

    /**
     * 使用商品
     */
    public String getLimitgoodtype() {
        // Only type 1 with a non-empty goods list builds text: a header line, then one line per
        // good with a leading space, each ending in carriage return and line feed, so two goods A
        // and B give three lines. Type 1 with a null or empty list, and every other type, return
        // an empty string.
        if (Integer.parseInt(limitgoodtype) == 1) {
            if (goods != null && goods.size() > 0) {
                StringBuffer sb = new StringBuffer();
                sb.append("允许以下商品使用:\r\n");
                for (int i = 0; i < goods.size(); i++) {
                    sb.append(" " + goods.get(i).title + "\r\n");
                }
                return sb.toString();
            }
        }
        return "";
    }

    /**
     * 使用商品分类
     */
    public String getLimitgoodcatetype() {
        // Works like getLimitgoodtype, driven by limitgoodcatetype and the category names instead
        // of goods titles.
        if (Integer.parseInt(limitgoodcatetype) == 1) {
            if (category != null && category.size() > 0) {
                StringBuffer sb = new StringBuffer();
                sb.append("允许以下商品分类使用:\r\n");
                for (int i = 0; i < category.size(); i++) {
                    sb.append(" " + category.get(i).name + "\r\n");
                }
                return sb.toString();
            }
        }
        return "";
    }
}
