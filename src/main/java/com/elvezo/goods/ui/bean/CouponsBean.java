/*
 * Holds one coupon's data in public String fields plus one boolean, and derives a displayable
 * validity range. getTimeSection prefers the ready-made timestr text. Otherwise it formats the
 * timestart and timeend second counts as yyyy-MM-dd dates joined by " - ".
 */
package com.elvezo.goods.ui.bean;

import com.blankj.utilcode.util.TimeUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class CouponsBean implements Serializable {

    /**
     * Fixed serial version, so stored coupons keep deserializing.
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
    public String backstr;
    public String css;
    /**
     * The only non-String field; it defaults to false.
     */
    public boolean backpre;

    public String getTimeSection() {
        // timestr must not be null here, or length() throws; an empty timestr falls through to
        // date formatting.
        if (timestr.length() > 0) {
            return timestr;
        }
        // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe, and
        // it uses the device's default locale.
        SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // Appending "000" turns seconds into milliseconds as text; for example, "86400" becomes
        // 86400000, one day past the epoch, printed in the formatter's default time zone. A null
        // or non-numeric value makes Long.parseLong throw NumberFormatException.
        String dateEnd = TimeUtils.millis2String(Long.parseLong(timestart + "000"), spf) + " - " + TimeUtils.millis2String(Long.parseLong(timeend + "000"), spf);
        return dateEnd;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, quoting Strings and leaving backpre bare, so any
        // new field must be added here by hand.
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
