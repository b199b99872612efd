package com.elvezo.goods.api;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.b_2;
import com.blankj.utilcode.util.j;
import com.google.gson.Gson;
import com.elvezo.goods.common.AppContext;
import com.elvezo.goods.utils.AppHelper;
import com.zhy.http.okhttp.a.d;
import com.zhy.http.okhttp.d_2;

import okhttp3.E;

// Static helpers that build JSON requests to the shop server and send them with their callbacks.
public class ShopApi {

    public static void queryGoodsGift(String id, final com.elvezo.goods.listener.LoadingCallback callback) {
        JSONObject json = new JSONObject();
        json.put("id", id);
        final d builder = (d) d_2.d();
        builder.a("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=goods.detail.querygift");
        builder.a("Authorization", AppContext.getInstance().getToken());
        builder.a("version", String.valueOf(b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceId());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        builder.a(E.b("application/json; charset=utf-8"));
        builder.b(new Gson().toJson(json));
        builder.a().b(callback);
    }

    public static void getLocalComments(int id, int page, final com.zhy.http.okhttp.b.d callback) {
        JSONObject json = new JSONObject();
        json.put("id", id);
        json.put("page", page);
        final d builder = (d) d_2.d();
        builder.a("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=local.comment");
        builder.a("Authorization", AppContext.getInstance().getToken());
        builder.a("version", String.valueOf(b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceId());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        builder.a(E.b("application/json; charset=utf-8"));
        builder.b(new Gson().toJson(json));
        builder.a().b(callback);
    }

    public static void getLocalInfo(String id, final com.zhy.http.okhttp.b.d callback) {
        JSONObject json = new JSONObject();
        json.put("id", id);
        final d builder = (d) d_2.d();
        builder.a("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=local.getlocalinfo");
        builder.a("Authorization", AppContext.getInstance().getToken());
        builder.a("version", String.valueOf(b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceId());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        builder.a(E.b("application/json; charset=utf-8"));
        builder.b(new Gson().toJson(json));
        builder.a().b(callback);
    }

    public static void getGoodsPicker(String id, final com.elvezo.goods.listener.LoadingCallback callback) {
        JSONObject json = new JSONObject();
        json.put("id", id);
        final d builder = (d) d_2.d();
        builder.a("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=goods.picker");
        builder.a("Authorization", AppContext.getInstance().getToken());
        builder.a("version", String.valueOf(b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceId());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        builder.a(E.b("application/json; charset=utf-8"));
        builder.b(new Gson().toJson(json));
        builder.a().b(callback);
    }

    public static void getKeywords(final com.elvezo.goods.listener.LoadingCallback callback) {
        JSONObject json = new JSONObject();
        final d builder = (d) d_2.d();
        builder.a("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=tbguests.index.getKeyword");
        builder.a("Authorization", AppContext.getInstance().getToken());
        builder.a("version", String.valueOf(b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceId());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        builder.a(E.b("application/json; charset=utf-8"));
        builder.b(new Gson().toJson(json));
        builder.a().b(callback);
    }

    public static void getFinance(final com.zhy.http.okhttp.b.d callback) {
        JSONObject json = new JSONObject();
        final d builder = (d) d_2.d();
        builder.a("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.finance");
        builder.a("Authorization", AppContext.getInstance().getToken());
        builder.a("version", String.valueOf(b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceId());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        builder.a(E.b("application/json; charset=utf-8"));
        builder.b(new Gson().toJson(json));
        builder.a().b(callback);
    }

    public static void getGroupGoodsDetail(String id, final com.zhy.http.okhttp.b.d callback) {
        JSONObject json = new JSONObject();
        json.put("id", id);
        final d builder = (d) d_2.d();
        builder.a("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=groups.goods.detail");
        builder.a("Authorization", AppContext.getInstance().getToken());
        builder.a("version", String.valueOf(b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceId());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        builder.a(E.b("application/json; charset=utf-8"));
        builder.b(new Gson().toJson(json));
        builder.a().b(callback);
    }

    public static void refundSingleOrder(String id, final com.elvezo.goods.listener.LoadingCallback callback) {
        JSONObject json = new JSONObject();
        json.put("id", id);
        final d builder = (d) d_2.d();
        builder.a("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=order.single_refund");
        builder.a("Authorization", AppContext.getInstance().getToken());
        builder.a("version", String.valueOf(b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceId());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        builder.a(E.b("application/json; charset=utf-8"));
        builder.b(new Gson().toJson(json));
        builder.a().b(callback);
    }

    public static void getGoodsDetail(String id, final com.elvezo.goods.listener.LoadingCallback callback) {
        JSONObject json = new JSONObject();
        json.put("id", id);
        final d builder = (d) d_2.d();
        builder.a("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=goods.detail");
        builder.a("Authorization", AppContext.getInstance().getToken());
        builder.a("version", String.valueOf(b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceId());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        builder.a(E.b("application/json; charset=utf-8"));
        builder.b(new Gson().toJson(json));
        builder.a().b(callback);
    }

    public static void receiveRefund(String refundid, String orderid, final com.elvezo.goods.listener.LoadingCallback callback) {
        JSONObject json = new JSONObject();
        json.put("refundid", refundid);
        json.put("orderid", orderid);
        final d builder = (d) d_2.d();
        builder.a("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.order.refund.receive");
        builder.a("Authorization", AppContext.getInstance().getToken());
        builder.a("version", String.valueOf(b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceId());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        builder.a(E.b("application/json; charset=utf-8"));
        builder.b(new Gson().toJson(json));
        builder.a().b(callback);
    }

    public static void getGroups(final com.zhy.http.okhttp.b.d callback) {
        final JSONObject json = new JSONObject();
        final d builder = (d) d_2.d();
        builder.a("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=groups");
        builder.a("Authorization", AppContext.getInstance().getToken());
        builder.a("version", String.valueOf(b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceId());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        builder.a(E.b("application/json; charset=utf-8"));
        builder.b(new Gson().toJson(json));
        builder.a().b(callback);
    }

    public static void getGoldDetail(int type, int page, final com.elvezo.goods.listener.LoadingCallback callback) {
        JSONObject json = new JSONObject();
        json.put("type", type);
        json.put("page", page);
        final d builder = (d) d_2.d();
        builder.a("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.gold.gbDetail");
        builder.a("Authorization", AppContext.getInstance().getToken());
        builder.a("version", String.valueOf(b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceId());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        builder.a(E.b("application/json; charset=utf-8"));
        builder.b(new Gson().toJson(json));
        builder.a().b(callback);
    }

    public static void rechargeGold(String num, int pay_type, final com.zhy.http.okhttp.b.d callback) {
        JSONObject json = new JSONObject();
        json.put("num", num);
        json.put("pay_type", pay_type);
        final d builder = (d) d_2.d();
        builder.a("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.gold.recharge");
        builder.a("Authorization", AppContext.getInstance().getToken());
        builder.a("version", String.valueOf(b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceId());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        builder.a(E.b("application/json; charset=utf-8"));
        builder.b(new Gson().toJson(json));
        builder.a().b(callback);
    }

    public static void resetPassword(final String old_password, final String password, final com.elvezo.goods.listener.LoadingCallback callback) {
        JSONObject json = new JSONObject();
        json.put("type", "1");
        json.put("password", old_password);
        json.put("new_password", password);
        final d builder = (d) d_2.d();
        builder.a("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=account.resetpassword");
        builder.a("Authorization", AppContext.getInstance().getToken());
        builder.a("version", String.valueOf(b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceId());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        builder.a(E.b("application/json; charset=utf-8"));
        builder.b(new Gson().toJson(json));
        builder.a().b(callback);
    }

    public static void refundOrder(String orderid, final com.elvezo.goods.listener.LoadingCallback callback) {
        JSONObject json = new JSONObject();
        json.put("orderid", orderid);
        final d builder = (d) d_2.d();
        builder.a("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=order.refund");
        builder.a("Authorization", AppContext.getInstance().getToken());
        builder.a("version", String.valueOf(b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceId());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        builder.a(E.b("application/json; charset=utf-8"));
        builder.b(new Gson().toJson(json));
        builder.a().b(callback);
    }

    public static void cancelRefund(String refundid, String orderid, final com.elvezo.goods.listener.LoadingCallback callback) {
        JSONObject json = new JSONObject();
        json.put("refundid", refundid);
        json.put("orderid", orderid);
        final d builder = (d) d_2.d();
        builder.a("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.order.refund.cancel");
        builder.a("Authorization", AppContext.getInstance().getToken());
        builder.a("version", String.valueOf(b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceId());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        builder.a(E.b("application/json; charset=utf-8"));
        builder.b(new Gson().toJson(json));
        builder.a().b(callback);
    }

    public static void getVideoComments(String id, int page, final com.zhy.http.okhttp.b.d callback) {
        JSONObject json = new JSONObject();
        json.put("id", id);
        json.put("page", page);
        final d builder = (d) d_2.d();
        builder.a("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=video.comment");
        builder.a("Authorization", AppContext.getInstance().getToken());
        builder.a("version", String.valueOf(b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceId());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        builder.a(E.b("application/json; charset=utf-8"));
        builder.b(new Gson().toJson(json));
        builder.a().b(callback);
    }

    public static void deleteLocal(String id, final com.zhy.http.okhttp.b.d callback) {
        JSONObject json = new JSONObject();
        json.put("id", id);
        final d builder = (d) d_2.d();
        builder.a("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=local.dellocal");
        builder.a("Authorization", AppContext.getInstance().getToken());
        builder.a("version", String.valueOf(b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceId());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        builder.a(E.b("application/json; charset=utf-8"));
        builder.b(new Gson().toJson(json));
        builder.a().b(callback);
    }

}
