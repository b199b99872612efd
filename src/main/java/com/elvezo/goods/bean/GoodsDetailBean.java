/*
 * Holds the full detail of one goods item, plus nested types for flash-sale data, review counts,
 * gifts, coupons, spend-and-save tiers, parameters and the shop. Its getters turn the raw String
 * fields into display text: a price label, a list of service labels, a shipping line, and one
 * promotion line. That promotion line is chosen from spend-and-save, free-shipping and points
 * text. Most getters call Integer.parseInt on fields such as hasoption, seven or ednum without a
 * null check, so those fields must hold integer strings first. getMarketPrice and getTitleTag also
 * need seckillinfo to be non-null.
 */
package com.elvezo.goods.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.elvezo.goods.utils.DecimalUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Description :商品详情
 */
public class GoodsDetailBean implements Serializable {

    public static final long serialVersionUID = -5925938024452614802L;

    public boolean canbuy;
    public String id;
    public String title;
    public String subtitle;
    public String shorttitle;
    public String thumb;
    public List<String> thumb_url;
    public String description;
    public String marketprice;
    public String maxprice;
    public String minprice;
    public String deduct;
    public String deduct2;
    public String manydeduct;
    public String manydeduct2;
    public String productprice;
    public String unit;
    public String total;
    public List<ParamsBean> params;
    public List<String> labelname;
    public String isdiscount;
    public String istime;
    public String deleted;
    public String status;
    public String isnew;
    public String sales;
    public String ishot;
    public String isrecommand;
    public String quality;
    public String seven;
    public String repair;
    public String invoice;
    public String cash;
    public String issendfree;
    public String dispatchid;
    public String dispatchprice;
    public String canAddCart;
    public String hasoption;
    public String province;
    public String city;
    public String has_city;
    public String showsales;
    public String showtotal;
    public String cannotrefund;
    public String ednum;
    public String edmoney;
    public String edareas;
    public String dispatchtype;
    public String content;
    public String credit;
    public String onlysent;

    public String goods_url;

    public String enoughfree;

    public boolean isShowSpec = true;

    public CountBean comment_count;
    public SeckillinfoBean seckillinfo;

    public int groupbuy;
    public int levelbuy;
    public int percent;

    public String type;

    public List<String> citys;

    public List<GiftsBean> gifts;

    /**
     * 权益列表
     */
    public List<CouponBean> coupon;

    public List<EnoughsBean> enoughs;

    public ShopdetailBean shopdetail;

    public static class SeckillinfoBean implements Serializable {

        public String tag;
        public String price;
        public List<OptionsBean> options;
        public int notpay;
        public int selftotalcount;
        public int selftotalnotpay;
        public String time;
        public String maxbuy;
        public String total;
        public int percent;
        public int status;
        public String totalmaxbuy;

        public int starttime;
        public int endtime;
        public String taskid;
        public String roomid;
        public String timeid;
        public int count;
        public int selfnotpay;
        public int selfcount;

        public static class OptionsBean implements Serializable {

            public String taskid;
            public String goodsid;
            public String optionid;
            public String roomid;
            public String timeid;
            public String price;
            public String total;
            public String maxbuy;
            public String totalmaxbuy;
            public String commission1;
            public String commission2;
            public String commission3;
            public String id;
            public String displayorder;
            public String uniacid;
            public int start_time;
            public int end_time;
        }

    }

    /**
     * Picks the label in a fixed order. A flash sale with a non-null tag wins with its own price.
     * Next, goods with options show one price when min equals max or a range otherwise, e.g. min
     * "10" and max "25" give "￥10~25". Goods without options show marketprice. In the option
     * branch, minprice must be non-null because equals is called on it.
     */
    public String getMarketPrice() {
        // 秒杀
        if (seckillinfo.tag != null) {
            return "￥" + seckillinfo.price;
        }
        if (Integer.parseInt(hasoption) > 0) {
            if (minprice.equals(maxprice)) {
                return "￥" + minprice;
            } else {
                return "￥" + minprice + "~" + maxprice;
            }
        } else {
            return "￥" + marketprice;
        }
    }

    public String getSendAddress() {
        return province + city;
    }

    /**
     * Appends to the list held in labelname itself rather than a copy, so the returned list and
     * the field are the same object and the labels stay in it after the call. Labels are added in
     * this order: 7-day return, invoice, warranty, cash on delivery, genuine guarantee. Each is
     * added only for its exact flag value, and cash on delivery needs cash equal to 2, not 1.
     */
    public List<String> getEnsureList() {
        if (labelname == null) {
            labelname = new ArrayList<>();
        }
        if (Integer.parseInt(seven) == 1) {
            labelname.add("7天退换");
        }

        if (Integer.parseInt(invoice) == 1) {
            labelname.add("发票");
        }
        if (Integer.parseInt(repair) == 1) {
            labelname.add("保修");
        }

        if (Integer.parseInt(cash) == 2) {
            labelname.add("货到付款");
        }
        if (Integer.parseInt(quality) == 1) {
            labelname.add("正品保证");
        }
        return labelname;
    }

    /**
     * Returns the free-shipping label when issendfree is "1"; otherwise it returns the raw
     * dispatchprice text, which may be null.
     */
    public String getDispatch() {
        if (Integer.parseInt(issendfree) == 1) {
            return "包邮";
        }
        return dispatchprice;
    }

    /**
     * Returns only one promotion line, checked in priority order: the first spend-and-save tier if
     * any, else free-shipping text, else points text, else "". Only element 0 of enoughs is read,
     * so tiers 100/10 and 200/30 give "全场满￥100 立减￥10".
     */
    public String getEnoughsText() {
        if (enoughs != null && enoughs.size() > 0) {
            return "全场满￥" + enoughs.get(0).enough + " 立减￥" + enoughs.get(0).money;
        }
        String free = getFreeText();
        if (free.length() > 0) {
            return free;
        }
        String credit = getIntegralText();
        if (credit.length() > 0) {
            return credit;
        }
        return "";
    }


    /**
     * 包邮
     */
    public String getFreeText() {
        // Collects every matching free-shipping rule rather than stopping at the first. An
        // enoughfree of "-1" means this item ships free, and any other non-empty value is a
        // store-wide threshold; item-count and item-amount thresholds follow. With enoughfree
        // "99", ednum "2" and edmoney "0", the result is "全场满￥99包邮；单品满2件包邮；". Unlike enoughfree,
        // ednum is parsed without an emptiness check.
        StringBuffer sb = new StringBuffer();
        if (!TextUtils.isEmpty(enoughfree)) {
            if (Integer.parseInt(enoughfree) == -1) {
                sb.append("本商品包邮；");
            } else {
                sb.append("全场满￥" + enoughfree + "包邮；");
            }

        }
        if (Integer.parseInt(ednum) > 0) {
            sb.append("单品满" + ednum + "件包邮；");
        }
        if (DecimalUtils.compareToZero(edmoney) > 0) {
            sb.append("单品满￥" + edmoney + "包邮；");
        }
        return sb.toString();
    }

    /**
     * 积分
     */
    public String getIntegralText() {
        // Both parts may appear together: deduct "5" and credit "20" give "最高抵扣￥5； 购买赠送20积分". An
        // empty or null credit skips the second part.
        StringBuffer sb = new StringBuffer();
        if (DecimalUtils.compareToZero(deduct) > 0) {
            sb.append("最高抵扣￥" + deduct + "；");
        }
        if (!TextUtils.isEmpty(credit) && Integer.parseInt(credit) > 0) {
            sb.append(" 购买赠送" + credit + "积分");
        }
        return sb.toString();
    }


    /**
     * 可购买地区
     */
    public String getCitysText() {
        // Joins the cities with one space after each, so the text ends with a trailing space. A
        // null list gives "".
        StringBuffer sb = new StringBuffer();
        if (citys != null) {
            for (int i = 0; i < citys.size(); i++) {
                sb.append(citys.get(i) + " ");
            }
        }
        return sb.toString();
    }

    /**
     * Uses the same non-null tag test as getMarketPrice, so the title tag and the flash-sale price
     * switch together.
     */
    public String getTitleTag() {
        return seckillinfo.tag == null ? "商品" : "秒杀";
    }

    public static class CountBean implements Serializable {

        public int all;
        public int good;
        public int normal;
        public int bad;
        public int pic;

        public String goodsid;


        public void setGoodsid(String goodsid) {
            this.goodsid = goodsid;
        }

        /**
         * Always returns five tab labels in a fixed order: all, good, normal, bad, with pictures.
         * A count is shown in brackets only when it is above zero, so all 12 and pic 0 give
         * "全部(12)" and "晒图".
         */
        public List<String> getCountData() {
            List<String> data = new ArrayList<>();
            data.add(all > 0 ? "全部(" + all + ")" : "全部");
            data.add(good > 0 ? "好评(" + good + ")" : "好评");
            data.add(normal > 0 ? "中评(" + normal + ")" : "中评");
            data.add(bad > 0 ? "差评(" + bad + ")" : "差评");
            data.add(pic > 0 ? "晒图(" + pic + ")" : "晒图");
            return data;
        }

    }

    public static class GiftsBean implements Serializable {
        public boolean isSelect = false;
        public String id;
        public String thumb;
        public String gift_id;
        public String gift_goods_title;
        public String marketprice;
    }

    public static class CouponBean implements Serializable {
        public String id;
        public String couponname;
        public String coupontype;
        public String enough;
        public String backtype;
        public String deduct;
        public String discount;
        public String backmoney;
        public String backcredit;
        public String backredpack;
        public String backstr;
        public boolean backpre;
        public String timestart;
        public String timeend;
        public String timedays;
        public String timestr;
        public int total;
        public String credit;
        public String money;
        public boolean canget;
        public int cangetmax;
        public boolean past;
        public boolean free;
        public String t;
        public String thumb;
        public String merchname;
        public String getmax;
        public String merchid;
        public String limitgoodtype;
        public String limitgoodcatetype;
        public String limitgoodids;
        public String limitgoodcateids;
        public String limitmemberlevels;
        public String limitpartnerlevels;
        public String limitagentlevels;
        public String limitaagentlevels;
        public String tagtitle;
        public String bgcolor;
        public String color;
        public int getstatus;
        public String settitlecolor;
        public String titlecolor;
        public String css;
        public String timelimit;
        public String gettypestr;
        public String _backmoney;
        public String islimitlevel;

        /**
         * A non-empty timestr is returned as is. Otherwise timestart and timeend are read as
         * seconds and turned into milliseconds by appending "000" to the text. Both are then
         * formatted as yyyy-MM-dd in the default locale and joined by " - ". timestr must be
         * non-null, since length() is called on it.
         */
        public String getTimeSection() {
            if (timestr.length() > 0) {
                return timestr;
            }
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            return TimeUtils.millis2String(Long.parseLong(timestart + "000"), sdf) + " - "
                    + TimeUtils.millis2String(Long.parseLong(timeend + "000"), sdf);
        }

        /**
         * Formats the coupon value by backtype: 0 gives the amount with "￥", and 1 gives backmoney
         * followed by "折". Type 2 returns credit, red packet or money, in that priority, and any
         * other type gives "". In the type 2 branch, the emptiness checks read this object's
         * backcredit and backredpack while the returned text reads bean's fields. The two sources
         * agree when it is called as c.getBackMoney(c).
         */
        public String getBackMoney(CouponBean bean) {
            if (Integer.parseInt(bean.backtype) == 0) {
                return "￥" + bean.backmoney;
            } else if (Integer.parseInt(bean.backtype) == 1) {
                return bean.backmoney + "折";
            } else if (Integer.parseInt(bean.backtype) == 2) {
                if (!TextUtils.isEmpty(backcredit)) {
                    return "返" + bean.backcredit;
                } else if (!TextUtils.isEmpty(backredpack)) {
                    return "返￥" + bean.backredpack;
                } else {
                    return "返￥" + bean.backmoney;
                }
            }
            return "";
        }

    }

    public static class EnoughsBean implements Serializable {
        public int enough;
        public int money;
    }

    public static class ParamsBean implements Serializable {
        public String title;
        public String value;
    }

    public static class ShopdetailBean implements Serializable {
        public String shopname;
        public String logo;
        public String description;
        public String btntext1;
        public String btnurl1;
        public String btntext2;
        public String btnurl2;

        /**
         * Falls back to the default button text when btntext2 is null or empty. btnurl2 has no
         * such fallback.
         */
        public String getBtntext2() {
            return TextUtils.isEmpty(btntext2) ? "进店逛逛" : btntext2;
        }
    }
}
