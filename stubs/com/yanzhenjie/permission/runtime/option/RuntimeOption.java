// Stand-in for AndPermission 2.x (com.yanzhenjie:permission), not served for the support library;
// only the members this app calls.
package com.yanzhenjie.permission.runtime.option;

import android.content.Context;

import com.yanzhenjie.permission.runtime.PermissionRequest;

public class RuntimeOption {
    private final Context mContext;

    public RuntimeOption(Context context) {
        mContext = context;
    }

    public PermissionRequest permission(String... permissions) {
        return new PermissionRequest(mContext, permissions);
    }
}
