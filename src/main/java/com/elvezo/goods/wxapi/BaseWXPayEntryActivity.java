/*
 * Receives the result the WeChat SDK hands back after a payment. Each create or new intent is
 * passed to handleIntent, which calls onResp, and pay responses are mapped to three abstract hooks
 * that subclasses implement. Error code 0 means success, -1 failure and -2 cancel. Other codes and
 * other response types are ignored, and the base class never finishes itself.
 */
package com.elvezo.goods.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.blankj.utilcode.util.LogUtils;
import com.elvezo.goods.api.AppConfig;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public abstract class BaseWXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private IWXAPI wxApi;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, null);
        wxApi.registerApp(AppConfig.WX_APP_ID);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent paramIntent) {
        super.onNewIntent(paramIntent);
        // Stores the new intent so getIntent reflects the latest call before the SDK parses it.
        setIntent(paramIntent);
        wxApi.handleIntent(paramIntent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        LogUtils.d("微信支付 ", "进入支付回调页onReq ");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (baseResp.errCode) {
                case 0:
                    onPaySuccess();
                    break;

                case -1:
                    onPayFailed();
                    break;

                case -2:
                    onPayCancel();
                    break;
            }
        }
    }

    protected abstract void onPaySuccess();
    protected abstract void onPayFailed();
    protected abstract void onPayCancel();
}
