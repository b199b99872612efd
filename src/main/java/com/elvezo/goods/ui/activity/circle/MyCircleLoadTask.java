/*
 * Requests one page of circle posts for MyCircleActivity at the activity's current page, and
 * passes the reply to MyCircleResponseListener.
 */
package com.elvezo.goods.ui.activity.circle;

import com.elvezo.goods.api.ShopApi;

class MyCircleLoadTask implements Runnable {
    final MyCircleActivity activity;

    MyCircleLoadTask(MyCircleActivity a) {
        activity = a;
    }

    @Override
    public void run() {
        ShopApi.getLocalList(1, null, null, activity.page, new MyCircleResponseListener(this));
    }
}
