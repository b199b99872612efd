/*
 * Parses the add-or-modify response into the activity's jsonObject, then starts DownloadThread.
 * That thread reads jsonObject, so it must be stored first.
 */
package com.elvezo.goods.ui.global;

import com.elvezo.goods.api.JsonParser;
import com.elvezo.goods.listener.NetworkCallback;

class AddOrModifyResponseCallback extends NetworkCallback {

    final GlobalAddOrModifyActivity activity;

    AddOrModifyResponseCallback(GlobalAddOrModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String body, int code) {
        try {
            activity.jsonObject = JsonParser.parse(body);
            new DownloadThread(this).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
