// Stand-in for NineGridView (com.example.ninegridlibrary, a local library module, no published
// maven coords), not served for the support library; only the members this app calls.
package com.example.ninegridlibrary;

import android.content.Context;

import java.util.List;

/** Holds a grid's images; subclasses handle a tap on a cell. */
public abstract class NineGridViewAdapter {
    protected Context context;
    private final List<ImageInfo> imageInfo;

    public NineGridViewAdapter(Context context, List<ImageInfo> imageInfo) {
        this.context = context;
        this.imageInfo = imageInfo;
    }

    protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
    }

    public List<ImageInfo> getImageInfo() {
        return imageInfo;
    }
}
