/*
 * Turns a raw string response into a success or failure callback by reading its integer status: 0
 * calls onSuccess, 2002 reports the title inside the result object, and every other status reports
 * the top-level message. Subclasses implement both abstract methods, while transport errors go
 * through the inherited onError instead.
 */
package com.elvezo.goods.listener;

import com.blankj.utilcode.util.StringUtils;
import com.elvezo.goods.R;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ApiCallback extends NetworkCallback {
    @Override
    public void onResponse(String result, int id) {

        // Bad JSON or a missing field is logged and reported through onFailure.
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
            onFailure(StringUtils.getString(R.string.net_error));
        }
    }

    public abstract void onSuccess();

    public abstract void onFailure(String error);
}
