// Stand-in for Tiny (com.zxy.android:tiny), not served for the support library; only the members
// this app calls.
package com.zxy.tiny.callback;

public interface FileCallback {
    void callback(boolean isSuccess, String outfile, Throwable t);
}
