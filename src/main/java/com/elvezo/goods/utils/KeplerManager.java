/*
 * Holds one shared entry point for opening URLs through the Kepler SDK. open passes the stored
 * context, the attach parameters and a KeplerCallback to KeplerOpenApi and keeps the returned
 * task. KeplerResultRunnable clears that task when a result other than 1 arrives.
 */
package com.elvezo.goods.utils;

import kepler.sdk.open.api.KeplerOpenApi;
import kepler.sdk.open.callback.OpenResultCallback;

import android.content.Context;
import android.os.Handler;

import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.kepler.jd.sdk.bean.KelperTask;

public class KeplerManager {
    private static KeplerManager instance = null;

    Context context;


    /**
     * 开普勒异步任务
     */
    KelperTask keplerTask = null;


    /**
     * 参数（可选设置）
     */
    private KeplerAttachParameter attachParameter = null;

    /**
     * 用于投递回调结果的Handler
     */
    Handler mainHandler = null;

    /**
     * Field initializers run before the constructor body, so the callback receives this manager.
     * It reads mainHandler only when a result arrives.
     */
    private OpenResultCallback callback = new KeplerCallback(this);


    public KeplerManager(Context context) {
        this.context = context;
        if (attachParameter == null) {
            attachParameter = new KeplerAttachParameter();
        }
        // The no-argument Handler binds to the looper of the constructing thread, so the first
        // getInstance call must come from a thread that has a looper.
        if (mainHandler == null) {
            mainHandler = new Handler();
        }
    }

    /**
     * The first caller's context is kept for the life of the instance; later contexts are ignored.
     */
    public static KeplerManager getInstance(Context context) {
        if (instance == null) {
            instance = new KeplerManager(context);
        }
        return instance;
    }

    public void open(String url) {
        keplerTask = KeplerOpenApi.getInstance().openUrl(context, url, attachParameter, callback);
    }
}
