package com.elvezo.goods.ui.global;

import android.content.Context;

import com.elvezo.goods.listener.JsonResponseCallback;

/**
 * des：提交评价回调
 */
class OrderEvaluateCallback extends JsonResponseCallback<String> {
    final GlobalOrderEvaluateActivity activity;

    OrderEvaluateCallback(GlobalOrderEvaluateActivity globalOrderEvaluateActivity, Context context) {
        super(context);
        activity = globalOrderEvaluateActivity;
    }

    @Override
    public void onResponse(String result, int i) {
        // A null result leaves the screen open; any non-null result, even an empty string, closes
        // it.
        if (result == null) {
            return;
        }
        activity.finish();
    }

    /**
     * Loading is dismissed here, apart from onResponse, so the null-result branch needs no cleanup.
     */
    @Override
    public void onAfter(int i) {
        activity.dismissLoading();
    }
}
