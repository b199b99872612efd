// Stand-in for AndPermission 2.x (com.yanzhenjie:permission), not served for the support library;
// only the members this app calls.
package com.yanzhenjie.permission.option;

import android.content.Context;

import com.yanzhenjie.permission.runtime.option.RuntimeOption;

public class Option {
    private final Context mContext;

    public Option(Context context) {
        mContext = context;
    }

    public RuntimeOption runtime() {
        return new RuntimeOption(mContext);
    }
}
