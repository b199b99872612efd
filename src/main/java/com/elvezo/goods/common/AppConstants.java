package com.elvezo.goods.common;

import android.Manifest;

/**
 * Permission groups the screens ask for.
 */
public class AppConstants {

    /** Asked for on the first screens: phone state and storage. */
    public static final String[] basePermissions = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** Asked for before video is recorded or played: camera, microphone and storage. */
    public static final String[] mediaPermissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** Asked for before photos are picked or taken for a refund or review. */
    public static final String[] storageCameraPermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};
}
