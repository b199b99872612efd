/*
 * OkHttp callback that only logs whether a request failed or got a response, under the
 * TCVodPlayerActivity tag.
 */
package com.elvezo.goods.ui.activity.video.videoplay;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class LoggingCallback implements Callback {
    final TCVodPlayerActivity activity;

    LoggingCallback(TCVodPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
        Log.i("TCVodPlayerActivity", "onFailure");
    }

    @Override
    public void onResponse(Call call, Response response) {
        Log.i("TCVodPlayerActivity", "onResponse");
        // The response is closed without its body being read, which releases the connection.
        response.close();
    }
}
