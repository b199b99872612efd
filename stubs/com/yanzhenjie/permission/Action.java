// Stand-in for AndPermission 2.x (com.yanzhenjie:permission), not served for the support library;
// only the members this app calls.
package com.yanzhenjie.permission;

public interface Action<T> {
    void onAction(T data);
}
