package com.elvezo.goods.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions. The screen that made the request passes its
 * onRequestPermissionsResult on to the request, which then tells its listener.
 */
public class PermissionRequest {

    public interface PermissionListener {
        void onGranted();

        void onDenied();

        /** The user turned these down before, so the app should explain why it needs them. */
        void onRationale(String[] permissions);
    }

    private final Activity activity;
    private String[] permissions = new String[0];
    private int requestCode;
    private PermissionListener callback;

    private PermissionRequest(Activity activity) {
        this.activity = activity;
    }

    public static PermissionRequest with(Activity activity) {
        return new PermissionRequest(activity);
    }

    public void permissions(String... permissions) {
        this.permissions = permissions;
    }

    public void requestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void setCallback(PermissionListener callback) {
        this.callback = callback;
    }

    /**
     * Granted already: the listener hears onGranted at once. Turned down before: onRationale.
     * Otherwise the system asks the user.
     */
    public void execute() {
        String[] missing = missing(activity, permissions);
        if (missing.length == 0) {
            callback.onGranted();
            return;
        }
        for (String permission : missing) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                callback.onRationale(missing);
                return;
            }
        }
        ActivityCompat.requestPermissions(activity, missing, requestCode);
    }

    public void onRequestPermissionsResult(String[] permissions, int[] grantResults) {
        if (grantResults.length == 0) {
            callback.onDenied();
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                callback.onDenied();
                return;
            }
        }
        callback.onGranted();
    }

    /**
     * Asks, on the screen in front, for those of the permissions not yet granted; nobody is told
     * the answer.
     */
    public static void requestPermissions2(String[] permissions) {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            return;
        }
        String[] missing = missing(activity, permissions);
        if (missing.length > 0) {
            ActivityCompat.requestPermissions(activity, missing, 0);
        }
    }

    private static String[] missing(Activity activity, String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing.toArray(new String[0]);
    }
}
