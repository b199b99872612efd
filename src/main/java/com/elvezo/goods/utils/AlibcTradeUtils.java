/*
 * Wraps the Baichuan trade SDK for login and for opening trade pages. Login state, login and
 * logout go straight to the AlibcLogin singleton. openUrl builds new show and taoke parameter
 * objects on each call and passes a URL to AlibcTrade.openByUrl. openByType chooses a path from
 * the OpenType. No state is kept between calls, and trade results come back only through the
 * anonymous callback, which logs them or shows a toast.
 */
package com.elvezo.goods.utils;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.blankj.utilcode.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 阿里百川交易相关工具类
 */
public class AlibcTradeUtils {


    /**
     * Asks the SDK for its login state on each call; nothing is cached here.
     */
    public static boolean isLoggedIn() {
        return AlibcLogin.getInstance().isLogin();
    }

    /**
     * Opens the SDK login UI; the outcome reaches the caller through the callback, not as a return
     * value.
     */
    public static void login(AlibcLoginCallback callback) {
        AlibcLogin.getInstance().showLogin(callback);
    }

    /**
     * Logs out through the SDK and reports completion to the given callback.
     */
    public static void logout2(AlibcLoginCallback callback) {
        AlibcLogin.getInstance().logout(callback);
    }



    public static void prepareTaokeParams(Activity activity, OpenType openType, String clientType) {

        AlibcShowParams alibcShowParams = new AlibcShowParams();

        //设置页面打开方式
        alibcShowParams.setOpenType(openType);
        alibcShowParams.setClientType(clientType);
        alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpDOWNLOAD);
        alibcShowParams.setBackUrl("alisdk://");

        AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
        // 设置淘宝客相关参数
        alibcTaokeParams.setPid("YOUR_TAOKE_PID");
    }

    /**
     * Auto opens url with client type "taobao". Native calls prepareTaokeParams and then opens url
     * with client type "taobao". Every other OpenType does nothing.
     */
    public static void openByType(Activity activity, OpenType openType, String url) {
        if (openType == OpenType.Auto) {
            openUrl(activity, openType, "taobao", url);
        } else if (openType == OpenType.Native){
            prepareTaokeParams(activity, openType, "taobao");
            openUrl(activity, openType, "taobao", url);
        }
    }


    public static void openUrl(Activity activity, OpenType openType, String clientType, String url) {
        // No entries are added; the map is passed as the SDK's extra-parameter argument.
        Map<String, String> exParams=new HashMap<>();

        AlibcShowParams alibcShowParams = new AlibcShowParams();

        //设置页面打开方式
        alibcShowParams.setOpenType(openType);
        alibcShowParams.setClientType(clientType);
        // If the native client cannot be opened, the SDK is told to use its download fail mode.
        alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpDOWNLOAD);
        alibcShowParams.setBackUrl("alisdk://");

        AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
        // 设置淘宝客相关参数
        alibcTaokeParams.setPid("YOUR_TAOKE_PID");

        // The URL goes to the SDK with new WebViewClient and WebChromeClient instances and the
        // per-call parameters built above; the result is reported only through the callback below.
        AlibcTrade.openByUrl(activity, "", url, null,
                new WebViewClient(), new WebChromeClient(), alibcShowParams, alibcTaokeParams, exParams,
                new AlibcTradeCallback() {
                    private static final long serialVersionUID = -2144576290088440112L;

                    @Override
                    public void onTradeSuccess(AlibcTradeResult tradeResult) {
                        // Success is only logged; no trade result is passed back to the caller of
                        // openUrl.
                        LogUtils.d("AlibabauthUtils=request success");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        LogUtils.d("AlibabauthUtils", "code=" + code + ", msg=" + msg);
                        // Only code -1 passes msg on to ToastUtils.showShort. Every other failure code is only
                        // logged.
                        if (code == -1) {
                            com.blankj.utilcode.util.ToastUtils.showShort(msg);
                        }
                    }
                });
    }
}
