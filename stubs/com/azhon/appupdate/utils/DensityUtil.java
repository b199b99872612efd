// Stand-in for AppUpdate 2.x (com.azhon:appupdate), not served for the support library; only the
// members this app calls. Nothing is downloaded.
package com.azhon.appupdate.utils;

import android.content.Context;

public final class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        return Math.round(dpValue * context.getResources().getDisplayMetrics().density);
    }
}
