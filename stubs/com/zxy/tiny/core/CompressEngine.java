// Stand-in for Tiny (com.zxy.android:tiny), not served for the support library; only the members
// this app calls.
package com.zxy.tiny.core;

/** Holds the image file to compress until the kind of result is chosen. */
public class CompressEngine {
    private final String mSource;

    public CompressEngine(String source) {
        mSource = source;
    }

    public FileCompressEngine asFile() {
        return new FileCompressEngine(mSource);
    }
}
