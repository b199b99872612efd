package com.elvezo.goods.api;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.j;
import com.google.gson.Gson;
import com.elvezo.goods.common.AppContext;
import com.elvezo.goods.listener.JsonResponseCallback;
import com.elvezo.goods.listener.LoadingCallback;
import com.elvezo.goods.utils.AppHelper;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.MediaType;

public class ShopApi {

    /*生活购物列表*/
    public static void requestWarmLocal(int page, int bonusid, com.zhy.http.okhttp.b.d callback){
        JSONObject jsonData = new JSONObject();
        jsonData.put("id", page);
        jsonData.put("bonusid", bonusid);
        OkHttpUtils
                .postString()
                .url("http://api.mall.example/app/ewei_shopv2_app_api.php?i=1&r=local.warmLocal")
                .addHeader("Authorization",  AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.b_2.a()))
                .addHeader("devices-Number", AppHelper.getDeviceNumber())
                .addHeader("devices-Name", j.a())
                .addHeader("devices-Version-Number", j.b())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(jsonData))
                .build()
                .execute(callback);
    }

    /*推荐商品*/
    public static void requestRecommendedGoods(int page, JsonResponseCallback callback) {
        JSONObject jsonData = new JSONObject();
        jsonData.put("page", page);
        jsonData.put("isrecommand", 1);
        OkHttpUtils
                .postString()
                .url("http://api.mall.example/app/ewei_shopv2_app_api.php?i=1&r=goods.get_list")
                .addHeader("Authorization",  AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.b_2.a()))
                .addHeader("devices-Number", AppHelper.getDeviceNumber())
                .addHeader("devices-Name", j.a())
                .addHeader("devices-Version-Number", j.b())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(jsonData))
                .build()
                .execute(callback);
    }

    /*分类商品列表*/
    public static void requestGoodsByCategory(int page, String cat, JsonResponseCallback callback) {
        JSONObject jsonData = new JSONObject();
        jsonData.put("page", page);
        jsonData.put("acate", cat);
        OkHttpUtils
                .postString()
                .url("http://api.mall.example/app/ewei_shopv2_app_api.php?i=1&r=goods.get_list")
                .addHeader("Authorization",  AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.b_2.a()))
                .addHeader("devices-Number", AppHelper.getDeviceNumber())
                .addHeader("devices-Name", j.a())
                .addHeader("devices-Version-Number", j.b())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(jsonData))
                .build()
                .execute(callback);
    }

    /*提交退款申请*/
    public static void requestRefundSubmit(String orderid, String price, int rtype,
                                            String content, String images, String reason,
                                            final  LoadingCallback<String>   callback){
        JSONObject jsonData = new JSONObject();
        jsonData.put("orderid", orderid);
        jsonData.put("price", price);
        jsonData.put("rtype", rtype);
        jsonData.put("content", content);
        jsonData.put("images", images);
        jsonData.put("reason", reason);
        OkHttpUtils
                .postString()
                .url("http://api.mall.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.order.refund.submit")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.b_2.a()))
                .addHeader("devices-Number", AppHelper.getDeviceNumber())
                .addHeader("devices-Name", j.a())
                .addHeader("devices-Version-Number", j.b())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(jsonData))
                .build()
                .execute(callback);

    }

    /*中奖红包列表*/
    public static void requestWinBonusList(String  myorderid , int page, com.zhy.http.okhttp.b.d callback) {
        JSONObject jsonData = new JSONObject();
        jsonData.put("id", myorderid);
        jsonData.put("page", page);
        OkHttpUtils
                .postString()
                .url("http://api.mall.example/app/ewei_shopv2_app_api.php?i=1&r=bonusapp.getWinBonusList")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.b_2.a()))
                .addHeader("devices-Number", AppHelper.getDeviceNumber())
                .addHeader("devices-Name", j.a())
                .addHeader("devices-Version-Number", j.b())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(jsonData))
                .build()
                .execute(callback);
    }

    /*商品参数*/
    public static void requestGoodsParams(String id,com.zhy.http.okhttp.b.d callback) {
        JSONObject jsonData = new JSONObject();
        jsonData.put("id", id);

        OkHttpUtils
                .postString()
                .url("http://api.mall.example/app/ewei_shopv2_app_api.php?i=1&r=groups.goods.params")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.b_2.a()))
                .addHeader("devices-Number", AppHelper.getDeviceNumber())
                .addHeader("devices-Name", j.a())
                .addHeader("devices-Version-Number", j.b())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(jsonData))
                .build()
                .execute(callback);
    }
    /*获取验证码*/
    public static void requestSmsCode(String mobile, String action, LoadingCallback callback) {
        JSONObject jsonData = new JSONObject();
        jsonData.put("mobile", mobile);
        jsonData.put("action", action);
        OkHttpUtils
                .postString()
                .url("http://api.mall.example/app/ewei_shopv2_app_api.php?i=1&r=account.getsmscode")
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.b_2.a()))
                .addHeader("devices-Number", AppHelper.getDeviceNumber())
                .addHeader("devices-Name", j.a())
                .addHeader("devices-Version-Number", j.b())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(jsonData))
                .build()
                .execute(callback);
    }

    /*重置密码*/
    public static void requestPasswordReset(String mobile, String code, String password, LoadingCallback callback){
        JSONObject jsonData = new JSONObject();
        jsonData.put("mobile", mobile);
        jsonData.put("code", code);
        jsonData.put("password", password);
        OkHttpUtils
                .postString()
                .url("http://api.mall.example/app/ewei_shopv2_app_api.php?i=1&r=account.forget")
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.b_2.a()))
                .addHeader("devices-Number", AppHelper.getDeviceNumber())
                .addHeader("devices-Name", j.a())
                .addHeader("devices-Version-Number", j.b())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(jsonData))
                .build()
                .execute(callback);
    }

    /*注册*/
    public static void requestRegister(String mobile, String password, String code, String referrer,LoadingCallback callback) {
        JSONObject jsonData = new JSONObject();
        jsonData.put("mobile", mobile);
        jsonData.put("password", password);
        jsonData.put("code", code);
        jsonData.put("referrer", referrer);
        OkHttpUtils
                .postString()
                .url("http://api.mall.example/app/ewei_shopv2_app_api.php?i=1&r=account.register")
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.b_2.a()))
                .addHeader("devices-Number", AppHelper.getDeviceNumber())
                .addHeader("devices-Name", j.a())
                .addHeader("devices-Version-Number", j.b())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(jsonData))
                .build()
                .execute(callback);
    }

    /*打赏列表*/
    public static void requestPraiseList(int page, com.zhy.http.okhttp.b.d callback){
        JSONObject jsonData = new JSONObject();
        jsonData.put("page", page);
        OkHttpUtils
                .postString()
                .url("http://api.mall.example/app/ewei_shopv2_app_api.php?i=1&r=local.comment.getPraiseList")
                .addHeader("Authorization",  AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.b_2.a()))
                .addHeader("devices-Number", AppHelper.getDeviceNumber())
                .addHeader("devices-Name", j.a())
                .addHeader("devices-Version-Number", j.b())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(jsonData))
                .build()
                .execute(callback);
    }


    /*红包可抢列表*/
    public static void requestBonusList(final com.zhy.http.okhttp.b.d callback){
        JSONObject jsonData = new JSONObject();
        OkHttpUtils
                .postString()
                .url("http://api.mall.example/app/ewei_shopv2_app_api.php?i=1&r=bonusapp.getBonusList")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.b_2.a()))
                .addHeader("devices-Number", AppHelper.getDeviceNumber())
                .addHeader("devices-Name", j.a())
                .addHeader("devices-Version-Number", j.b())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(jsonData))
                .build()
                .execute(callback);

    }

    /*红包记录列表*/
    public static void requestBonusRecordList(int htpe, int page, final  com.zhy.http.okhttp.b.d  callback){
        JSONObject jsonData = new JSONObject();
        jsonData.put("type", htpe);
        jsonData.put("page", page);
        OkHttpUtils
                .postString()
                .url("http://api.mall.example/app/ewei_shopv2_app_api.php?i=1&r=bonusapp.getBonusRecordList")
                .addHeader("Authorization",  AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.b_2.a()))
                .addHeader("devices-Number", AppHelper.getDeviceNumber())
                .addHeader("devices-Name", j.a())
                .addHeader("devices-Version-Number", j.b())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(jsonData))
                .build()
                .execute(callback);
    }

    /*订单物流*/
    public static void requestOrderExpress(String order_id, String send_type, LoadingCallback callback) {
        JSONObject jsonData = new JSONObject();
        jsonData.put("order_id", order_id);
        jsonData.put("send_type", send_type);
        OkHttpUtils
                .postString()
                .url("http://api.mall.example/app/ewei_shopv2_app_api.php?i=1&r=order.express")
                .addHeader("Authorization",  AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.b_2.a()))
                .addHeader("devices-Number", AppHelper.getDeviceNumber())
                .addHeader("devices-Name", j.a())
                .addHeader("devices-Version-Number", j.b())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(jsonData))
                .build()
                .execute(callback);
    }

    /*商品收藏*/
    public static void requestCollection(int page,  LoadingCallback callback) {
        JSONObject jsonData = new JSONObject();
        jsonData.put("page", page);
        OkHttpUtils
                .postString()
                .url("http://api.mall.example/app/ewei_shopv2_app_api.php?i=1&r=tbguests.collection")
                .addHeader("Authorization",  AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.b_2.a()))
                .addHeader("devices-Number", AppHelper.getDeviceNumber())
                .addHeader("devices-Name", j.a())
                .addHeader("devices-Version-Number", j.b())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(jsonData))
                .build()
                .execute(callback);
    }
    /*金票兑换*/
    public static void requestGoldConversion(String num,  com.zhy.http.okhttp.b.d callback) {
        JSONObject jsonData = new JSONObject();
        jsonData.put("num", num);
        OkHttpUtils
                .postString()
                .url("http://api.mall.example/app/ewei_shopv2_app_api.php?i=1&r=member.gold.conversion")
                .addHeader("Authorization",  AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.b_2.a()))
                .addHeader("devices-Number", AppHelper.getDeviceNumber())
                .addHeader("devices-Name", j.a())
                .addHeader("devices-Version-Number", j.b())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(jsonData))
                .build()
                .execute(callback);
    }
    /*商品分类*/
    public static void requestLocalCategories(com.zhy.http.okhttp.b.d callback) {
        JSONObject jsonData = new JSONObject();
        OkHttpUtils
                .postString()
                .url("http://api.mall.example/app/ewei_shopv2_app_api.php?i=1&r=local.cate")
                .addHeader("Authorization",  AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.b_2.a()))
                .addHeader("devices-Number", AppHelper.getDeviceNumber())
                .addHeader("devices-Name", j.a())
                .addHeader("devices-Version-Number", j.b())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(jsonData))
                .build()
                .execute(callback);
    }

    /*金票兑换*/
    public static void requestGoldTicket(String mobile, String num, int type,com.zhy.http.okhttp.b.d callback) {
        JSONObject jsonData = new JSONObject();
        jsonData.put("mobile", mobile);
        jsonData.put("num", num);
        jsonData.put("type", type);

        OkHttpUtils
                .postString()
                .url("http://api.mall.example/app/ewei_shopv2_app_api.php?i=1&r=member.gold.tciket")
                .addHeader("Authorization",  AppContext.getInstance().getToken())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(jsonData))
                .build()
                .execute(callback);
    }
    /*获取优惠券详情*/
    public static void requestCouponDetail(String id,LoadingCallback callback){
        JSONObject jsonData = new JSONObject();
        jsonData.put("id", id);
        OkHttpUtils
                .postString()
                .url("http://api.mall.example/app/ewei_shopv2_app_api.php?i=1&r=sale.coupon.detail.pay")
                .addHeader("Authorization",  AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.b_2.a()))
                .addHeader("devices-Number", AppHelper.getDeviceNumber())
                .addHeader("devices-Name", j.a())
                .addHeader("devices-Version-Number", j.b())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(jsonData))
                .build()
                .execute(callback);
    }
}
