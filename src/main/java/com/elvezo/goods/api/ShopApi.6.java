package com.elvezo.goods.api;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.j;
import com.google.gson.Gson;
import com.elvezo.goods.common.AppContext;
import com.elvezo.goods.listener.JsonResponseCallback;
import com.elvezo.goods.listener.LoadingCallback;
import com.elvezo.goods.utils.AppHelper;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.a.d;

import java.util.List;

import okhttp3.E;

// Static helpers that build a JSON body for each shop endpoint, attach the shared request headers,
// and send the request with a callback.
public class ShopApi {
    public static void cancelOrder(String id, LoadingCallback callback) {
        JSONObject param = new JSONObject();
        param.put("id", id);
        com.zhy.http.okhttp.a.c builder = OkHttpUtils.d();
        builder.a("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=order.op.cancel");
        builder.a("Authorization", AppContext.getInstance().getToken());
        builder.a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceId());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        d postStringBuilder = (d) builder;
        postStringBuilder.a(E.b("application/json; charset=utf-8"));
        postStringBuilder.b(new Gson().toJson(param));
        postStringBuilder.a().b(callback);
    }

    public static void finishOrder(String id, LoadingCallback callback) {
        JSONObject param = new JSONObject();
        param.put("id", id);
        com.zhy.http.okhttp.a.c builder = OkHttpUtils.d();
        builder.a("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=order.op.finish");
        builder.a("Authorization", AppContext.getInstance().getToken());
        builder.a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceId());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        d postStringBuilder = (d) builder;
        postStringBuilder.a(E.b("application/json; charset=utf-8"));
        postStringBuilder.b(new Gson().toJson(param));
        postStringBuilder.a().b(callback);
    }

    public static void updateCartItem(String id, String total, String optionId, JsonResponseCallback callback) {
        JSONObject param = new JSONObject();
        param.put("id", id);
        param.put("total", total);
        param.put("option_id", optionId);
        com.zhy.http.okhttp.a.c builder = OkHttpUtils.d();
        builder.a("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.cart.update");
        builder.a("Authorization", AppContext.getInstance().getToken());
        builder.a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceId());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        d postStringBuilder = (d) builder;
        postStringBuilder.a(E.b("application/json; charset=utf-8"));
        postStringBuilder.b(new Gson().toJson(param));
        postStringBuilder.a().b(callback);
    }

    public static void getHomeCategories(JsonResponseCallback callback) {
        JSONObject param = new JSONObject();
        param.put("id", "0");
        param.put("isNewClass", "1");
        com.zhy.http.okhttp.a.c builder = OkHttpUtils.d();
        builder.a("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=shop.category.gethomecat");
        builder.a("Authorization", AppContext.getInstance().getToken());
        builder.a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceId());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        d postStringBuilder = (d) builder;
        postStringBuilder.a(E.b("application/json; charset=utf-8"));
        postStringBuilder.b(new Gson().toJson(param));
        postStringBuilder.a().b(callback);
    }

    public static void submitRefund2(int type, String reason, String content, String price, String extra, String id, LoadingCallback callback) {
        JSONObject param = new JSONObject();
        param.put("rtype", Integer.valueOf(type));
        param.put("reason", reason);
        param.put("content", content);
        param.put("price", price);
        param.put("id", id);
        com.zhy.http.okhttp.a.c builder = OkHttpUtils.d();
        builder.a("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=order.single_refund.submit");
        builder.a("Authorization", AppContext.getInstance().getToken());
        builder.a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceId());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        d postStringBuilder = (d) builder;
        postStringBuilder.a(E.b("application/json; charset=utf-8"));
        postStringBuilder.b(new Gson().toJson(param));
        postStringBuilder.a().b(callback);
    }

    public static void getMallList(JsonResponseCallback callback) {
        JSONObject param = new JSONObject();
        com.zhy.http.okhttp.a.c builder = OkHttpUtils.d();
        builder.a("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls");
        builder.a("Authorization", AppContext.getInstance().getToken());
        builder.a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceId());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        d postStringBuilder = (d) builder;
        postStringBuilder.a(E.b("application/json; charset=utf-8"));
        postStringBuilder.b(new Gson().toJson(param));
        postStringBuilder.a().b(callback);
    }

    public static void getGoodsList2(int page, String keywords, JsonResponseCallback callback) {
        JSONObject param = new JSONObject();
        param.put("page", Integer.valueOf(page));
        param.put("keywords", keywords);
        com.zhy.http.okhttp.a.c builder = OkHttpUtils.d();
        builder.a("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=goods.get_list");
        builder.a("Authorization", AppContext.getInstance().getToken());
        builder.a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceId());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        d postStringBuilder = (d) builder;
        postStringBuilder.a(E.b("application/json; charset=utf-8"));
        postStringBuilder.b(new Gson().toJson(param));
        postStringBuilder.a().b(callback);
    }

    public static void removeCartItems(List<String> ids, LoadingCallback callback) {
        JSONObject param = new JSONObject();
        param.put("ids", ids);
        com.zhy.http.okhttp.a.c builder = OkHttpUtils.d();
        builder.a("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.cart.remove");
        builder.a("Authorization", AppContext.getInstance().getToken());
        builder.a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceId());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        d postStringBuilder = (d) builder;
        postStringBuilder.a(E.b("application/json; charset=utf-8"));
        postStringBuilder.b(new Gson().toJson(param));
        postStringBuilder.a().b(callback);
    }

    public static void submitRefundExpress2(String express, String expresscom, String expresssn, String id, LoadingCallback callback) {
        JSONObject param = new JSONObject();
        param.put("express", express);
        param.put("expresscom", expresscom);
        param.put("expresssn", expresssn);
        param.put("id", id);
        com.zhy.http.okhttp.a.c builder = OkHttpUtils.d();
        builder.a("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=order.single_refund.express");
        builder.a("Authorization", AppContext.getInstance().getToken());
        builder.a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceId());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        d postStringBuilder = (d) builder;
        postStringBuilder.a(E.b("application/json; charset=utf-8"));
        postStringBuilder.b(new Gson().toJson(param));
        postStringBuilder.a().b(callback);
    }

    public static void getCartList(LoadingCallback callback) {
        JSONObject param = new JSONObject();
        com.zhy.http.okhttp.a.c builder = OkHttpUtils.d();
        builder.a("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.cart.get_list");
        builder.a("Authorization", AppContext.getInstance().getToken());
        builder.a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceId());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        d postStringBuilder = (d) builder;
        postStringBuilder.a(E.b("application/json; charset=utf-8"));
        postStringBuilder.b(new Gson().toJson(param));
        postStringBuilder.a().b(callback);
    }

    public static void cancelRefund(String id, LoadingCallback callback) {
        JSONObject param = new JSONObject();
        param.put("id", id);
        com.zhy.http.okhttp.a.c builder = OkHttpUtils.d();
        builder.a("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=order.single_refund.cancel");
        builder.a("Authorization", AppContext.getInstance().getToken());
        builder.a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceId());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        d postStringBuilder = (d) builder;
        postStringBuilder.a(E.b("application/json; charset=utf-8"));
        postStringBuilder.b(new Gson().toJson(param));
        postStringBuilder.a().b(callback);
    }

    public static void getAttentionList(int page, com.zhy.http.okhttp.b.d callback) {
        JSONObject param = new JSONObject();
        param.put("page", Integer.valueOf(page));
        com.zhy.http.okhttp.a.c builder = OkHttpUtils.d();
        builder.a("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.getMyAttentionList");
        builder.a("Authorization", AppContext.getInstance().getToken());
        builder.a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceId());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        d postStringBuilder = (d) builder;
        postStringBuilder.a(E.b("application/json; charset=utf-8"));
        postStringBuilder.b(new Gson().toJson(param));
        postStringBuilder.a().b(callback);
    }

    public static void getPoster(LoadingCallback callback) {
        JSONObject param = new JSONObject();
        com.zhy.http.okhttp.a.c builder = OkHttpUtils.d();
        builder.a("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.poster");
        builder.a("Authorization", AppContext.getInstance().getToken());
        builder.a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceId());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        d postStringBuilder = (d) builder;
        postStringBuilder.a(E.b("application/json; charset=utf-8"));
        postStringBuilder.b(new Gson().toJson(param));
        postStringBuilder.a().b(callback);
    }

    public static void getMallCartList(LoadingCallback callback) {
        JSONObject param = new JSONObject();
        com.zhy.http.okhttp.a.c builder = OkHttpUtils.d();
        builder.a("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.cart.get_list");
        builder.a("Authorization", AppContext.getInstance().getToken());
        builder.a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceId());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        d postStringBuilder = (d) builder;
        postStringBuilder.a(E.b("application/json; charset=utf-8"));
        postStringBuilder.b(new Gson().toJson(param));
        postStringBuilder.a().b(callback);
    }

    public static void submitBalance(int applyType, String money, String realname, String cardNumber, String alipay, String alipay1, String bankName, String bankCard, String bankCard1, com.zhy.http.okhttp.b.d callback) {
        JSONObject param = new JSONObject();
        param.put("applytype", Integer.valueOf(applyType));
        param.put("money", money);
        param.put("realname", realname);
        param.put("card_number", cardNumber);
        param.put("alipay1", alipay1);
        param.put("alipay", alipay);
        param.put("bankname", bankName);
        param.put("bankcard", bankCard);
        param.put("bankcard1", bankCard1);
        com.zhy.http.okhttp.a.c builder = OkHttpUtils.d();
        builder.a("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.finance.blance");
        builder.a("Authorization", AppContext.getInstance().getToken());
        builder.a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceId());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        d postStringBuilder = (d) builder;
        postStringBuilder.a(E.b("application/json; charset=utf-8"));
        postStringBuilder.b(new Gson().toJson(param));
        postStringBuilder.a().b(callback);
    }

    public static void getMallAddresses(int page, JsonResponseCallback callback) {
        JSONObject param = new JSONObject();
        param.put("page", Integer.valueOf(page));
        com.zhy.http.okhttp.a.c builder = OkHttpUtils.d();
        builder.a("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.address");
        builder.a("Authorization", AppContext.getInstance().getToken());
        builder.a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceId());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        d postStringBuilder = (d) builder;
        postStringBuilder.a(E.b("application/json; charset=utf-8"));
        postStringBuilder.b(new Gson().toJson(param));
        postStringBuilder.a().b(callback);
    }

    public static void addMallCartItem(String id, int total, LoadingCallback callback) {
        JSONObject param = new JSONObject();
        param.put("id", id);
        param.put("total", Integer.valueOf(total));
        com.zhy.http.okhttp.a.c builder = OkHttpUtils.d();
        builder.a("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.cart.add");
        builder.a("Authorization", AppContext.getInstance().getToken());
        builder.a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceId());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        d postStringBuilder = (d) builder;
        postStringBuilder.a(E.b("application/json; charset=utf-8"));
        postStringBuilder.b(new Gson().toJson(param));
        postStringBuilder.a().b(callback);
    }

    public static void completeMallPayment(String id, int payType, LoadingCallback callback) {
        JSONObject param = new JSONObject();
        param.put("id", id);
        param.put("paytype", Integer.valueOf(payType));
        com.zhy.http.okhttp.a.c builder = OkHttpUtils.d();
        builder.a("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.order.pay.complete");
        builder.a("Authorization", AppContext.getInstance().getToken());
        builder.a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceId());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        d postStringBuilder = (d) builder;
        postStringBuilder.a(E.b("application/json; charset=utf-8"));
        postStringBuilder.b(new Gson().toJson(param));
        postStringBuilder.a().b(callback);
    }
}
