/*
 * Decodes an image file from a path into a Bitmap and can resize it to exact pixel dimensions.
 * loadScaledBitmap chains loadBitmap into scaleBitmap, and a null from a failed load passes
 * through scaling unchanged, so callers need only one null check.
 */
package com.elvezo.goods.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class BitmapUtils {
    /**
     * Decodes with default options, so the image is loaded at full size.
     */
    public static Bitmap loadBitmap(String path) {
        return loadBitmap(path, null);
    }

    /**
     * Returns null when the file can't be opened or decoding runs out of memory. The caller's
     * options, such as a sample size, go straight to BitmapFactory.
     */
    public static Bitmap loadBitmap(String path, BitmapFactory.Options options) {
        Bitmap bmp;
        FileInputStream in = null;
        try {
            File file = new File(path);
            in = new FileInputStream(file);
            bmp = BitmapFactory.decodeStream(in, null, options);
        } catch (FileNotFoundException fe) {
            fe.printStackTrace();
            bmp = null;
        } catch (OutOfMemoryError oe) {
            oe.printStackTrace();
            bmp = null;
        } finally {
            // If opening failed, in is still null and close throws, but the empty catch absorbs
            // that too, so the null result still reaches the return.
            try {
                in.close();
            } catch (Exception e) {
            }
        }
        return bmp;
    }

    public static Bitmap loadScaledBitmap(String pathName, int width, int height) {
        Bitmap bitmap = loadBitmap(pathName);
        return scaleBitmap(bitmap, width, height);
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            Matrix matrix = new Matrix();
            // Width and height scale on their own, so aspect ratio is not kept. A 200x100 source
            // asked for 100x100 gets factors 0.5 and 1.0.
            float scaleWidth = ((float) newWidth) / width;
            float scaleHeight = ((float) newHeight) / height;
            matrix.postScale(scaleWidth, scaleHeight);
            // The final true turns on filtering, which gives smoother resampling.
            return Bitmap.createBitmap(bitmap, 0, 0, width,
                    height, matrix, true);
        }
        else {
            return null;
        }
    }
}
