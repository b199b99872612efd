/*
 * OkHttp callback sent with the upload success report from ReleaseResponseListener; its failure
 * and response handlers are empty, so the report's outcome changes nothing on the screen.
 */
package com.elvezo.goods.ui.activity.video;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class UploadReportCallback implements Callback {
    final ReleaseResponseListener releaseListener;

    UploadReportCallback(ReleaseResponseListener releaseResponseListener) {
        this.releaseListener = releaseResponseListener;
    }

    @Override // okhttp3.Callback
    public void onFailure(Call call, IOException iOException) {
    }

    @Override // okhttp3.Callback
    public void onResponse(Call call, Response response) {
    }
}
