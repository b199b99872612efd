package com.elvezo.goods.wxapi;

public class PayResultNotifier {

    private static PayCallback callback;

    public static void setCallback(PayCallback callback) {
        PayResultNotifier.callback = callback;
    }

    public static void notifyPaySuccess() {
        callback.onPaySuccess();
    }

    public static void notifyPayFailed() {
        callback.onPayFailed();
    }
}
