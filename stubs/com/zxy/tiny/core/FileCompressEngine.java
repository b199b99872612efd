// Stand-in for Tiny (com.zxy.android:tiny), not served for the support library; only the members
// this app calls.
package com.zxy.tiny.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Compresses an image file to a new JPEG file on a worker thread: the quality steps down until
 * the file fits the options' size, then the callback gets the new path on the main thread.
 */
public class FileCompressEngine {
    private final String mSource;
    private Tiny.FileCompressOptions mOptions = new Tiny.FileCompressOptions();

    FileCompressEngine(String source) {
        mSource = source;
    }

    public FileCompressEngine withOptions(Tiny.FileCompressOptions options) {
        mOptions = options;
        return this;
    }

    public void compress(final FileCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                Bitmap bitmap = BitmapFactory.decodeFile(mSource);
                if (bitmap == null) throw new IOException("cannot decode " + mSource);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                int quality = 100;
                do {
                    out.reset();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
                    quality -= 10;
                } while (mOptions.size > 0 && out.size() > mOptions.size * 1024 && quality > 0);
                File file = File.createTempFile("tiny-", ".jpg");
                try (FileOutputStream fileOut = new FileOutputStream(file)) {
                    out.writeTo(fileOut);
                }
                main.post(() -> callback.callback(true, file.getAbsolutePath(), null));
            } catch (IOException e) {
                main.post(() -> callback.callback(false, null, e));
            }
        }).start();
    }
}
