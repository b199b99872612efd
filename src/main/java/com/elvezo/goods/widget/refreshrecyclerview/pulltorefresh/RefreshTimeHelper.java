package com.elvezo.goods.widget.refreshrecyclerview.pulltorefresh;

import android.content.Context;

import com.elvezo.goods.utils.DateUtils;

/**
 * Keeps the time of the last finished pull-to-refresh and shows it as 刚刚, N分钟前, … .
 */
public class RefreshTimeHelper {

    private static final String PREFS = "refresh_time";

    public static long getRefreshTime(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getLong("time", 0L);
    }

    public static void saveRefreshTime(Context context, long time) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putLong("time", time).apply();
    }

    /**
     * 0, never refreshed, gives "".
     */
    public static String formatRefreshTime(long time) {
        return time == 0L ? "" : DateUtils.formatRelativeTime(String.valueOf(time));
    }
}
