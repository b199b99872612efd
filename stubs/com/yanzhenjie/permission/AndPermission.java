// Stand-in for AndPermission 2.x (com.yanzhenjie:permission), not served for the support library;
// only the members this app calls.
package com.yanzhenjie.permission;

import android.content.Context;

import com.yanzhenjie.permission.option.Option;

public class AndPermission {

    public static Option with(Context context) {
        return new Option(context);
    }
}
