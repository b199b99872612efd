package com.elvezo.goods.ui.webview;

import android.content.Context;
import android.graphics.Bitmap;

import com.elvezo.goods.utils.BitmapUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks a taken photo for upload from a page: scaled to width x height, then saved as JPEG with
 * the quality lowered step by step until it is at most maxKb. A photo that cannot be read or
 * written is returned as it is.
 */
class ImageCompressor {

    static File compressImageToFile(Context context, String path, int width, int height, int maxKb) {
        Bitmap bitmap = BitmapUtils.loadScaledBitmap(path, width, height);
        if (bitmap == null) {
            return new File(path);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() / 1024 > maxKb && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        File file = new File(context.getExternalCacheDir(), "compressed_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            out.writeTo(fos);
        } catch (IOException e) {
            e.printStackTrace();
            return new File(path);
        }
        return file;
    }
}
