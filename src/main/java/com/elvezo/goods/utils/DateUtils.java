/*
 * Turns strings of epoch milliseconds into display text. Apart from the empty-input case of
 * formatRelativeTime, each method parses the string with Long.valueOf, so non-numeric input throws
 * NumberFormatException. Each method also replaces the shared static formatter with a new
 * SimpleDateFormat in the default time zone before formatting.
 */
package com.elvezo.goods.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
    /**
     * Holds whichever pattern was set last; every formatting call overwrites it first, so no
     * method relies on its earlier value.
     */
    private static SimpleDateFormat formatter;

    /**
     * 显示刚刚、几天前、几小时前、几分钟前或日期
     */
    public static String formatRelativeTime(String time) {
        if (TextUtils.isEmpty(time)) return null;
        long currentTime = new Date().getTime();
        // A future time gives a negative difference and so falls into the 刚刚 branch.
        long timeSubtraction = currentTime - Long.valueOf(time);
        if (timeSubtraction < 60000L) {// 1分钟内
            return "刚刚";
        } else if (timeSubtraction > 3 * 86400000L) {// 大于3天显示MM-dd
            formatter = new SimpleDateFormat("MM-dd");
            return formatter.format(Long.valueOf(time));
        } else if (timeSubtraction > 86400000L) {
            long days = timeSubtraction / 86400000L;
            if (days <= 3) {
                return days + "天前";
            }
        } else if (timeSubtraction > 3600000L) {// 大于60分钟的显示小时数
            return timeSubtraction / 3600000L + "小时前";
        } else if (timeSubtraction > 60000L) {
            return timeSubtraction / 60000L + "分钟前";
        }
        // Reached only when the difference is exactly 60000 ms, because no branch above matches
        // that value; exactly 86400000 ms instead hits the hour branch and gives 24小时前.
        formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(Long.valueOf(time));
    }

    /**
     * 获取HH:mm:ss格式
     */
    public static String formatTime(String time) {
        formatter = new SimpleDateFormat("HH:mm:ss");
        return formatter.format(Long.valueOf(time));
    }

    /**
     * 获取yyyy/MM/dd格式
     */
    public static String formatDate(String time) {
        formatter = new SimpleDateFormat("yyyy/MM/dd");
        return formatter.format(Long.valueOf(time));
    }

    /**
     * 获取MM月dd日 HH:mm 格式
     */
    public static String formatMonthDayTime(String time) {
        formatter = new SimpleDateFormat("MM月dd日 HH:mm");
        return formatter.format(Long.valueOf(time));
    }
}
