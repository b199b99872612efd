package com.elvezo.goods.api;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.b_2;
import com.blankj.utilcode.util.j;
import com.google.gson.Gson;
import com.elvezo.goods.common.AppContext;
import com.elvezo.goods.listener.JsonResponseCallback;
import com.elvezo.goods.listener.LoadingCallback;
import com.elvezo.goods.utils.AppHelper;
import com.zhy.http.okhttp.b.d;
import com.zhy.http.okhttp.d_2;

import okhttp3.E;

/**
 * @Description: shop
 */
public class ShopApi {
    public static void getSlideshow(int type, JsonResponseCallback callback) {
        JSONObject params = new JSONObject();
        params.put("type", type);
        d_2.d()
                .a("http://api.goods.example/app/ewei_shopv2_app_api.php?i=1&r=shop.slideshow")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppHelper.getDeviceNumber())
                .a("devices-Name", j.a())
                .a("devices-Version-Number", j.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a()
                .b(callback);
    }

    public static void getGoodsDetail(String id, String type, String type_c, LoadingCallback callback) {
        JSONObject params = new JSONObject();
        params.put("goodsid", id);
        params.put("tk_rate", type);
        params.put("type_c", type_c);
        d_2.d()
                .a("http://api.goods.example/app/ewei_shopv2_app_api.php?i=1&r=tbguests.detail")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppHelper.getDeviceNumber())
                .a("devices-Name", j.a())
                .a("devices-Version-Number", j.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a()
                .b(callback);
    }

    public static void getGoodsList3(int page,String type_c,JsonResponseCallback callback) {
        JSONObject params = new JSONObject();
        params.put("page", page);
        params.put("type_c", type_c);
        d_2.d()
                .a("http://api.goods.example/app/ewei_shopv2_app_api.php?i=1&r=tbguests.index.getGoods")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppHelper.getDeviceNumber())
                .a("devices-Name", j.a())
                .a("devices-Version-Number", j.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a()
                .b(callback);
    }

    public static void goPay(String id, String type_c,LoadingCallback callback) {
        JSONObject params = new JSONObject();
        params.put("num_iid", id);
        params.put("type_c", type_c);
        d_2.d()
                .a("http://api.goods.example/app/ewei_shopv2_app_api.php?i=1&r=tbguests.detail.goPay")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppHelper.getDeviceNumber())
                .a("devices-Name", j.a())
                .a("devices-Version-Number", j.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a()
                .b(callback);
    }

    public static void getShareInfo(String id, int type_c,JsonResponseCallback callback) {
        JSONObject params = new JSONObject();
        params.put("num_iid", id);
        params.put("type_c", type_c);
        d_2.d()
                .a("http://api.goods.example/app/ewei_shopv2_app_api.php?i=1&r=tbguests.detail.getShare")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppHelper.getDeviceNumber())
                .a("devices-Name", j.a())
                .a("devices-Version-Number", j.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a()
                .b(callback);
    }

    public static void addAttention(int is_switch, int user_id,d callback) {
        JSONObject params = new JSONObject();
        params.put("is_switch", is_switch);
        params.put("user_id", user_id);
        d_2.d()
                .a("http://api.goods.example/app/ewei_shopv2_app_api.php?i=1&r=member.addattention")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppHelper.getDeviceNumber())
                .a("devices-Name", j.a())
                .a("devices-Version-Number", j.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a()
                .b(callback);
    }

    public static void getConversionTicketLog(int status, int page,d callback) {
        JSONObject params = new JSONObject();
        params.put("type", status);
        params.put("page", page);
        d_2.d()
                .a("http://api.goods.example/app/ewei_shopv2_app_api.php?i=1&r=member.finance.conversionTicketLog")
                .a("Authorization", AppContext.getInstance().getToken())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a()
                .b(callback);
    }

    public static void getBalanceLog(int type, int page,d callback) {
        JSONObject params = new JSONObject();
        params.put("status", type);
        params.put("page", page);
        d_2.d()
                .a("http://api.goods.example/app/ewei_shopv2_app_api.php?i=1&r=member.finance.blancelog")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppHelper.getDeviceNumber())
                .a("devices-Name", j.a())
                .a("devices-Version-Number", j.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a()
                .b(callback);
    }

    public static void getMemberInfo(String id,d callback) {
        JSONObject params = new JSONObject();
        params.put("user_id", id);
        d_2.d()
                .a("http://api.goods.example/app/ewei_shopv2_app_api.php?i=1&r=member.getMemberInfo")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppHelper.getDeviceNumber())
                .a("devices-Name", j.a())
                .a("devices-Version-Number", j.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a()
                .b(callback);
    }

    public static void getVideoKey(d callback) {
        JSONObject params = new JSONObject();
        d_2.d()
                .a("http://api.goods.example/app/ewei_shopv2_app_api.php?i=1&r=video.getVideoKey")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppHelper.getDeviceNumber())
                .a("devices-Name", j.a())
                .a("devices-Version-Number", j.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a()
                .b(callback);
    }

    public static void getPbbLog(int status, int page,d callback) {
        JSONObject params = new JSONObject();
        params.put("type", status);
        params.put("page", page);
        d_2.d()
                .a("http://api.goods.example/app/ewei_shopv2_app_api.php?i=1&r=member.finance.pbbLog")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppHelper.getDeviceNumber())
                .a("devices-Name", j.a())
                .a("devices-Version-Number", j.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a()
                .b(callback);
    }

    public static void getWithdrawLog(int status, int page,d callback) {
        JSONObject params = new JSONObject();
        params.put("type", status);
        params.put("page", page);
        d_2.d()
                .a("http://api.goods.example/app/ewei_shopv2_app_api.php?i=1&r=member.finance.withdrawLog")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppHelper.getDeviceNumber())
                .a("devices-Name", j.a())
                .a("devices-Version-Number", j.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a()
                .b(callback);
    }

    public static void getMyGroups(int status, int page,d callback) {
        JSONObject params = new JSONObject();
        params.put("status", status);
        params.put("page", page);
        d_2.d()
                .a("http://api.goods.example/app/ewei_shopv2_app_api.php?i=1&r=groups.team.getmygroups")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppHelper.getDeviceNumber())
                .a("devices-Name", j.a())
                .a("devices-Version-Number", j.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a()
                .b(callback);
    }

    //收货地址删除
    public static void deleteAddress2(String id,LoadingCallback callback) {
        JSONObject params = new JSONObject();
        params.put("id", id);
        d_2.d()
                .a("http://api.goods.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.address.delete")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppHelper.getDeviceNumber())
                .a("devices-Name", j.a())
                .a("devices-Version-Number", j.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a()
                .b(callback);
    }
    //得到商品详情
    public static void getGoodsDetail2(String id,LoadingCallback callback) {
        JSONObject params = new JSONObject();
        params.put("id", id);

        d_2.d()
                .a("http://api.goods.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.detail")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppHelper.getDeviceNumber())
                .a("devices-Name", j.a())
                .a("devices-Version-Number", j.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a()
                .b(callback);
    }

    public static void submitCart(String id,LoadingCallback callback) {
        JSONObject params = new JSONObject();
        params.put("ids", id);
        d_2.d()
                .a("http://api.goods.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.cart.submit")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppHelper.getDeviceNumber())
                .a("devices-Name", j.a())
                .a("devices-Version-Number", j.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a()
                .b(callback);
    }

    public static void cancelOrder2(String id,LoadingCallback callback) {
        JSONObject params = new JSONObject();
        params.put("id", id);
        d_2.d()
                .a("http://api.goods.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.order.op.cancel")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppHelper.getDeviceNumber())
                .a("devices-Name", j.a())
                .a("devices-Version-Number", j.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a()
                .b(callback);
    }
    public static void finishOrder2(String id,LoadingCallback callback) {
        JSONObject params = new JSONObject();
        params.put("id", id);
        d_2.d()
                .a("http://api.goods.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.order.op.finish")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppHelper.getDeviceNumber())
                .a("devices-Name", j.a())
                .a("devices-Version-Number", j.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(params))
                .a()
                .b(callback);
    }
}
