package com.elvezo.goods.api;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.j;
import com.google.gson.Gson;
import com.elvezo.goods.common.AppContext;
import com.elvezo.goods.listener.JsonResponseCallback;
import com.elvezo.goods.listener.LoadingCallback;
import com.elvezo.goods.ui.bean.GoodsBean;
import com.elvezo.goods.ui.global.bean.GlobalPurchaseBean;
import com.elvezo.goods.utils.AppHelper;
import com.zhy.http.okhttp.a.d;
import com.zhy.http.okhttp.d_2;

import java.util.List;

import okhttp3.E;

public class ShopApi {

    public static void cancelRefund(String refundid, String id, LoadingCallback callback) {

        JSONObject json = new JSONObject();
        json.put("refundid", refundid);
        json.put("orderid", id);

        String URL_Cancel_REFUND = "http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=order.refund.cancel";
        d builder = (d) d_2.d();
        builder.a(URL_Cancel_REFUND);
        builder.a("Authorization", AppContext.getInstance().getToken());
        builder.a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceId());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        builder.a(E.b("application/json; charset=utf-8"));
        builder.b(new Gson().toJson(json));
        builder.a().b(callback);
    }

    public static void submitRefundExpress(String express, String expresscom, String expresssn, String refundid, LoadingCallback callback) {

        JSONObject json = new JSONObject();
        json.put("express", express);
        json.put("expresscom", expresscom);
        json.put("expresssn", expresssn);
        json.put("refundid", refundid);

        String URL_REFUND_EXPRESS = "http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=order.refund.express";
        d builder = (d) d_2.d();
        builder.a(URL_REFUND_EXPRESS);
        builder.a("Authorization", AppContext.getInstance().getToken());
        builder.a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceId());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        builder.a(E.b("application/json; charset=utf-8"));
        builder.b(new Gson().toJson(json));
        builder.a().b(callback);
    }

    public static void addToCart(String goodsId, String optionId, String giftId, int total, LoadingCallback callback) {

        JSONObject json = new JSONObject();
        json.put("id", goodsId);
        json.put("option_id", optionId);
        json.put("gift_id", giftId);
        json.put("total", total);

        String URL_ADD_TO_CART = "http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.cart.add";
        d builder = (d) d_2.d();
        builder.a(URL_ADD_TO_CART);
        builder.a("Authorization", AppContext.getInstance().getToken());
        builder.a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceId());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        builder.a(E.b("application/json; charset=utf-8"));
        builder.b(new Gson().toJson(json));
        builder.a().b(callback);
    }


    public static void getCommentList(int page, String goodsId, String level, LoadingCallback callback) {

        JSONObject json = new JSONObject();
        json.put("id", goodsId);
        json.put("level", level);
        json.put("page", page);

        String URL_COMMENT_LIST = "http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=goods.detail.get_comment_list";
        d builder = (d) d_2.d();
        builder.a(URL_COMMENT_LIST);
        builder.a("Authorization", AppContext.getInstance().getToken());
        builder.a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceId());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        builder.a(E.b("application/json; charset=utf-8"));
        builder.b(new Gson().toJson(json));
        builder.a().b(callback);
    }

    public static void createOrder(GoodsBean bean, LoadingCallback callback) {

        JSONObject json = new JSONObject();
        if (bean != null) {
            json.put("id", bean.id);
            json.put("giftid", bean.gift_id);
            json.put("optionid", bean.option_id);
            json.put("total", bean.buynumber);
            json.put("fromcart", 0);
        } else {
            json.put("fromcart", 1);
        }

        String URL_ORDER_CREATE = "http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=order.create";
        d builder = (d) d_2.d();
        builder.a(URL_ORDER_CREATE);
        builder.a("Authorization", AppContext.getInstance().getToken());
        builder.a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceId());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        builder.a(E.b("application/json; charset=utf-8"));
        builder.b(new Gson().toJson(json));
        builder.a().b(callback);
    }

    public static void submitOrder(String realPrice, GoodsBean bean, List goods, String fromCart, String couponid,
                                   int deduct, String deduct2, String addressid, String remark, int contype, String realname, String mobile,
                                   LoadingCallback callback) {

        JSONObject json = new JSONObject();
        if (bean != null) {
            json.put("giftid", bean.gift_id);
        }

        json.put("fromcart",fromCart);
        json.put("real_price",realPrice);
        json.put("goods", goods);
        json.put("couponid", couponid);
        json.put("deduct", deduct);
        json.put("deduct2", deduct2);
        json.put("addressid", addressid);
        json.put("remark", remark);
        json.put("contype", contype);
        json.put("carrier_realname", realname);
        json.put("carrier_mobile", mobile);

        String URL_ORDER_CREATE_SUBMIT = "http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=order.create.submit";
        d builder = (d) d_2.d();
        builder.a(URL_ORDER_CREATE_SUBMIT);
        builder.a("Authorization", AppContext.getInstance().getToken());
        builder.a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceId());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        builder.a(E.b("application/json; charset=utf-8"));
        builder.b(new Gson().toJson(json));
        builder.a().b(callback);
    }

    public static void queryCoupon(Object goods, LoadingCallback callback) {

        JSONObject json = new JSONObject();
        json.put("type", 0);
        json.put("money", 0);
        json.put("goods", goods);

        String URL_COUPON_QUERY = "http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=sale.coupon.util.query";
        d builder = (d) d_2.d();
        builder.a(URL_COUPON_QUERY);
        builder.a("Authorization", AppContext.getInstance().getToken());
        builder.a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceId());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        builder.a(E.b("application/json; charset=utf-8"));
        builder.b(new Gson().toJson(json));
        builder.a().b(callback);
    }


    public static void placeholder(String goodsId, int total, com.zhy.http.okhttp.b.d callback) {
        // Does nothing.
    }

    public static void payCoupon(String id, int pay_type, LoadingCallback callback) {

        JSONObject json = new JSONObject();
        json.put("id", id);
        json.put("pay_type", pay_type);

        String URL_COUPON_PAY = "http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=sale.coupon.detail.pay";
        d builder = (d) d_2.d();
        builder.a(URL_COUPON_PAY);
        builder.a("Authorization", AppContext.getInstance().getToken());
        builder.a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceId());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        builder.a(E.b("application/json; charset=utf-8"));
        builder.b(new Gson().toJson(json));
        builder.a().b(callback);
    }


    public static void getGoods(int page, String skuName, String categoryId, String groupId, String brandId, String originId, String sales, String price, JsonResponseCallback callback){

        JSONObject json = new JSONObject();
        json.put("page", page);
        json.put("skuName", skuName);
        json.put("categoryId", categoryId);
        json.put("brandId", brandId);
        json.put("originId", originId);
        json.put("groupId", groupId);
        json.put("sales", sales);
        json.put("price", price);

        String url = "http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.getGoods";

        d builder = (d) d_2.d();
        builder.a(url);
        builder.a("Authorization", AppContext.getInstance().getToken());
        builder.a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceId());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        builder.a(E.b("application/json; charset=utf-8"));
        builder.b(new Gson().toJson(json));
        builder.a().b(callback);
    }

    public static void updateCart(String id, String total, JsonResponseCallback callback){

        JSONObject json = new JSONObject();
        json.put("id", id);
        json.put("total", total);

        String url = "http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.cart.update";

        d builder = (d) d_2.d();
        builder.a(url);
        builder.a("Authorization", AppContext.getInstance().getToken());
        builder.a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceId());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        builder.a(E.b("application/json; charset=utf-8"));
        builder.b(new Gson().toJson(json));
        builder.a().b(callback);
    }


    public static void createGlobalOrder(GlobalPurchaseBean globalBean, LoadingCallback callback) {

        JSONObject json = new JSONObject();
        if (globalBean != null) {
            json.put("id", globalBean.id);
            json.put("total", globalBean.buyCount);
        }

        String URL_ORDER_CREATE = "http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.order.create";
        d builder = (d) d_2.d();
        builder.a(URL_ORDER_CREATE);
        builder.a("Authorization", AppContext.getInstance().getToken());
        builder.a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceId());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        builder.a(E.b("application/json; charset=utf-8"));
        builder.b(new Gson().toJson(json));
        builder.a().b(callback);
    }

    public static void submitAddress(String realname, String mobile, String province, String city, String area,
                                     String address, String is_default, String IDName, String IDNum, String frontPhoto,
                                     String counterPhoto, String id, LoadingCallback callback){
        JSONObject json = new JSONObject();
        json.put("realname", realname);
        json.put("mobile", mobile);
        json.put("province", province);
        json.put("city", city);
        json.put("area", area);
        json.put("address", address);
        json.put("is_default", is_default);
        json.put("IDName", IDName);
        json.put("IDNum", IDNum);
        json.put("frontPhoto", frontPhoto);
        json.put("counterPhoto", counterPhoto);

        if (!TextUtils.isEmpty(id)) {
            json.put("id", id);
        }

        String url = "http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.address.submit";

        d builder = (d) d_2.d();
        builder.a(url);
        builder.a("Authorization", AppContext.getInstance().getToken());
        builder.a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceId());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        builder.a(E.b("application/json; charset=utf-8"));
        builder.b(new Gson().toJson(json));
        builder.a().b(callback);
    }

    public static void submitGlobalOrder(String addressid, String fromCart, String couponid, List goods, LoadingCallback callback) {

        JSONObject json = new JSONObject();
        json.put("goods", goods);
        json.put("addressid", addressid);
        json.put("fromcart", fromCart);
        json.put("couponid", couponid);


        String URL_ORDER_CREATE_SUBMIT = "http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.order.create.submit";
        d builder = (d) d_2.d();
        builder.a(URL_ORDER_CREATE_SUBMIT);
        builder.a("Authorization", AppContext.getInstance().getToken());
        builder.a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceId());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        builder.a(E.b("application/json; charset=utf-8"));
        builder.b(new Gson().toJson(json));
        builder.a().b(callback);

    }

    public static void submitComment(String id, float score, String comment, String pic, JsonResponseCallback callback){

        JSONObject json = new JSONObject();
        json.put("id", id);
        json.put("level", score);
        json.put("content", comment);
        json.put("images", pic);


        String URL_ORDER_COMMENT_SUBMIT = "http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.order.comment.submit";
        d builder = (d) d_2.d();
        builder.a(URL_ORDER_COMMENT_SUBMIT);
        builder.a("Authorization", AppContext.getInstance().getToken());
        builder.a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceId());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        builder.a(E.b("application/json; charset=utf-8"));
        builder.b(new Gson().toJson(json));
        builder.a().b(callback);
    }


    public static void calculateOrder(String totalprice, String addressid, List goods, String giftId, LoadingCallback callback){

        JSONObject json = new JSONObject();
        json.put("totalprice", totalprice);
        json.put("addressid", addressid);
        json.put("goods", goods);
        json.put("giftid", giftId);


        String URL_ORDER_CACULATE= "http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=order.create.caculate";
        d builder = (d) d_2.d();
        builder.a(URL_ORDER_CACULATE);
        builder.a("Authorization", AppContext.getInstance().getToken());
        builder.a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceId());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        builder.a(E.b("application/json; charset=utf-8"));
        builder.b(new Gson().toJson(json));
        builder.a().b(callback);

    }



}
