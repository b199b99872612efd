/*
 * Listener for payment results, registered through PayResultNotifier.
 */
package com.elvezo.goods.wxapi;

public interface PayCallback {
    void onPaySuccess();
    void onPayFailed();
}
