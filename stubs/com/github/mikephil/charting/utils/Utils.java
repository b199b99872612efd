// Stand-in for MPAndroidChart 3.x (com.github.PhilJay:MPAndroidChart), not served for the support
// library; only the members this app calls.
package com.github.mikephil.charting.utils;

import android.os.Build;

public abstract class Utils {

    public static int getSDKInt() {
        return Build.VERSION.SDK_INT;
    }
}
