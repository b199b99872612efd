/*
 * Runnable that, when run, sets its bitmap on the target's image view; BlurredImageTarget posts it
 * to that view.
 */
package com.elvezo.goods.utils;

import android.graphics.Bitmap;

class BlurredBitmapSetter implements Runnable{
    final BlurredImageTarget target;
    final Bitmap bitmap;

    BlurredBitmapSetter(BlurredImageTarget target, Bitmap bitmap) {
        this.target = target;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        target.imageView.setImageBitmap(bitmap);
    }
}
