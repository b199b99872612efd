// Stand-in for Matisse (com.zhihu.android:matisse:0.5.x), not served for the support library;
// only the members this app calls.
package com.zhihu.matisse.internal.entity;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.MediaStore;

/** One media row: its id, type and size in bytes. */
public class Item {
    public final long id;
    public final String mimeType;
    public final long size;

    public Item(long id, String mimeType, long size) {
        this.id = id;
        this.mimeType = mimeType;
        this.size = size;
    }

    public Uri getContentUri() {
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
    }
}
