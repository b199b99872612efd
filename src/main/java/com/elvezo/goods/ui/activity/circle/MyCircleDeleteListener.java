/*
 * Alert item handler for MyCircleActivity. Any position other than -1 asks the server to delete
 * selectedCircle, and RefreshResponseListener reloads the list after the reply.
 */
package com.elvezo.goods.ui.activity.circle;

import com.bigkoo.alertview.OnItemClickListener;
import com.elvezo.goods.api.ShopApi;

class MyCircleDeleteListener implements OnItemClickListener {
    final MyCircleActivity activity;

    MyCircleDeleteListener(MyCircleActivity a) {
        activity = a;
    }

    @Override
    public void onItemClick(Object o, int pos) {
        if (pos != -1) {
            ShopApi.deleteLocal(activity.selectedCircle.getId() + "", new RefreshResponseListener(this));
        }
    }
}
