/*
 * Closes the after-sales screen once the finish request returns a non-null string. A null reply
 * leaves the activity open, and the reply text is not otherwise read.
 */
package com.elvezo.goods.ui.global;

import android.content.Context;

import com.elvezo.goods.listener.LoadingCallback;

class GlobalAftermarkFinishCallback extends LoadingCallback<String> {

    final GlobalAftermarkActivity activity;

    GlobalAftermarkFinishCallback(GlobalAftermarkActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(String s, int id) {
        if (s == null) {
            return;
        }

        activity.finish();
    }
}
