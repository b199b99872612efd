package com.elvezo.goods.utils;

import android.content.Context;
import android.net.Uri;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;

/**
 * Turns a content or file Uri into the path of the file behind it.
 */
public class UriPathResolver {

    /**
     * Returns null when the Uri points at no local file.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        File file = UriUtils.uri2File(uri);
        return file == null ? null : file.getPath();
    }
}
