// Stand-in for AndPermission 2.x (com.yanzhenjie:permission), not served for the support library;
// only the members this app calls.
package com.yanzhenjie.permission.runtime;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import com.yanzhenjie.permission.Action;

import java.util.Arrays;
import java.util.List;

/**
 * Runs the granted action at once when every permission is already held; otherwise asks for the
 * missing ones from the activity (through a fragment without a view) and runs the action only if
 * all are then granted.
 */
public class PermissionRequest {
    private final Context mContext;
    private final String[] mPermissions;
    private Action<List<String>> mGranted;

    public PermissionRequest(Context context, String... permissions) {
        mContext = context;
        mPermissions = permissions;
    }

    public PermissionRequest onGranted(Action<List<String>> granted) {
        mGranted = granted;
        return this;
    }

    public void start() {
        if (granted(mContext, mPermissions)) {
            onResult();
        } else if (mContext instanceof Activity) {
            Request request = new Request();
            request.owner = this;
            ((Activity) mContext).getFragmentManager().beginTransaction().add(request, null).commitAllowingStateLoss();
        }
    }

    private static boolean granted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    private void onResult() {
        if (mGranted != null) mGranted.onAction(Arrays.asList(mPermissions));
    }

    /** Asks for the permissions once it is attached, and goes away with the answer. */
    public static class Request extends Fragment {
        PermissionRequest owner;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (owner == null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            } else {
                requestPermissions(owner.mPermissions, 1);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (granted(getActivity(), owner.mPermissions)) owner.onResult();
        }
    }
}
