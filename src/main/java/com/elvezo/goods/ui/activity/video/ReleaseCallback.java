/*
 * OkHttp callback tied to the release activity; its failure and response handlers are both empty,
 * so the outcome of its call is ignored.
 */
package com.elvezo.goods.ui.activity.video;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class ReleaseCallback implements Callback {
    final VideoReleaseActivity activity;

    ReleaseCallback(VideoReleaseActivity videoReleaseActivity) {
        this.activity = videoReleaseActivity;
    }

    @Override // okhttp3.Callback
    public void onFailure(Call call, IOException iOException) {
    }

    @Override // okhttp3.Callback
    public void onResponse(Call call, Response response) {
    }
}
