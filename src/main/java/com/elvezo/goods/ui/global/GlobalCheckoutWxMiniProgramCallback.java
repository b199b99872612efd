/*
 * Reads a JSON reply that carries what is needed to launch a mini program. When status is 0, it
 * stores result.appId in AppConfig.appId, creates the activity's WX API with that id, and sends a
 * WXLaunchMiniProgram request naming originalId and path. If the WeChat app is not installed, it
 * shows a toast and sends nothing. Any other status is ignored.
 */
package com.elvezo.goods.ui.global;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.elvezo.goods.R;
import com.elvezo.goods.api.AppConfig;
import com.elvezo.goods.listener.LoadingCallback;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

class GlobalCheckoutWxMiniProgramCallback extends LoadingCallback<String> {

    final GlobalCheckoutActivity activity;

    GlobalCheckoutWxMiniProgramCallback(GlobalCheckoutActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(String s, int id) {
        if (s == null) {
            return;
        }

        // A missing key or malformed JSON throws JSONException. It is printed and swallowed, so
        // the user sees no message.
        try {
            JSONObject json = new JSONObject(s);

            if (json.getInt("status") == 0) {
                JSONObject result = json.getJSONObject("result");
                // This is written to the shared AppConfig before the install check, so the new id
                // stays even when the launch is skipped.
                AppConfig.appId = result.getString("appId");

                String path = result.getString("path");
                String originalId = (String) result.get("originalId");

                // The API object is kept on the activity, so the later sendReq and any later use
                // go through this instance.
                activity.wxApi = WXAPIFactory.createWXAPI(activity, AppConfig.appId);

                if (!activity.wxApi.isWXAppInstalled()) {
                    ToastUtils.showShort(R.string.check_wx_installed);
                    return;
                }

                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = originalId;
                req.path = path;
                req.miniprogramType = 0;
                activity.wxApi.sendReq(req);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
