// Stand-in for Banner 1.x (com.youth.banner:banner:1.4.10), not served for the support library;
// only the members this app calls.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** The app's loader puts each banner image into the ImageView the Banner makes for it. */
public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
