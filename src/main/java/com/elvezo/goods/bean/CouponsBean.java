/*
 * Holds one coupon as public fields, builds its validity text and lists every field in toString
 * for logging.
 */
package com.elvezo.goods.bean;

import com.blankj.utilcode.util.TimeUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class CouponsBean implements Serializable {

    /**
     * Fixed stream version for Java serialization; a different value makes earlier serialized
     * CouponsBean data fail to read back.
     */
    private static final long serialVersionUID = -5126181628373246860L;

    public String id;
    public String couponid;
    public String gettime;
    public String timelimit;
    public String timedays;
    public String timestart;
    public String timeend;
    public String thumb;
    public String couponname;
    public String enough;
    public String backtype;
    public String deduct;
    public String discount;
    public String backmoney;
    public String backcredit;
    public String backredpack;
    public String bgcolor;
    public String merchid;
    public String limitgoodcatetype;
    public String limitdiscounttype;
    public String limitgoodtype;
    public String limitgoodcateids;
    public String limitgoodids;
    public String timestr;
    public String color;

    /**
     * Uses timestr when it is non-empty; otherwise timestart and timeend are read as seconds,
     * turned into milliseconds by appending 000 and formatted as yyyy-MM-dd with the default
     * locale and time zone. Example: timestart 1600000000 becomes 1600000000000 ms. A null timestr
     * throws NullPointerException, and a value with a decimal point or other non-digits makes
     * Long.parseLong throw NumberFormatException.
     */
    public String getTimeSection() {
        if (timestr.length() > 0) {
            return timestr;
        } else {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String start = TimeUtils.millis2String(Long.parseLong(timestart + "000"), format);
            String end = TimeUtils.millis2String(Long.parseLong(timeend + "000"), format);
            return start + " - " + end;
        }
    }
    public String backstr;
    public String css;
    /**
     * The only non-string field; it starts as false and prints unquoted in toString.
     */
    public boolean backpre;

    /**
     * String fields are printed inside single quotes, so a null value shows as null in quotes and
     * an empty one as two quotes.
     */
    @Override
    public String toString() {
        return "CouponsBean{" +
                "id='" + id + '\'' +
                ", couponid='" + couponid + '\'' +
                ", gettime='" + gettime + '\'' +
                ", timelimit='" + timelimit + '\'' +
                ", timedays='" + timedays + '\'' +
                ", timestart='" + timestart + '\'' +
                ", timeend='" + timeend + '\'' +
                ", thumb='" + thumb + '\'' +
                ", couponname='" + couponname + '\'' +
                ", enough='" + enough + '\'' +
                ", backtype='" + backtype + '\'' +
                ", deduct='" + deduct + '\'' +
                ", discount='" + discount + '\'' +
                ", backmoney='" + backmoney + '\'' +
                ", backcredit='" + backcredit + '\'' +
                ", backredpack='" + backredpack + '\'' +
                ", bgcolor='" + bgcolor + '\'' +
                ", merchid='" + merchid + '\'' +
                ", limitgoodcatetype='" + limitgoodcatetype + '\'' +
                ", limitdiscounttype='" + limitdiscounttype + '\'' +
                ", limitgoodtype='" + limitgoodtype + '\'' +
                ", limitgoodcateids='" + limitgoodcateids + '\'' +
                ", limitgoodids='" + limitgoodids + '\'' +
                ", timestr='" + timestr + '\'' +
                ", color='" + color + '\'' +
                ", backstr='" + backstr + '\'' +
                ", css='" + css + '\'' +
                ", backpre=" + backpre +
                '}';
    }
}
