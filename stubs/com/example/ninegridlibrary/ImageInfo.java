// Stand-in for NineGridView (com.example.ninegridlibrary, a local library module, no published
// maven coords), not served for the support library; only the members this app calls.
package com.example.ninegridlibrary;

import java.io.Serializable;

/** One image of a grid: the url shown in the cell, the big one for preview, and its size. */
public class ImageInfo implements Serializable {
    public String thumbnailUrl;
    public String bigImageUrl;
    public int imageViewHeight;
    public int imageViewWidth;
}
