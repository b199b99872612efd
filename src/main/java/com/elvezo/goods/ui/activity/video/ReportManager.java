package com.elvezo.goods.ui.activity.video;

import android.util.Log;

import com.elvezo.goods.api.AppConfig;
import com.elvezo.goods.common.AppContext;

import okhttp3.Callback;

/**
 * Reports the video upload steps (signature, upload, publish) with the user they ran for. The
 * cloud report service is not rebuilt here: reports go to the log, and the callback is not
 * called.
 */
class ReportManager {

    /** For report listeners that need nothing beyond the report having been made. */
    interface ReportCallback {
    }

    private static final ReportManager INSTANCE = new ReportManager();

    static ReportManager getInstance() {
        return INSTANCE;
    }

    String getToken() {
        return AppContext.getInstance().getToken();
    }

    String getUserId() {
        return AppConfig.userId;
    }

    void report(String type, String user, long code, String message, Callback callback) {
        Log.i("ReportManager", type + " user=" + user + " code=" + code + " " + message);
    }
}
