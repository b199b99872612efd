/*
 * Holds one product's detail record as plain public fields plus nested beans for flash-sale data,
 * coupons, spend-and-save offers, gifts, parameters, review counts and shop info, and derives
 * display text from them. Most numeric flags and amounts arrive as strings and are turned into
 * numbers with Integer.parseInt or DecimalUtils only when a getter runs, so those getters throw on
 * null or non-integer values. The flash-sale object seckillinfo is read by the title and price
 * getters and must be non-null before they are called; its tag field decides between flash-sale
 * and normal display. The fallback chain getEnoughsText → getFreeText → getIntegralText picks a
 * single promotion line.
 */
package com.elvezo.goods.ui.bean;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialLabelUnit;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.SizeUtils;
import com.elvezo.goods.R;
import com.elvezo.goods.utils.DecimalUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 商品基础信息
 */
public class GoodsDetailBean implements Serializable {

    public static final long serialVersionUID = -5925938024452614802L;
    public String id;
    public boolean canbuy;
    public String type;
    public String cannotrefund;
    public String status;
    public String deleted;
    public String ishot;
    public String isrecommand;
    public String isnew;
    public String isdiscount;
    /**
     * Defaults to true, so the spec section shows unless the value is set to false after
     * construction.
     */
    public boolean isShowSpec = true;       //是否显示规格
    public String canAddCart;

    public int groupbuy;
    public int percent;
    public String repair;               //是否支持保修，1
    public String cash;                 //是否货到付款  2
    public String quality;              //是否是正品保证，1
    public String seven;                //是否七天退换 1
    /**
     * Only the value 1 is checked, by getDispatch; any other integer falls through to the
     * dispatchprice text.
     */
    public String issendfree;           //是否包邮   是否免运费：0为默认，1为免运费
    public String edmoney;              //单品满xxx 包邮
    public String ednum;                //单品满xx件包邮
    public String deduct;               //最高抵扣xxx
    public String invoice;              //是否开发票，1
    public String istime;
    public String edareas;              //快递区域不配送
    public String thumb;                //封面图
    public List<String> thumb_url;           //轮播图
    public String title;                //标题
    public String shorttitle;
    public String subtitle;             //副标题
    public String productprice;         //原价
    public String marketprice;          //售价
    public String goods_url;
    public String has_city;
    public String province;             //发货地址
    public String city;                 //发货城市
    public String onlysent;
    /**
     * Read by getSimplifySpanTitle, getMarketPrice and getMarketPrice2 without a null check; a
     * non-null tag switches both title and price to the flash-sale form.
     */
    public SeckillinfoBean seckillinfo; // 秒杀信息
    public String total;                // 库存
    public String unit;
    public String sales;                //销量
    public String salesreal;
    public List<ParamsBean> params;          //基本信息
    public List<CouponBean> coupon;          //优惠券
    public List<EnoughsBean> enoughs;
    public List<String> citys;               //支持区域
    public CountBean comment_count;         //评论数字
    public String content;                  //图文介绍
    public String showsales;
    public String showtotal;
    public List<String> labelname;            //商品标签
    public List<GiftsBean> gifts;              //赠品
    public String deduct2;
    /**
     * Parsed as an integer by the price getters; a value above zero makes them show
     * minprice/maxprice instead of marketprice.
     */
    public String hasoption;                // minprice-maxprice
    public String minprice;                 //最小价格
    public String maxprice;                 //最大价格
    public int levelbuy;
    /**
     * The value "-1" is read as free shipping for this item; any other integer is shown as a
     * store-wide threshold.
     */
    public String enoughfree;           // 全场满xxx包邮
    public ShopdetailBean shopdetail;
    public String dispatchid;
    public String dispatchprice;        //快递费用
    public String dispatchtype;
    public String manydeduct;
    public String manydeduct2;
    public String description;
    public String credit;


    /**
     * Appends each city followed by one space, so ["A", "B"] gives "A B " with a trailing space; a
     * null list gives an empty string.
     */
    public String getCitysText() {
        StringBuffer stringBuffer = new StringBuffer();
        if (citys != null) {
            for (int i = 0; i < citys.size(); i++) {
                stringBuffer.append(citys.get(i) + " ");
            }
        }
        return stringBuffer.toString();
    }

    /**
     * Joins the two parts with no separator; a null part becomes the text "null" through string
     * concatenation.
     */
    public String getSendAddress() {
        return province + city;
    }


    /**
     * 获取简化标题
     */
    public SpannableStringBuilder getSimplifySpanTitle() {
        // 显示的商品的标签信息
        int textSize = SizeUtils.dp2px(12.0F);
        // Resources.getColor(int) without a theme is deprecated on newer API levels but still
        // returns the resource color.
        int textColor = Utils.getApp().getResources().getColor(R.color.color_068D38);
        String tagTitle = "";
        // The label text depends only on whether tag is null, not on its content.
        if (seckillinfo.tag != null) {
            tagTitle = "秒杀";
        } else {
            tagTitle = "商品";
        }
        SpecialLabelUnit tagSpan = new SpecialLabelUnit(tagTitle, Color.WHITE, textSize, textColor);
        tagSpan.setGravity(2);
        tagSpan.setLabelBgRadius(5.0F);
        tagSpan.setPadding(5);
        tagSpan.setPaddingLeft(10);
        tagSpan.setPaddingRight(10);

        // The leading space keeps the title from touching the label that appendToFirst puts in
        // front of it.
        SimplifySpanBuild spanBuild = new SimplifySpanBuild(" " + title);
        spanBuild.appendToFirst(tagSpan);
        return spanBuild.build();
    }


    public int getTotalSales() {
        // Both counts must be integer strings; e.g. sales "10" and salesreal "5" give 15, while
        // null or "" throws NumberFormatException.
        return Integer.parseInt(sales) + Integer.parseInt(salesreal);
    }

    public String getDispatch() {
        if (Integer.parseInt(issendfree) == 1) {
            return "包邮";
        } else {
            return dispatchprice;
        }
    }

    /**
     * 满减满赠
     */
    public String getEnoughsText() {
        // Only the first entry is shown; e.g. enough 100 and money 10 give "全场满￥100 立减￥10". With
        // no entries the free-shipping text wins over the deduction/credit text, and "" comes back
        // when both are empty.
        if (enoughs != null && enoughs.size() > 0) {
            return "全场满￥" + enoughs.get(0).enough + " 立减￥" + enoughs.get(0).money;
        } else {
            String freeText = getFreeText();
            if (freeText.length() > 0) {
                return freeText;
            }
            String integralText = getIntegralText();
            if (integralText.length() > 0) {
                return integralText;
            }
        }
        return "";
    }

    /**
     * Builds one or more clauses, each ending in "；". For example enoughfree "99", ednum "2" and
     * an edmoney not above zero give "全场满￥99包邮；单品满2件包邮；". ednum is parsed without an emptiness
     * check, so it must hold an integer string.
     */
    public String getFreeText() {
        StringBuffer stringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(enoughfree)) {
            if (Integer.parseInt(enoughfree) == -1) {
                stringBuffer.append("本商品包邮；");
            } else {
                stringBuffer.append("全场满￥" + enoughfree + "包邮；");
            }
        }
        if (Integer.parseInt(ednum) > 0) {
            stringBuffer.append("单品满" + ednum + "件包邮；");
        }
        if (DecimalUtils.compareToZero(edmoney) > 0) {
            stringBuffer.append("单品满￥" + edmoney + "包邮；");
        }
        return stringBuffer.toString();
    }

    /**
     * deduct "5" and credit "20" give "最高抵扣￥5； 购买赠送20积分"; the credit clause is skipped when credit
     * is empty or not above zero.
     */
    public String getIntegralText() {
        StringBuffer stringBuffer = new StringBuffer();
        if (DecimalUtils.compareToZero(deduct) > 0) {
            stringBuffer.append("最高抵扣￥" + deduct + "；");
        }
        if (!TextUtils.isEmpty(credit) && Integer.parseInt(credit) > 0) {
            stringBuffer.append(" 购买赠送" + credit + "积分");
        }
        return stringBuffer.toString();
    }

    /**
     * 获取服务保证
     */
    public List<String> getEnsureList() {
        // Writes into the labelname field itself: a null field is replaced by a new list, and the
        // service labels are added after any product tags already in it, so the returned list is
        // that same field object.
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
        // Cash on delivery uses the value 2, while the other service flags use 1.
        if (Integer.parseInt(cash) == 2) {
            labelname.add("货到付款");
        }
        if (Integer.parseInt(quality) == 1) {
            labelname.add("正品保证");
        }
        return labelname;
    }


    /**
     * Same choice as getMarketPrice but without the "￥" prefix; the initial "0" is always replaced
     * by one of the three branches.
     */
    public String getMarketPrice2() {
        String price = "0";
        if (seckillinfo.tag != null) {
            price = this.seckillinfo.price;
        } else if (Integer.parseInt(hasoption) > 0) {
            // Compared as strings, so "10.00" and "10" count as different and would be shown as a
            // range.
            if (minprice.equals(maxprice)) {
                price = minprice;
            } else {
                price = minprice + "~" + maxprice;
            }
        } else {
            price = this.marketprice;
        }
        return price;
    }

    public String getMarketPrice() {
        String price = "0";
        if (seckillinfo.tag != null) {
            price = "￥" + this.seckillinfo.price;
        } else if (Integer.parseInt(hasoption) > 0) {
            if (minprice.equals(maxprice)) {
                price = "￥" + minprice;
            } else {
                // Only the lower bound gets the currency sign, e.g. minprice "10.00" and maxprice
                // "20.00" give "￥10.00~20.00".
                price = "￥" + minprice + "~" + maxprice;
            }
        } else {
            price = "￥" + this.marketprice;
        }
        return price;
    }

    public static class ShopdetailBean implements Serializable {
        public String logo;
        public String shopname;
        public String description;
        public String btntext1;
        public String btntext2;
        public String btnurl1;
        public String btnurl2;

        /**
         * Returns the default shop-entry text when btntext2 is null or empty, otherwise the server
         * value.
         */
        public String getBtntext2() {
            if (TextUtils.isEmpty(btntext2)) {
                return "进店逛逛";
            }
            return btntext2;
        }
    }

    public static class CountBean implements Serializable {
        public int all;
        public int good;
        public int normal;
        public int bad;
        public int pic;
        public String goodsid;

        /**
         * Always returns five tab labels in the order all, good, normal, bad, with pictures; a
         * count is added in brackets only when positive, e.g. good 3 gives "好评(3)" and bad 0 gives
         * plain "差评".
         */
        public List<String> getCountData() {
            List<String> items = new ArrayList<>();
            items.add(all > 0 ? "全部(" + all + ")" : "全部");
            items.add(good > 0 ? "好评(" + good + ")" : "好评");
            items.add(normal > 0 ? "中评(" + normal + ")" : "中评");
            items.add(bad > 0 ? "差评(" + bad + ")" : "差评");
            items.add(pic > 0 ? "晒图(" + pic + ")" : "晒图");
            return items;
        }

        public void setGoodsid(String goodsid) {
            this.goodsid = goodsid;
        }
    }

    /**
     * 秒杀基础信息
     */
    public static class SeckillinfoBean implements Serializable {
        public String roomid;
        public String taskid;
        public String timeid;
        public int status;
        public String price;
        public String total;
        public int count;
        public int notpay;
        public int percent;
        public int selftotalcount;
        public int selftotalnotpay;
        public String maxbuy;
        public String totalmaxbuy;
        public int selfcount;
        public int selfnotpay;
        public String time;
        public String tag;      //是否为秒杀商品

        /**
         * Start and end are held as int values, unlike most times in this class, which are
         * strings.
         */
        public int starttime;    //秒杀开始时间
        public int endtime;     //秒杀结束时间
        public List<OptionsBean> options;       //秒杀规格相关


        public static class OptionsBean implements Serializable {
            public String id;
            public String taskid;
            public String optionid;
            public String goodsid;
            public String price;
            public String total;
            public String maxbuy;
            public String totalmaxbuy;
            public String uniacid;
            public String timeid;
            public String roomid;
            public String commission1;
            public String commission2;
            public String commission3;
            public String displayorder;
            public int start_time;
            public int end_time;
        }
    }

    public static class ParamsBean implements Serializable {

        public String title;
        public String value;
    }


    /**
     * 优惠券
     */
    public static class CouponBean implements Serializable {

        public String id;
        public String couponname;
        public String enough;
        public String backtype;
        public String backmoney;
        public String tagtitle;
        public String coupontype;
        public String settitlecolor;
        public String titlecolor;       //字体颜色
        public String color;            //优惠券颜色
        public String bgcolor;          //背景颜色
        public boolean backpre;
        public String _backmoney;
        public String discount;
        public String deduct;
        public String backstr;
        public String timelimit;
        public String timedays;
        public String timestart;
        public String timeend;
        public String thumb;
        public String merchid;
        public int total;
        public String gettypestr;
        public String timestr;
        public String credit;
        public String getmax;
        public int cangetmax;
        public String islimitlevel;
        public String limitgoodcatetype;
        public String limitgoodtype;
        public String limitagentlevels;
        public String limitaagentlevels;
        public String limitpartnerlevels;
        public String limitgoodids;
        public String limitmemberlevels;
        public String limitgoodcateids;
        public String t;
        public String merchname;
        public String money;
        public int getstatus;
        public String backcredit;
        public String backredpack;
        public String css;
        public boolean canget;
        public boolean free;
        public boolean past;

        /**
         * 获取时间范围
         */
        public String getTimeSection() {
            // A non-empty timestr is returned unchanged; otherwise the range is built from
            // timestart and timeend.
            if (timestr.length() > 0) {
                return timestr;
            }
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            StringBuffer stringBuffer = new StringBuffer();
            // Appending "000" turns a seconds timestamp into milliseconds, e.g. "1554979713"
            // becomes 1554979713000, which is then formatted as yyyy-MM-dd in the device locale; a
            // null or non-numeric value throws NumberFormatException.
            stringBuffer.append(TimeUtils.millis2String(Long.parseLong(timestart + "000"), format));
            stringBuffer.append(" - ");
            stringBuffer.append(TimeUtils.millis2String(Long.parseLong(timeend + "000"), format));  // 秒级到毫秒
            return stringBuffer.toString();
        }


        /**
         * 获取返现信息
         */
        public String getBackMoney(GoodsDetailBean.CouponBean couponBean) {
            // backtype 0 gives a cash amount such as "￥5", 1 gives a discount such as "8折", 2
            // gives a refund line, and any other integer gives "".
            if (Integer.parseInt(couponBean.backtype) == 0) {
                return "￥" + couponBean.backmoney;
            } else if (Integer.parseInt(couponBean.backtype) == 1) {
                return couponBean.backmoney + "折";
            } else if (Integer.parseInt(couponBean.backtype) == 2) {
                // 积分
                if (!TextUtils.isEmpty(backcredit)) {

                    return "返" + couponBean.backcredit;
                } else if (!TextUtils.isEmpty(backredpack)) {
                    return "返￥" + couponBean.backredpack;
                } else {
                    return "返￥" + couponBean.backmoney;
                }
            }
            return "";
        }



    }

    /**
     * Read by getEnoughsText: the first entry's enough is the spend threshold and money is the
     * amount taken off.
     */
    public static class EnoughsBean implements Serializable {
        public int enough;          // 满xxx
        public int money;           // 减xxx
    }


    public static class GiftsBean implements Serializable {
        public String id;
        public String gift_id;
        public String gift_goods_title;
        public String thumb;
        public String marketprice;
        /**
         * Starts unselected; the flag lives on the bean itself, so it travels with the object when
         * serialized.
         */
        public boolean isSelect = false;
    }


}
