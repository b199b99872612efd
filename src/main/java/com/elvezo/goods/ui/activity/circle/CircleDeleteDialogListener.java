/*
 * Runs when the user confirms deleting an item. The adapter and position are captured when the
 * dialog is built. On confirmation the bean at that position is read as a CircleBean, and its id
 * is sent as a string to ShopApi.deleteLocal.
 */
package com.elvezo.goods.ui.activity.circle;

import android.content.DialogInterface;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.bean.CircleBean;

class CircleDeleteDialogListener implements DialogInterface.OnClickListener {
    final DeleteCommentClickListener owner;
    final BaseQuickAdapter adapter;
    final int position;

    CircleDeleteDialogListener(DeleteCommentClickListener owner, BaseQuickAdapter adapter, int position) {
        this.owner = owner;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The position is looked up when the button is pressed. If the list changed while the
        // dialog was open, this reads whatever item now sits at that index.
        ShopApi.deleteLocal(((CircleBean) adapter.getData().get(position)).getId() + "", new CircleDeleteCallback(this));
    }
}
