/*
 * Handles the QR-code request on the promote screen. A non-null result shows a success toast and
 * stores its url in the activity's imageCode.
 */
package com.elvezo.goods.ui.taoker;

import android.content.Context;

import com.elvezo.goods.listener.LoadingCallback;
import com.elvezo.goods.ui.taoker.bean.TaokerPromoteBean;

class QrCodeCallback extends LoadingCallback<TaokerPromoteBean> {

    final TaokerPromoteActivity activity;

    QrCodeCallback(TaokerPromoteActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(TaokerPromoteBean result, int totalCount) {
        // A null result returns silently, so imageCode keeps its earlier value and no toast
        // appears.
        if(result == null) {
            return;
        }

        com.blankj.utilcode.util.ToastUtils.showShort("二维码图片生成成功");

        activity.imageCode = result.url;
    }
}
