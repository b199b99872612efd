package com.elvezo.goods.api;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.b_2;
import com.blankj.utilcode.util.j;
import com.google.gson.Gson;
import com.elvezo.goods.common.AppContext;
import com.elvezo.goods.listener.JsonResponseCallback;
import com.elvezo.goods.listener.LoadingCallback;
import com.elvezo.goods.listener.NetworkCallback;
import com.elvezo.goods.utils.AppHelper;
import com.zhy.http.okhttp.b.d;
import com.zhy.http.okhttp.d_2;

import okhttp3.E;

// Request methods for the member, goods, comment and order endpoints. Each method builds a
// JSON body, adds the device headers (and the token where needed) and sends it through the
// HTTP client with the given callback.
public class ShopApi
{

    public static void addPraise(int type, int id, int isSwitch, d loadingCallback)
    {
        JSONObject json = new JSONObject();
        json.put("type", type);
        json.put("id", id);
        json.put("IsSwitch", isSwitch);
        d_2.d()
                .a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=local.comment.addpraise")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppHelper.getDeviceId())
                .a("devices-Name", j.a())
                .a("devices-Version-Number", j.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(json))
                .a()
                .b(loadingCallback);
    }

    public static void addComment(int type, int id, String content, int commentId, int replyId, d loadingCallback)
    {
        JSONObject json = new JSONObject();
        json.put("type", type);
        json.put("id", id);
        json.put("content", content);
        json.put("commentid", commentId);
        json.put("replyid", replyId);
        d_2.d()
                .a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=local.comment.addcomment")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppHelper.getDeviceId())
                .a("devices-Name", j.a())
                .a("devices-Version-Number", j.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(json))
                .a()
                .b(loadingCallback);
    }

    public static void changeMobile(String newMobile, String code, String password, LoadingCallback loadingCallback)
    {
        JSONObject json = new JSONObject();
        json.put("new_mobile", newMobile);
        json.put("code", code);
        json.put("password", password);
        d_2.d()
                .a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=account.changemobile")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppHelper.getDeviceId())
                .a("devices-Name", j.a())
                .a("devices-Version-Number", j.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(json))
                .a()
                .b(loadingCallback);
    }

    public static void login(String openid, String nickName, String avatar, String unionid, String token, NetworkCallback loadingCallback)
    {
        JSONObject json = new JSONObject();
        json.put("login_type", "1");
        json.put("openid", openid);
        json.put("nickname", nickName);
        json.put("avatar", avatar);
        json.put("unionid", unionid);
        json.put("token", token);
        d_2.d()
                .a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=account.login")
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppHelper.getDeviceId())
                .a("devices-Name", j.a())
                .a("devices-Version-Number", j.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(json))
                .a()
                .b(loadingCallback);
    }

    public static void oauthLogin(String phone, String smsCode, String openid, String token, String salesman, String password, LoadingCallback loadingCallback)
    {
        JSONObject json = new JSONObject();
        json.put("login_type", "1");
        json.put("mobile", phone);
        json.put("code", smsCode);
        json.put("openid", openid);
        json.put("token", token);
        json.put("referrer", salesman);
        json.put("pwd", password);
        d_2.d()
                .a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=account.oauthlogin")
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppHelper.getDeviceId())
                .a("devices-Name", j.a())
                .a("devices-Version-Number", j.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(json))
                .a()
                .b(loadingCallback);
    }

    public static void bindWeixin(int type, String openid, String unionid, JsonResponseCallback loadingCallback)
    {
        JSONObject json = new JSONObject();
        json.put("type", type);
        json.put("openid", openid);
        json.put("unionid", unionid);
        d_2.d()
                .a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.bindwx")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppHelper.getDeviceId())
                .a("devices-Name", j.a())
                .a("devices-Version-Number", j.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(json))
                .a()
                .b(loadingCallback);
    }

    public static void getLocalList(int type, String cateId, String userId, int page, d loadingCallback)
    {
        JSONObject json = new JSONObject();
        json.put("type", type);
        json.put("cateid", cateId);
        json.put("userid", userId);
        json.put("page", page);
        d_2.d()
                .a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=local")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppHelper.getDeviceId())
                .a("devices-Name", j.a())
                .a("devices-Version-Number", j.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(json))
                .a()
                .b(loadingCallback);
    }

    public static void addLocal(String content, String images, String goodsIds, String cateIds, JSONObject spec, String longitude, String latitude, String bonusId, d loadingCallback)
    {
        JSONObject json = new JSONObject();
        json.put("content", content);
        json.put("images", images);
        json.put("goodsid", goodsIds);
        json.put("cateid", cateIds);
        json.put("spec", spec);
        json.put("longitude", longitude);
        json.put("latitude", latitude);
        json.put("bonusid", bonusId);
        d_2.d()
                .a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=local.addlocal")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppHelper.getDeviceId())
                .a("devices-Name", j.a())
                .a("devices-Version-Number", j.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(json))
                .a()
                .b(loadingCallback);
    }

    public static void getHomeCategories(String id, JsonResponseCallback loadingCallback)
    {
        JSONObject json = new JSONObject();
        json.put("id", id);
        json.put("isNewClass", "1");
        d_2.d()
                .a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=shop.category.gethomecat")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppHelper.getDeviceId())
                .a("devices-Name", j.a())
                .a("devices-Version-Number", j.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(json))
                .a()
                .b(loadingCallback);
    }

    public static void getGoodsList(int page, String categories, JsonResponseCallback loadingCallback)
    {
        JSONObject json = new JSONObject();
        json.put("cate", categories);
        json.put("page", page);
        d_2.d()
                .a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=goods.get_list")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppHelper.getDeviceId())
                .a("devices-Name", j.a())
                .a("devices-Version-Number", j.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(json))
                .a()
                .b(loadingCallback);
    }

    public static void getAddressList(int page, JsonResponseCallback loadingCallback)
    {
        JSONObject json = new JSONObject();
        json.put("page", page);
        json.put("page_size", 10);
        d_2.d()
                .a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.address")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppHelper.getDeviceId())
                .a("devices-Name", j.a())
                .a("devices-Version-Number", j.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(json))
                .a()
                .b(loadingCallback);
    }

    public static void deleteAddress(String addressId, LoadingCallback loadingCallback)
    {
        JSONObject json = new JSONObject();
        json.put("id", addressId);
        d_2.d()
                .a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.address.delete")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppHelper.getDeviceId())
                .a("devices-Name", j.a())
                .a("devices-Version-Number", j.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(json))
                .a()
                .b(loadingCallback);
    }

    public static void submitAddress(String userName, String telephone, String provinceId, String cityId, String countyId, String detailAddress, String def, String addressId, LoadingCallback loadingCallback)
    {
        JSONObject json = new JSONObject();
        json.put("realname", userName);
        json.put("mobile", telephone);
        json.put("province", provinceId);
        json.put("city", cityId);
        json.put("area", countyId);
        json.put("address", detailAddress);
        json.put("is_default", def);
        if (!TextUtils.isEmpty(addressId))
        {
            json.put("id", addressId);
        }
        d_2.d()
                .a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.address.submit")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppHelper.getDeviceId())
                .a("devices-Name", j.a())
                .a("devices-Version-Number", j.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(json))
                .a()
                .b(loadingCallback);
    }

    public static void getOrderList(int page, String status, int type, JsonResponseCallback loadingCallback)
    {
        JSONObject json = new JSONObject();
        json.put("page", page);
        json.put("status", status);
        json.put("lv_type", type);
        d_2.d()
                .a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=order.order_category")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppHelper.getDeviceId())
                .a("devices-Name", j.a())
                .a("devices-Version-Number", j.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(json))
                .a()
                .b(loadingCallback);
    }

    public static void getOrderDetail(String orderId, String lvOrderId, int type, LoadingCallback loadingCallback)
    {
        JSONObject json = new JSONObject();
        json.put("id", orderId);
        json.put("type_id", lvOrderId);
        json.put("lv_type", type);
        d_2.d()
                .a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=order.order_detail")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppHelper.getDeviceId())
                .a("devices-Name", j.a())
                .a("devices-Version-Number", j.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(json))
                .a()
                .b(loadingCallback);
    }

    public static void submitRefund(int type, String refundReason, String refundCause, String refundMoney, String orderGoodsId, String orderId, LoadingCallback<String> loadingCallback)
    {
        JSONObject json = new JSONObject();
        json.put("rtype", type);
        json.put("reason", refundReason);
        json.put("content", refundCause);
        json.put("price", refundMoney);
        json.put("orderid", orderId);
        d_2.d()
                .a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=order.refund.submit")
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppHelper.getDeviceId())
                .a("devices-Name", j.a())
                .a("devices-Version-Number", j.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(json))
                .a()
                .b(loadingCallback);
    }
}
