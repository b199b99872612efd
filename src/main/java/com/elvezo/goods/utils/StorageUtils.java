package com.elvezo.goods.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

/**
 * Utility for checking state of local file storage.
 */
public class StorageUtils {

    // Return whether the network is connected.
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager mConnectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (mConnectivityManager == null) {
            return false;
        }

        NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
        if (mNetworkInfo != null) {
            // A connection still being set up counts as connected.
            return mNetworkInfo.isConnectedOrConnecting();
        }

        return false;
    }

    // Attempt to get the application's external file directory if it exists.
    private static File getExternalDir(Context context) {
        File externalDir;
        externalDir = context.getExternalFilesDir(null);
        if (externalDir == null) {
            // If for some reason the directory is null, construct the path from
            // the documented contract.
            String externalStorageDir = "/Android/data/" + context.getPackageName() + "/files/";
            // The fallback is built by hand and may not exist yet; callers create it with mkdirs.
            externalDir = new File(Environment.getExternalStorageDirectory().getPath() + externalStorageDir);
        }
        return externalDir;
    }

    // Return whether external storage is usable or not.
    public static boolean isExternalStorageAvailable() {
        String state = Environment.getExternalStorageState();
        // Unmounted storage is rejected here only when it is removable. Otherwise it falls through
        // to the StatFs probe below.
        if (!Environment.MEDIA_MOUNTED.equals(state) && Environment.isExternalStorageRemovable()) {
            return false;
        }
        // Storage counts as available only if its file system can be queried.
        try {
            new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    // Gets the available size given a StatsFs object.
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static long getAvailableSize(StatFs statFs) {
        if (ZipUtils.isApi18OrLater()) {
            return statFs.getAvailableBytes();
        } else {
            // Before API 18 only the int-based getters exist. Assigning them to long keeps the
            // product from overflowing int.
            long sectorSize = statFs.getBlockSize();
            long availableBlocks = statFs.getAvailableBlocks();
            return sectorSize * availableBlocks;
        }
    }

    // Returns whether there is size bytes of available space on external storage.
    public static boolean hasEnoughSpace(long size) {
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());
        long availableSize = getAvailableSize(statFs);
        // Strictly greater, so exactly size bytes free counts as not enough.
        return availableSize > size;
    }

    // Create a cache directory on the external storage.
    public static File createCacheDir(Context context, String cacheName) {
        String cacheDirPath = null;
        // The threshold is 50 MiB, or 52,428,800 bytes. If storage fails either check,
        // cacheDirPath stays null, and the path below becomes "null/<cacheName>". Callers detect
        // this by its "null" prefix.
        if (isExternalStorageAvailable() && hasEnoughSpace(50 * 1024 * 1024)) {
            File externalDir = getExternalDir(context);
            cacheDirPath = externalDir.getPath();
        }
        File cacheDir = new File(cacheDirPath + File.separator + cacheName);
        try {
            // A plain file with this name would block mkdirs, so it is removed first. Failures are
            // swallowed, so the returned directory may not exist.
            if (cacheDir.exists() && cacheDir.isFile()) {
                cacheDir.delete();
            }
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
        } catch (Exception e) {
        }
        return cacheDir;
    }
}
