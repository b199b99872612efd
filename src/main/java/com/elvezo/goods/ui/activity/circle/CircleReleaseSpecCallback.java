/*
 * Handles the spec reply during a post release. The response is parsed into a JSONObject and
 * stored as the activity's bodyJson. Photo compression then starts from index 0.
 */
package com.elvezo.goods.ui.activity.circle;

import com.elvezo.goods.api.JsonParser;
import com.elvezo.goods.listener.NetworkCallback;

import org.json.JSONObject;

class CircleReleaseSpecCallback extends NetworkCallback {
    final CircleReleaseActivity activity;

    CircleReleaseSpecCallback(CircleReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        try {
            JSONObject param = JsonParser.parse(response);
            // bodyJson is set before compressPhoto runs, so the compression step can rely on it.
            // If parsing throws, compression never starts and the exception is only printed.
            activity.bodyJson = param;
            activity.compressPhoto(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
