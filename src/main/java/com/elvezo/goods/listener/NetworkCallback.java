/*
 * Base string callback whose transport errors all show the same short network-error toast,
 * ignoring the exception.
 */
package com.elvezo.goods.listener;

import com.blankj.utilcode.util.ToastUtils;
import com.elvezo.goods.R;

import okhttp3.Call;

public abstract class NetworkCallback extends com.zhy.http.okhttp.callback.StringCallback {
    @Override
    public void onError(Call call, Exception e, int id) {
        ToastUtils.showShort(R.string.net_error);
    }
}
