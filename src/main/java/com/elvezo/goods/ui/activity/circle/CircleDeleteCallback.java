/*
 * Network callback for a delete request sent from the comment-delete confirmation dialog; it keeps
 * a reference to that dialog listener.
 */
package com.elvezo.goods.ui.activity.circle;

import com.elvezo.goods.listener.NetworkCallback;

class CircleDeleteCallback extends NetworkCallback {
    final CircleDeleteDialogListener holder;

    CircleDeleteCallback(CircleDeleteDialogListener holder) {
        this.holder = holder;
    }

    @Override
    public void onResponse(String response, int id) {
    }
}
