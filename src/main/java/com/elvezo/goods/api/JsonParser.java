package com.elvezo.goods.api;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.elvezo.goods.R;
import com.elvezo.goods.common.AppContext;
import com.elvezo.goods.ui.activity.login.LoginActivity;
import com.elvezo.goods.ui.activity.login.RegisterActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the server's status, message and result envelope.
 */
public class JsonParser {

    /**
     * The "result" object of a response body. Throws when the body is not JSON or has no result
     * object.
     */
    public static JSONObject parse(String body) throws JSONException {
        return new JSONObject(body).getJSONObject("result");
    }

    /**
     * 0 and 1001 pass silently. 3011 and 3012 end the session and open registration or login in a
     * fresh task; any other status shows the server's message, if it sent one.
     */
    public static void handleStatus(Context context, int status, String message) {
        switch (status) {
            case 0:
            case 1001:
                break;
            case 3011:
            case 3012:
                AppContext app = AppContext.getInstance();
                app.logout();
                Intent intent = new Intent(app, status == 3011 ? RegisterActivity.class : LoginActivity.class);
                app.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                break;
            default:
                if (!TextUtils.isEmpty(message)) {
                    ToastUtils.showShort(message);
                }
                break;
        }
    }

    /**
     * Every failed request shows the same network error text.
     */
    public static void handleError(Context context, Exception e) {
        ToastUtils.showShort(R.string.net_error);
    }
}
