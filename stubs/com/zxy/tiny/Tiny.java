// Stand-in for Tiny (com.zxy.android:tiny), not served for the support library; only the members
// this app calls.
package com.zxy.tiny;

import com.zxy.tiny.core.CompressEngine;

public class Tiny {
    private static final Tiny INSTANCE = new Tiny();

    /** Options for compressing to a file; size is the most the file may hold, in KB. */
    public static class FileCompressOptions {
        public float size;
    }

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public CompressEngine source(String path) {
        return new CompressEngine(path);
    }
}
