package com.elvezo.goods.listener;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ApiCallback extends NetworkCallback {
    @Override
    public void onResponse(String result, int id) {

        // Bad JSON or a missing field is only logged; neither onSuccess nor onFailure runs then.
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.getInt("status") == 0) {
                onSuccess();
            } else if (jsonObject.getInt("status") == 1004) {
                onFailure(jsonObject.getString("message"));
            } else if (jsonObject.getInt("status") == 2002) {
                onFailure(jsonObject.getJSONObject("result").getString("title"));
            } else {
                onFailure(jsonObject.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public abstract void onSuccess();

    public abstract void onFailure(String error);
}
