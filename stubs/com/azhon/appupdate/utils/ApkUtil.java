// Stand-in for AppUpdate 2.x (com.azhon:appupdate), not served for the support library; only the
// members this app calls. Nothing is downloaded.
package com.azhon.appupdate.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public final class ApkUtil {

    /** This app's version code, or -1 when the package manager does not know it. */
    public static long getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }
}
