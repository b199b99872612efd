// Stand-in for AppUpdate 2.x (com.azhon:appupdate), not served for the support library; only the
// members this app calls. Nothing is downloaded.
package com.azhon.appupdate.utils;

import android.content.Context;

public final class ScreenUtil {

    /** The screen width in pixels. */
    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
