/*
 * Passes the gift-selection reply to the dialog's activity through selectGift, then dismisses the
 * dialog. A null result is handed on as well, since there is no early return.
 */
package com.elvezo.goods.ui.dialog;

import android.content.Context;

import com.elvezo.goods.listener.JsonResponseCallback;
import com.elvezo.goods.ui.bean.GoodsGiftsBean;

class GoodsGiftsSelectResultListener extends JsonResponseCallback<GoodsGiftsBean> {
    final GoodsGiftsDialog dialog;

    GoodsGiftsSelectResultListener(GoodsGiftsDialog goodsGiftsDialog, Context context) {
        super(context);
        dialog = goodsGiftsDialog;
    }

    @Override
    public void onResponse(GoodsGiftsBean data, int result) {
        dialog.activity.selectGift(data);
        dialog.dismiss();
    }
}
