package com.elvezo.goods.common;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.elvezo.goods.api.AppConfig;
import com.elvezo.goods.listener.LoginExpiredInterceptor;
import com.elvezo.goods.ui.activity.FollowActivity;
import com.elvezo.goods.ui.activity.OpenShopActivity;
import com.elvezo.goods.ui.activity.ShareHolderCenterActivity;
import com.elvezo.goods.ui.activity.account.MyAccountActivity;
import com.elvezo.goods.ui.activity.account.MyTeamActivity;
import com.elvezo.goods.ui.activity.bargain.BargainActivity;
import com.elvezo.goods.ui.activity.circle.MyCircleActivity;
import com.elvezo.goods.ui.activity.center.AddressActivity;
import com.elvezo.goods.ui.activity.center.MissionCenterActivity;
import com.elvezo.goods.ui.activity.center.MyCollectActivity;
import com.elvezo.goods.ui.activity.center.SpreadActivity;
import com.elvezo.goods.ui.activity.fightgoup.FightGroupActivity;
import com.elvezo.goods.ui.bean.UserBean;
import com.elvezo.goods.utils.PrefsHelper;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The application: holds the login token and the menu-link routes, and sets up the network
 * client every request goes through.
 */
public class AppContext extends Application {

    private static AppContext instance;

    private PrefsHelper prefs;

    /**
     * Screens opened by a menu link, keyed by the link exactly as the server sends it.
     */
    private final Map<String, Class<?>> routeMap = new HashMap<>();

    public static AppContext getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        prefs = new PrefsHelper(this, "user");
        Utils.init(this);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The system property goods.api (e.g. http://127.0.0.1:8089) sends every request to that
        // scheme, host and port; path and query stay as the caller wrote them.
        final HttpUrl api = HttpUrl.parse(System.getProperty("goods.api", ""));
        if (api != null) {
            builder.addInterceptor(chain -> {
                Request request = chain.request();
                HttpUrl url = request.url().newBuilder()
                        .scheme(api.scheme()).host(api.host()).port(api.port()).build();
                return chain.proceed(request.newBuilder().url(url).build());
            });
        }
        builder.addInterceptor(new LoginExpiredInterceptor());
        OkHttpUtils.initClient(builder.build());
        routeMap.put("/zhanghu/", MyAccountActivity.class);
        routeMap.put("/guanzhu/", FollowActivity.class);
        routeMap.put("/shoucang/", MyCollectActivity.class);
        routeMap.put("/tuiguang/", SpreadActivity.class);
        routeMap.put("/renwu/", MissionCenterActivity.class);
        routeMap.put("/kaidian/", OpenShopActivity.class);
        routeMap.put("/gudong/", ShareHolderCenterActivity.class);
        routeMap.put("/kanjia/", BargainActivity.class);
        routeMap.put("/pintuan/", FightGroupActivity.class);
        routeMap.put("/tuandui/", MyTeamActivity.class);
        routeMap.put("/dizhi/", AddressActivity.class);
        routeMap.put("/quanzi/", MyCircleActivity.class);
    }

    public Map<String, Class<?>> getRouteMap() {
        return routeMap;
    }

    public String getToken() {
        return (String) prefs.get("token", "");
    }

    public void saveToken(String token) {
        prefs.put("token", token == null ? "" : token);
    }

    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(getToken());
    }

    /**
     * Forgets the token; the caller decides where to go next.
     */
    public void logout() {
        prefs.put("token", "");
    }

    /**
     * The signed-in user as the mine tab last loaded it.
     */
    public UserBean buildUserBean() {
        UserBean bean = new UserBean();
        bean.username = AppConfig.nickname;
        return bean;
    }
}
