/*
 * Mutable Serializable account record. It holds identity strings, profile fields, balances and
 * limits, counts, several URL strings, withdrawal settings, and a list of DataBean entries, each
 * with a url, img, key and int open. Every scalar in the outer class is a String, including the
 * numeric-looking ones. Every accessor just returns or stores its field, so parsing and validation
 * fall to the caller.
 */
package com.elvezo.goods.ui.bean;

import java.io.Serializable;
import java.util.List;

public class UserInfoBean implements Serializable {

    /**
     * Pinned so that already serialized instances keep deserializing after compatible field
     * changes. The nested DataBean declares no such field, so the JVM derives its identifier from
     * that class's shape.
     */
    private static final long serialVersionUID = -2003153443000807453L;
    private String user_id;
    private String unionid;
    private String openid;
    private String avatar;
    private String nickname;
    private String mobile;
    /**
     * credit1 through credit5, and the gold and min_ values, are text, so arithmetic needs parsing
     * first. Integer.parseInt or new BigDecimal on a null or empty value throws.
     */
    private String credit1;
    private String credit2;
    private String credit3;
    private String credit4;
    private String credit5;
    private String gold_recharge;
    private String gold_convert;
    private String gold_pay;
    private String min_ticket_convert;
    private String min_gold_recharge;
    private String min_gold_convert;
    private String gender;
    private String province;
    private String city;
    private String avatar_url;
    /**
     * The birth date is split across three separate strings, so building a date means combining
     * them; any of the three may be null.
     */
    private String birthyear;
    private String birthmonth;
    private String birthday;
    private String area;
    private String signature;
    private String level;
    private String levelname;
    private String openid_wxapp;
    private String total_dividends;
    private String coupon_url;
    private String my_coupon_url;
    /**
     * These counts are held as Strings, and comparing them as text orders "10" before "9", so
     * parse them before sorting or comparing.
     */
    private String attention_num;
    private String fans_num;
    private String money_price;
    private String sign_url;
    private String ticketSwitchPbbRatio;
    private String mincharge;
    private String withdrawcharge;
    private String withdrawmoney;
    private String withdrawtype;
    /**
     * The only non-String field; it is null until setData is called, so callers iterating it must
     * handle null.
     */
    private List<DataBean> data;



    public String getArea() {
        return area;
    }

    public String getAttention_num() {
        return attention_num;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getBirthmonth() {
        return birthmonth;
    }

    public String getBirthyear() {
        return birthyear;
    }

    public String getCity() {
        return city;
    }

    public String getCoupon_url() {
        return coupon_url;
    }

    public String getCredit1() {
        return credit1;
    }

    public String getCredit2() {
        return credit2;
    }

    public String getCredit3() {
        return credit3;
    }

    public String getCredit4() {
        return credit4;
    }

    public String getCredit5() {
        return credit5;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    public String getFans_num() {
        return fans_num;
    }

    public String getGender() {
        return gender;
    }

    public String getGold_convert() {
        return gold_convert;
    }

    public String getGold_pay() {
        return gold_pay;
    }

    public String getGold_recharge() {
        return gold_recharge;
    }

    public String getLevel() {
        return level;
    }

    public String getLevelname() {
        return levelname;
    }

    public String getMin_gold_convert() {
        return min_gold_convert;
    }

    public String getMin_gold_recharge() {
        return min_gold_recharge;
    }

    public String getMin_ticket_convert() {
        return min_ticket_convert;
    }

    public String getMincharge() {
        return mincharge;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMoney_price() {
        return money_price;
    }

    public String getMy_coupon_url() {
        return my_coupon_url;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOpenid() {
        return openid;
    }

    public String getOpenid_wxapp() {
        return openid_wxapp;
    }

    public String getProvince() {
        return province;
    }

    public String getSign_url() {
        return sign_url;
    }

    public String getSignature() {
        return signature;
    }

    public String getTicketSwitchPbbRatio() {
        return ticketSwitchPbbRatio;
    }

    public String getTotal_dividends() {
        return total_dividends;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getWithdrawcharge() {
        return withdrawcharge;
    }

    public String getWithdrawmoney() {
        return withdrawmoney;
    }

    public String getWithdrawtype() {
        return withdrawtype;
    }

    /**
     * Setters assign the argument as given, with no trimming, null check or format check, so an
     * empty string and null stay distinct.
     */
    public void setArea(String area) {
        this.area = area;
    }

    public void setAttention_num(String attention_num) {
        this.attention_num = attention_num;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    /**
     * Sets only this one part of the birth date; nothing keeps it consistent with birthyear and
     * birthmonth.
     */
    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBirthmonth(String birthmonth) {
        this.birthmonth = birthmonth;
    }

    public void setBirthyear(String birthyear) {
        this.birthyear = birthyear;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCoupon_url(String coupon_url) {
        this.coupon_url = coupon_url;
    }

    /**
     * Credit values are stored verbatim; a value such as "12.50" keeps its text form and scale
     * until a caller parses it.
     */
    public void setCredit1(String credit1) {
        this.credit1 = credit1;
    }

    public void setCredit2(String credit2) {
        this.credit2 = credit2;
    }

    public void setCredit3(String credit3) {
        this.credit3 = credit3;
    }

    public void setCredit4(String credit4) {
        this.credit4 = credit4;
    }

    public void setCredit5(String credit5) {
        this.credit5 = credit5;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up here as well.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setFans_num(String fans_num) {
        this.fans_num = fans_num;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGold_convert(String gold_convert) {
        this.gold_convert = gold_convert;
    }

    public void setGold_pay(String gold_pay) {
        this.gold_pay = gold_pay;
    }

    public void setGold_recharge(String gold_recharge) {
        this.gold_recharge = gold_recharge;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLevelname(String levelname) {
        this.levelname = levelname;
    }

    public void setMin_gold_convert(String min_gold_convert) {
        this.min_gold_convert = min_gold_convert;
    }

    public void setMin_gold_recharge(String min_gold_recharge) {
        this.min_gold_recharge = min_gold_recharge;
    }

    public void setMin_ticket_convert(String min_ticket_convert) {
        this.min_ticket_convert = min_ticket_convert;
    }

    public void setMincharge(String mincharge) {
        this.mincharge = mincharge;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMoney_price(String money_price) {
        this.money_price = money_price;
    }

    public void setMy_coupon_url(String my_coupon_url) {
        this.my_coupon_url = my_coupon_url;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setOpenid_wxapp(String openid_wxapp) {
        this.openid_wxapp = openid_wxapp;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setSign_url(String sign_url) {
        this.sign_url = sign_url;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    /**
     * Stored as text; a caller applying it as a ratio must parse it first, and an unset value
     * stays null.
     */
    public void setTicketSwitchPbbRatio(String ticketSwitchPbbRatio) {
        this.ticketSwitchPbbRatio = ticketSwitchPbbRatio;
    }

    public void setTotal_dividends(String total_dividends) {
        this.total_dividends = total_dividends;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    /**
     * user_id is a String here, so comparing it with an int id elsewhere needs conversion, for
     * example "42" against 42.
     */
    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setWithdrawcharge(String withdrawcharge) {
        this.withdrawcharge = withdrawcharge;
    }

    /**
     * withdrawmoney, withdrawcharge and mincharge are text like the credits, so comparing an
     * amount against them means parsing both sides to the same numeric type.
     */
    public void setWithdrawmoney(String withdrawmoney) {
        this.withdrawmoney = withdrawmoney;
    }

    public void setWithdrawtype(String withdrawtype) {
        this.withdrawtype = withdrawtype;
    }

    /**
     * One entry of the data list: an int open plus url, img and key strings, with plain accessors;
     * open is 0 until set.
     */
    public static class DataBean implements Serializable {

        /**
         * An int whose values are not interpreted anywhere in this class, so callers decide what
         * each value means.
         */
        private int open;
        private String url;
        private String img;
        /**
         * No method here compares or looks up key, so any matching on it happens in callers.
         */
        private String key;

        public String getImg() {
            return img;
        }

        public String getKey() {
            return key;
        }

        public int getOpen() {
            return open;
        }

        public String getUrl() {
            return url;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setOpen(int open) {
            this.open = open;
        }

        /**
         * Like the outer setters, stores the URL exactly as passed; nothing here checks that it is
         * well formed.
         */
        public void setUrl(String url) {
            this.url = url;
        }
    }


}
