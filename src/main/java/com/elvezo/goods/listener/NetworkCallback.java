package com.elvezo.goods.listener;

import com.blankj.utilcode.util.F;
import com.elvezo.goods.R;

import okhttp3.i;

public abstract class NetworkCallback extends com.zhy.http.okhttp.b.d {
    @Override
    public void a(i call, Exception e, int id) {
        // Every error callback shows the same net_error string, ignoring the exception.
        F.a(R.string.net_error);
    }
}
