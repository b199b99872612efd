/*
 * OkHttp callback that ignores failures and closes each response unread, so a request can be sent
 * with nothing done about its outcome.
 */
package com.elvezo.goods.ui.activity.video.videoplay;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class SilentCallback implements Callback {
    final TCVodPlayerActivity activity;

    SilentCallback(TCVodPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
    }

    @Override
    public void onResponse(Call call, Response response) {
        response.close();
    }
}
