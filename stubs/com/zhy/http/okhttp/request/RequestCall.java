// Stand-in for okhttputils (com.zhy:okhttputils), not served for the support library;
// only the members this app calls.
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sends the request on the client handed to OkHttpUtils.initClient; every callback method runs on
 * the Android main thread, in the order onBefore, parseNetworkResponse, onResponse or onError, onAfter.
 */
public class RequestCall {
    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    public void execute(final Callback callback) {
        final int id = 0;
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> callback.onBefore(request, id));
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> {
                    callback.onError(call, e, id);
                    callback.onAfter(id);
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The body is read here, off the main thread, and handed on as a buffered copy.
                Response buffered;
                try (ResponseBody body = response.body()) {
                    buffered = response.newBuilder().body(ResponseBody.create(body.contentType(), body.bytes())).build();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                handler.post(() -> {
                    Object result;
                    try {
                        if (!buffered.isSuccessful()) {
                            throw new IOException("request failed , reponse's code is : " + buffered.code());
                        }
                        result = callback.parseNetworkResponse(buffered, id);
                    } catch (Exception e) {
                        callback.onError(call, e, id);
                        callback.onAfter(id);
                        return;
                    }
                    callback.onResponse(result, id);
                    callback.onAfter(id);
                });
            }
        });
    }
}
