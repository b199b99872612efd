/*
 * Handles WeChat callbacks on top of the sharing SDK's handler and, for a mini program launch,
 * reads the payment outcome the mini program returns. The extMsg string is parsed as JSON, and its
 * status field picks success or failure. The result is shown as a toast and relayed through
 * PayResultNotifier before the activity finishes.
 */
package com.elvezo.goods.wxapi;

import android.content.Intent;
import android.os.Bundle;

import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.elvezo.goods.api.AppConfig;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends WechatHandlerActivity implements IWXAPIEventHandler {
    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, null);
        wxApi.registerApp(AppConfig.WX_APP_ID);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent paramIntent) {
        super.onNewIntent(paramIntent);
        // Keeps getIntent current for the intent handed to the SDK.
        setIntent(paramIntent);
        wxApi.handleIntent(paramIntent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only mini program launch responses are handled here; any other type leaves the activity
        // open.
        if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) baseResp;
            String extraData = launchMiniProResp.extMsg;
            try {
                String payStatus = new JSONObject(extraData).getString("status");
                // A status other than "0" or "1", a missing status field or bad JSON sends no
                // notification but still reaches finish.
                switch (payStatus){
                    case "0":  //支付成功
                        ToastUtils.showShort("支付成功");
                        PayResultNotifier.notifyPaySuccess();
                        this.overridePendingTransition(0,0);
                        break;
                    case "1": //支付失败
                        PayResultNotifier.notifyPayFailed();
                        ToastUtils.showShort("支付失败");
                        this.overridePendingTransition(0,0);
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            finish();
        }
    }
}
