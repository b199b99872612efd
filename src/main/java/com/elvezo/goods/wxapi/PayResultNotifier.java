/*
 * Relays payment results to one static listener; setting a new one replaces the old, and
 * notifications with none set do nothing.
 */
package com.elvezo.goods.wxapi;

public class PayResultNotifier {

    private static PayCallback callback;

    public static void setCallback(PayCallback callback) {
        PayResultNotifier.callback = callback;
    }

    public static void notifyPaySuccess() {
        if (callback != null) {
            callback.onPaySuccess();
        }
    }

    public static void notifyPayFailed() {
        if (callback != null) {
            callback.onPayFailed();
        }
    }
}
