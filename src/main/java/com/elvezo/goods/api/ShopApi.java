/*
 * Wraps actions of a shop backend in static methods. Each one builds a JSON body, attaches headers
 * and posts it through OkHttpUtils without waiting for the reply. A method fills a fastjson
 * JSONObject with its arguments under fixed keys, turns it into text with Gson, and posts it as
 * application/json to a PHP entry script whose r query parameter picks the action. The class keeps
 * no fields. The only shared inputs are the token held by AppContext and the app and device
 * details read on each call. Replies reach the callback passed in, and calls need no set order.
 */
package com.elvezo.goods.api;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.google.gson.Gson;
import com.elvezo.goods.common.AppContext;
import com.elvezo.goods.listener.JsonResponseCallback;
import com.elvezo.goods.listener.LoadingCallback;
import com.elvezo.goods.listener.NetworkCallback;
import com.elvezo.goods.utils.AppHelper;
import com.elvezo.goods.ui.bean.GoodsBean;
import com.elvezo.goods.ui.global.bean.GlobalPurchaseBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.MediaType;

/**
 * @Description: shop
 */
public class ShopApi {
    /**
     * Posts the slideshow request with type as a JSON number, so getSlideshow(2, cb) sends a body
     * holding "type":2. The method returns as soon as the call is handed to OkHttpUtils, and the
     * reply arrives later through the callback. Code that needs the slides must therefore act
     * inside the callback, not on the line after this call.
     */
    public static void getSlideshow(int type, JsonResponseCallback callback) {
        // Keys in these bodies follow the HashMap inside fastjson's default JSONObject, not the
        // order of the put calls. Reordering puts changes neither which fields are sent nor their
        // values, only perhaps their order in the text.
        JSONObject params = new JSONObject();
        params.put("type", type);
        // The version header is the app's version code written as decimal text, so code 12 becomes
        // "12". The three devices- headers carry the id from AppHelper, the model name and the SDK
        // version name. Every header value is computed right here while the request is built.
        OkHttpUtils.postString()
                .url("http://api.goods.example/app/ewei_shopv2_app_api.php?i=1&r=shop.slideshow")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build()
                .execute(callback);
    }

    /**
     * Java picks this overload when four arguments are given; the two-argument getGoodsDetail
     * posts to goods.detail instead. Here the second parameter, named type, travels under the key
     * tk_rate, and type_c stays a string, so passing "1" sends "1" rather than the number 1.
     */
    public static void getGoodsDetail(String id, String type, String type_c, LoadingCallback callback) {
        JSONObject params = new JSONObject();
        params.put("goodsid", id);
        params.put("tk_rate", type);
        params.put("type_c", type_c);
        OkHttpUtils.postString()
                .url("http://api.goods.example/app/ewei_shopv2_app_api.php?i=1&r=tbguests.detail")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build()
                .execute(callback);
    }

    /**
     * Sends page as a number and type_c as a string to tbguests.index.getGoods, the same route
     * searchTaokerGoods uses with six more filter keys. Page 3 with type_c "2" gives a body
     * holding "page":3 and "type_c":"2". Paging is done by the caller, which raises page for each
     * further load.
     */
    public static void getGoodsList3(int page,String type_c,JsonResponseCallback callback) {
        JSONObject params = new JSONObject();
        params.put("page", page);
        params.put("type_c", type_c);
        OkHttpUtils.postString()
                .url("http://api.goods.example/app/ewei_shopv2_app_api.php?i=1&r=tbguests.index.getGoods")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build()
                .execute(callback);
    }

    /**
     * The id argument is renamed num_iid in the body, the key that getShareInfo, getShare and
     * addCollection also send. type_c is a String here, so whatever text the caller gives is sent
     * unchanged. The reply goes to a LoadingCallback.
     */
    public static void goPay(String id, String type_c,LoadingCallback callback) {
        JSONObject params = new JSONObject();
        params.put("num_iid", id);
        params.put("type_c", type_c);
        OkHttpUtils.postString()
                .url("http://api.goods.example/app/ewei_shopv2_app_api.php?i=1&r=tbguests.detail.goPay")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build()
                .execute(callback);
    }

    /**
     * type_c is an int here but a String in getGoodsList3 and goPay, so this call sends it as a
     * JSON number, for example 1 instead of "1". The four-argument getShare that takes a
     * LoadingCallback reaches the same tbguests.detail.getShare route and adds an img field on top
     * of these two.
     */
    public static void getShareInfo(String id, int type_c,JsonResponseCallback callback) {
        JSONObject params = new JSONObject();
        params.put("num_iid", id);
        params.put("type_c", type_c);
        OkHttpUtils.postString()
                .url("http://api.goods.example/app/ewei_shopv2_app_api.php?i=1&r=tbguests.detail.getShare")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build()
                .execute(callback);
    }

    /**
     * Both values are ints and go out as JSON numbers; addAttention(1, 42, cb) sends "is_switch":1
     * and "user_id":42. The method passes is_switch through unchanged, so whatever values the
     * server accepts for it must come from the caller.
     */
    public static void addAttention(int is_switch, int user_id,StringCallback callback) {
        JSONObject params = new JSONObject();
        params.put("is_switch", is_switch);
        params.put("user_id", user_id);
        OkHttpUtils.postString()
                .url("http://api.goods.example/app/ewei_shopv2_app_api.php?i=1&r=member.addattention")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build()
                .execute(callback);
    }

    /**
     * The status argument is sent under the key type, and page keeps its name. Only the
     * Authorization header is attached on this call; version and the devices- headers are left
     * off, as in conversionTicket, getTicketTrend and requestGoldTicket.
     */
    public static void getConversionTicketLog(int status, int page,StringCallback callback) {
        JSONObject params = new JSONObject();
        params.put("type", status);
        params.put("page", page);
        OkHttpUtils.postString()
                .url("http://api.goods.example/app/ewei_shopv2_app_api.php?i=1&r=member.finance.conversionTicketLog")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build()
                .execute(callback);
    }

    /**
     * The mapping runs the other way from getConversionTicketLog: here the type argument goes out
     * under the key status, while page keeps its own name. getBalanceLog(1, 2, cb) therefore sends
     * "status":1 and "page":2.
     */
    public static void getBalanceLog(int type, int page,StringCallback callback) {
        JSONObject params = new JSONObject();
        params.put("status", type);
        params.put("page", page);
        OkHttpUtils.postString()
                .url("http://api.goods.example/app/ewei_shopv2_app_api.php?i=1&r=member.finance.blancelog")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build()
                .execute(callback);
    }

    /**
     * user_id is a String here, so it reaches the server as a JSON string; addAttention sends a
     * user_id key as a number instead. The reply text goes to a plain StringCallback, which leaves
     * parsing to the caller.
     */
    public static void getMemberInfo(String id,StringCallback callback) {
        JSONObject params = new JSONObject();
        params.put("user_id", id);
        OkHttpUtils.postString()
                .url("http://api.goods.example/app/ewei_shopv2_app_api.php?i=1&r=member.getMemberInfo")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build()
                .execute(callback);
    }

    /**
     * Takes no arguments besides the callback, so only the route named in the URL and the headers
     * tell the server what is asked for. The reply arrives as raw text in the StringCallback.
     */
    public static void getVideoKey(StringCallback callback) {
        JSONObject params = new JSONObject();
        OkHttpUtils.postString()
                .url("http://api.goods.example/app/ewei_shopv2_app_api.php?i=1&r=video.getVideoKey")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build()
                .execute(callback);
    }

    /**
     * Same shape as getWithdrawLog: the status argument is sent under type and page under page,
     * both as JSON numbers. Only the pbbLog route in the URL tells the two calls apart.
     */
    public static void getPbbLog(int status, int page,StringCallback callback) {
        JSONObject params = new JSONObject();
        params.put("type", status);
        params.put("page", page);
        OkHttpUtils.postString()
                .url("http://api.goods.example/app/ewei_shopv2_app_api.php?i=1&r=member.finance.pbbLog")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build()
                .execute(callback);
    }

    /**
     * status 1 and page 2 produce a body with "type":1 and "page":2. The key name type is used for
     * the status value, as in getPbbLog and getConversionTicketLog.
     */
    public static void getWithdrawLog(int status, int page,StringCallback callback) {
        JSONObject params = new JSONObject();
        params.put("type", status);
        params.put("page", page);
        OkHttpUtils.postString()
                .url("http://api.goods.example/app/ewei_shopv2_app_api.php?i=1&r=member.finance.withdrawLog")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build()
                .execute(callback);
    }

    /**
     * Unlike the finance log calls, status keeps its own key here, so getMyGroups(0, 1, cb) sends
     * "status":0 and "page":1. getGroupDetail then reads one group from the same groups.team route
     * family.
     */
    public static void getMyGroups(int status, int page,StringCallback callback) {
        JSONObject params = new JSONObject();
        params.put("status", status);
        params.put("page", page);
        OkHttpUtils.postString()
                .url("http://api.goods.example/app/ewei_shopv2_app_api.php?i=1&r=groups.team.getmygroups")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build()
                .execute(callback);
    }

    //收货地址删除
    public static void deleteAddress2(String id,LoadingCallback callback) {
        // Deletes by id on the gpslmalls.address routes; deleteAddress sends the same single id
        // key to member.address.delete. The id is a string and goes out exactly as given, and the
        // outcome is reported through the LoadingCallback.
        JSONObject params = new JSONObject();
        params.put("id", id);
        OkHttpUtils.postString()
                .url("http://api.goods.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.address.delete")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build()
                .execute(callback);
    }
    //得到商品详情
    public static void getMallDetail(String id,LoadingCallback callback) {
        // Posts one id to gpslmalls.detail, the gpslmalls counterpart of goods.detail that the
        // two-argument getGoodsDetail reaches. Comments for the same kind of item are fetched
        // separately through getGoodsComments on gpslmalls.detail.getComment.
        JSONObject params = new JSONObject();
        params.put("id", id);

        OkHttpUtils.postString()
                .url("http://api.goods.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.detail")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build()
                .execute(callback);
    }

    /**
     * This String overload sends ids as one JSON string to gpslmalls.cart.submit, while submitCart
     * with a List<String> sends a JSON array to member.cart.submit. Passing "5" here gives
     * "ids":"5", whereas a list holding "5" gives "ids":["5"]. Overload resolution picks the route
     * from the argument's static type.
     */
    public static void submitCart(String id,LoadingCallback callback) {
        JSONObject params = new JSONObject();
        params.put("ids", id);
        OkHttpUtils.postString()
                .url("http://api.goods.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.cart.submit")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build()
                .execute(callback);
    }

    /**
     * Posts the order id under the single key id to gpslmalls.order.op.cancel; cancelOrder sends
     * the same one-key body to order.op.cancel. Choosing between the two methods chooses the route
     * family.
     */
    public static void cancelOrder2(String id,LoadingCallback callback) {
        JSONObject params = new JSONObject();
        params.put("id", id);
        OkHttpUtils.postString()
                .url("http://api.goods.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.order.op.cancel")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build()
                .execute(callback);
    }
    /**
     * Same body as cancelOrder2, one id string; only the op in the route changes from cancel to
     * finish. finishOrder is the counterpart on order.op.finish.
     */
    public static void finishOrder2(String id,LoadingCallback callback) {
        JSONObject params = new JSONObject();
        params.put("id", id);
        OkHttpUtils.postString()
                .url("http://api.goods.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.order.op.finish")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build()
                .execute(callback);
    }

    /**
     * 删除商城订单
     */
    public static void deleteOrder2(String id, LoadingCallback callback) {
        // The StringBuilder joins the script path and the query into one fixed string, the same
        // text as writing it out whole. Unlike deleteOrder, which also sends "userdeleted":"1",
        // this call sends only the id.
        StringBuilder url = new StringBuilder();
        url.append("http://api.example/app/ewei_shopv2_app_api.php").append("?i=1&r=gpslmalls.order.op.delete");
        JSONObject params = new JSONObject();
        params.put("id", id);

        OkHttpUtils.postString()
                .url(url.toString())
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build()
                .execute(callback);
    }

    /**
     * 查询商城订单详情
     */
    public static void getOrderDetail(String id, LoadingCallback callback) {
        // One-id overload on the gpslmalls route. The three-argument getOrderDetail adds type_id
        // and lv_type to its body and posts to order.order_detail instead, so the argument count
        // decides both body and route.
        StringBuilder url = new StringBuilder();
        url.append("http://api.example/app/ewei_shopv2_app_api.php").append("?i=1&r=gpslmalls.order.detail");
        JSONObject params = new JSONObject();
        params.put("id", id);

        OkHttpUtils.postString()
                .url(url.toString())
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build()
                .execute(callback);
    }

    /**
     * 查询物流信息
     */
    public static void getOrderExpress(String orderId, LoadingCallback callback) {
        // The orderId parameter is sent as order_id, the key requestOrderExpress also uses. That
        // method adds send_type and posts to order.express, while this one targets
        // gpslmalls.order.express with the single key.
        StringBuilder url = new StringBuilder();
        url.append("http://api.example/app/ewei_shopv2_app_api.php").append("?i=1&r=gpslmalls.order.express");
        JSONObject params = new JSONObject();
        params.put("order_id", orderId);

        OkHttpUtils.postString()
                .url(url.toString())
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build()
                .execute(callback);
    }

    /**
     * 绑定用户上级
     */
    public static void bindParent(String mobile, JsonResponseCallback callback) {
        // Only mobile is placed in the body; the Authorization header is the only other input that
        // travels with it, so the request depends on a token already stored in AppContext.
        StringBuilder url = new StringBuilder();
        url.append("http://api.example/app/ewei_shopv2_app_api.php").append("?i=1&r=member.bindParent");
        JSONObject params = new JSONObject();
        params.put("mobile", mobile);

        OkHttpUtils.postString()
                .url(url.toString())
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build()
                .execute(callback);
    }

    /**
     * 查询分类活动图
     */
    public static void getCategoryActivity(String id, LoadingCallback callback) {
        // id goes out as a string. The reply arrives through a LoadingCallback, while
        // getHomeCategories and getSubCategories use JsonResponseCallback on the
        // shop.category.gethomecat route.
        StringBuilder url = new StringBuilder();
        url.append("http://api.example/app/ewei_shopv2_app_api.php").append("?i=1&r=shop.category.getActivity");
        JSONObject params = new JSONObject();
        params.put("id", id);

        OkHttpUtils.postString()
                .url(url.toString())
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build()
                .execute(callback);
    }

    /**
     * 特价/搜索淘宝商品
     */
    public static void searchTaokerGoods(int page, String price, String sale, String coupon, String keywords, String typeid, String type, String type_c, JsonResponseCallback resultCallback) {
        // Eight fields are filled in parameter order, and every filter except page is a string, so
        // price, sale and coupon are sent as text exactly as given. The same route is reached by
        // getGoodsList3, which sends only page and type_c.
        JSONObject params = new JSONObject();
        params.put("page", page);
        params.put("price", price);
        params.put("sale", sale);
        params.put("coupon", coupon);
        params.put("keywords", keywords);
        params.put("typeid", typeid);
        params.put("type", type);
        params.put("type_c", type_c);

        // The URL is built after the body here, the reverse of the other StringBuilder methods.
        // The order has no effect because neither step reads what the other produces.
        StringBuilder url = new StringBuilder();
        url.append("http://api.example/app/ewei_shopv2_app_api.php").append("?i=1&r=tbguests.index.getGoods");

        OkHttpUtils.postString()
                .url(url.toString())
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build()
                .execute(resultCallback);
    }

    /**
     * 查询达人团详情
     */
    public static void getGroupDetail(String team_id, StringCallback callback) {
        // team_id is a String and is sent unchanged. getGroupDesc also sends a team_id key, filled
        // from its goods_id argument, on the groups.goods route family.
        JSONObject params = new JSONObject();
        params.put("team_id", team_id);

        StringBuilder url = new StringBuilder();
        url.append("http://api.example/app/ewei_shopv2_app_api.php").append( "?i=1&r=groups.team.getmygroupdetail");

        OkHttpUtils.postString()
                .url(url.toString())
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("devices-Number",  AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build()
                .execute(callback);
    }

    /**
     * 商品收藏
     */
    public static void addCollection(String num_iid, int isfavorite, LoadingCallback callback) {
        // isfavorite is an int, so the body carries it as a number next to the string num_iid;
        // addCollection("9", 1, cb) gives "num_iid":"9" and "isfavorite":1. requestCollection
        // lists the stored items page by page on tbguests.collection.
        StringBuilder url = new StringBuilder();
        url.append("http://api.example/app/ewei_shopv2_app_api.php").append("?i=1&r=tbguests.collection.add");
        JSONObject params = new JSONObject();
        params.put("num_iid", num_iid);
        params.put("isfavorite", isfavorite);

        OkHttpUtils.postString()
                .url(url.toString())
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build()
                .execute(callback);
    }

    /**
     * 查询评论回复
     */
    public static void getReplyList(int comment_id, int page, StringCallback callback) {
        // The comment_id argument is renamed id in the body. Both id and page are ints and so
        // become JSON numbers, for example "id":15 and "page":1.
        StringBuilder url = new StringBuilder();
        url.append("http://api.example/app/ewei_shopv2_app_api.php").append("?i=1&r=video.comment.getReplyList");
        JSONObject params = new JSONObject();
        params.put("id", comment_id);
        params.put("page", page);

        OkHttpUtils.postString()
                .url(url.toString())
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build()
                .execute(callback);
    }

    /**
     * 创建图片链接
     */
    public static void getShare(String num_iid, int type_c, String img_arr, final LoadingCallback callback) {
        // Adds img to the num_iid and type_c pair that getShareInfo sends to the same route.
        // img_arr is one String, so any set of images must already be in text form when passed.
        // The callback is final, which has no effect on the request.
        StringBuilder url = new StringBuilder();
        url.append("http://api.example/app/ewei_shopv2_app_api.php").append("?i=1&r=tbguests.detail.getShare");
        JSONObject params = new JSONObject();
        params.put("num_iid", num_iid);
        params.put("type_c", type_c);
        params.put("img", img_arr);

        OkHttpUtils.postString()
                .url(url.toString())
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build()
                .execute(callback);
    }

    /**
     * 查询VIP商品列表
     */
    public static void getVipGoods(int page, JsonResponseCallback callback) {
        // Only the page number is sent; page 1 gives a body holding "page":1. The reply goes to a
        // JsonResponseCallback.
        StringBuilder url = new StringBuilder();
        url.append("http://api.example/app/ewei_shopv2_app_api.php").append("?i=1&r=goods.vipGoods");
        JSONObject params = new JSONObject();
        params.put("page", page);

        OkHttpUtils.postString()
                .url(url.toString())
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build()
                .execute(callback);
    }

    /**
     * 查询会员金币明细
     */
    public static void getGold(String type, int page, StringCallback callback) {
        // type is a String here, unlike getGoldDetail where type is an int, so getGold("1", 1, cb)
        // sends "type":"1" while getGoldDetail(1, 1, cb) sends "type":1. The two calls also differ
        // in route and callback type.
        StringBuilder url = new StringBuilder();
        url.append("http://api.example/app/ewei_shopv2_app_api.php").append("?i=1&r=member.gold");
        JSONObject params = new JSONObject();
        params.put("type", type);
        params.put("page", page);

        OkHttpUtils.postString()
                .url(url.toString())
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build()
                .execute(callback);
    }

    /**
     * 查询OSS密钥地址
     */
    public static void getOssKeyUrl(StringCallback callback) {
        // Sends an empty body; the route and the headers are the whole request. The reply text
        // goes to the StringCallback unparsed.
        StringBuilder url = new StringBuilder();
        url.append("http://api.example/app/ewei_shopv2_app_api.php").append("?i=1&r=index.getOssKeyUrl");
        JSONObject params = new JSONObject();

        OkHttpUtils.postString()
                .url(url.toString())
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build()
                .execute(callback);
    }

    /**
     * 申请订单退款
     */
    public static void refundOrder2(String orderid, LoadingCallback callback) {
        // Sends orderid on the gpslmalls.order.refund route, the same key refundOrder sends to
        // order.refund. requestRefundSubmit and confirmRefundReceive continue on the same
        // gpslmalls.order.refund route family.
        StringBuilder url = new StringBuilder();
        url.append("http://api.example/app/ewei_shopv2_app_api.php").append("?i=1&r=gpslmalls.order.refund");
        JSONObject params = new JSONObject();
        params.put("orderid", orderid);

        OkHttpUtils.postString()
                .url(url.toString())
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build()
                .execute(callback);
    }

    /**
     * 查询进行中的团商品列表
     */
    public static void getOngoingGroups(String type_c, StringCallback callback) {
        // The type_c argument is sent under the key id, so passing "3" produces a body of
        // {"id":"3"}.
        StringBuilder url = new StringBuilder();
        url.append("http://api.example/app/ewei_shopv2_app_api.php").append("?i=1&r=groups.goods.ongoing");
        JSONObject params = new JSONObject();
        params.put("id", type_c);

        OkHttpUtils.postString()
                .url(url.toString())
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build()
                .execute(callback);
    }

    /**
     * 查询团说明
     */
    public static void getGroupDesc(String goods_id, StringCallback callback) {
        // The goods_id argument is sent under the key team_id, the same key getGroupDetail fills
        // from its own team_id argument.
        StringBuilder url = new StringBuilder();
        url.append("http://api.example/app/ewei_shopv2_app_api.php").append( "?i=1&r=groups.goods.groupdesc");
        JSONObject params = new JSONObject();
        params.put("team_id", goods_id);

        OkHttpUtils.postString()
                .url(url.toString())
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build()
                .execute(callback);
    }

    /**
     * 积分互转
     */
    public static void conversionTicket(String point, StringCallback callback) {
        // The point argument goes out under num as a string, so "100" arrives as "100". Only the
        // Authorization header is set on this call, with none of the version or devices- headers.
        StringBuilder url = new StringBuilder();
        url.append("http://api.example/app/ewei_shopv2_app_api.php").append( "?i=1&r=member.finance.conversionTicket");
        JSONObject params = new JSONObject();
        params.put("num", point);

        OkHttpUtils.postString()
                .url(url.toString())
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build()
                .execute(callback);
    }

    /**
     * 查询商品列表
     */
    public static void getIndex(String id, JsonResponseCallback callback) {
        // The id argument travels as type_c, the key that getGoodsList3 and goPay also send, on
        // the tbguests.index route.
        StringBuilder url = new StringBuilder();
        url.append("http://api.example/app/ewei_shopv2_app_api.php").append("?i=1&r=tbguests.index");
        JSONObject params = new JSONObject();
        params.put("type_c", id);

        OkHttpUtils.postString()
                .url(url.toString())
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build()
                .execute(callback);
    }


    /**
     * Keeps the builder in a variable and sets each part in its own statement instead of chaining;
     * the request that results is the same as in the chained methods. postString() already yields
     * a PostStringBuilder, so the cast leaves the object as it is.
     */
    public static void queryGoodsGift(String id, final com.elvezo.goods.listener.JsonResponseCallback callback) {
        JSONObject json = new JSONObject();
        json.put("id", id);
        final PostStringBuilder builder = (PostStringBuilder) OkHttpUtils.postString();
        builder.url("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=goods.detail.querygift");
        builder.addHeader("Authorization", AppContext.getInstance().getToken());
        builder.addHeader("version", String.valueOf(AppUtils.getAppVersionCode()));
        builder.addHeader("devices-Number", AppHelper.getDeviceId());
        builder.addHeader("devices-Name", DeviceUtils.getModel());
        builder.addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName());
        builder.mediaType(MediaType.parse("application/json; charset=utf-8"));
        builder.content(new Gson().toJson(json));
        // build() turns the builder into a call and execute(callback) hands it to OkHttpUtils,
        // which runs it off the calling thread; the method returns before any reply exists. The
        // callback has to be an okhttputils Callback for execute to accept it.
        builder.build().execute(callback);
    }

    /**
     * id is an int here, so it is a JSON number, while getVideoComments sends its id as a string
     * to video.comment. getLocalComments(4, 2, cb) sends "id":4 and "page":2.
     */
    public static void getLocalComments(int id, int page, final com.zhy.http.okhttp.callback.StringCallback callback) {
        JSONObject json = new JSONObject();
        json.put("id", id);
        json.put("page", page);
        final PostStringBuilder builder = (PostStringBuilder) OkHttpUtils.postString();
        builder.url("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=local.comment");
        builder.addHeader("Authorization", AppContext.getInstance().getToken());
        builder.addHeader("version", String.valueOf(AppUtils.getAppVersionCode()));
        builder.addHeader("devices-Number", AppHelper.getDeviceId());
        builder.addHeader("devices-Name", DeviceUtils.getModel());
        builder.addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName());
        builder.mediaType(MediaType.parse("application/json; charset=utf-8"));
        builder.content(new Gson().toJson(json));
        builder.build().execute(callback);
    }

    /**
     * One string id to local.getlocalinfo; deleteLocal sends the same single id key to
     * local.dellocal.
     */
    public static void getLocalInfo(String id, final com.zhy.http.okhttp.callback.StringCallback callback) {
        JSONObject json = new JSONObject();
        json.put("id", id);
        final PostStringBuilder builder = (PostStringBuilder) OkHttpUtils.postString();
        builder.url("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=local.getlocalinfo");
        builder.addHeader("Authorization", AppContext.getInstance().getToken());
        builder.addHeader("version", String.valueOf(AppUtils.getAppVersionCode()));
        builder.addHeader("devices-Number", AppHelper.getDeviceId());
        builder.addHeader("devices-Name", DeviceUtils.getModel());
        builder.addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName());
        builder.mediaType(MediaType.parse("application/json; charset=utf-8"));
        builder.content(new Gson().toJson(json));
        builder.build().execute(callback);
    }

    /**
     * Sends one id to goods.picker and gives the reply to a LoadingCallback.
     */
    public static void getGoodsPicker(String id, final com.elvezo.goods.listener.LoadingCallback callback) {
        JSONObject json = new JSONObject();
        json.put("id", id);
        final PostStringBuilder builder = (PostStringBuilder) OkHttpUtils.postString();
        builder.url("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=goods.picker");
        builder.addHeader("Authorization", AppContext.getInstance().getToken());
        builder.addHeader("version", String.valueOf(AppUtils.getAppVersionCode()));
        builder.addHeader("devices-Number", AppHelper.getDeviceId());
        builder.addHeader("devices-Name", DeviceUtils.getModel());
        builder.addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName());
        builder.mediaType(MediaType.parse("application/json; charset=utf-8"));
        builder.content(new Gson().toJson(json));
        builder.build().execute(callback);
    }

    /**
     * No fields are added, so the route tbguests.index.getKeyword alone selects the action.
     */
    public static void getKeywords(final com.elvezo.goods.listener.LoadingCallback callback) {
        JSONObject json = new JSONObject();
        final PostStringBuilder builder = (PostStringBuilder) OkHttpUtils.postString();
        builder.url("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=tbguests.index.getKeyword");
        builder.addHeader("Authorization", AppContext.getInstance().getToken());
        builder.addHeader("version", String.valueOf(AppUtils.getAppVersionCode()));
        builder.addHeader("devices-Number", AppHelper.getDeviceId());
        builder.addHeader("devices-Name", DeviceUtils.getModel());
        builder.addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName());
        builder.mediaType(MediaType.parse("application/json; charset=utf-8"));
        builder.content(new Gson().toJson(json));
        builder.build().execute(callback);
    }

    /**
     * Empty body to member.finance. The finance sub-routes, such as member.finance.withdraw and
     * member.finance.pbbLog, are reached by their own methods with their own fields.
     */
    public static void getFinance(final com.zhy.http.okhttp.callback.StringCallback callback) {
        JSONObject json = new JSONObject();
        final PostStringBuilder builder = (PostStringBuilder) OkHttpUtils.postString();
        builder.url("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.finance");
        builder.addHeader("Authorization", AppContext.getInstance().getToken());
        builder.addHeader("version", String.valueOf(AppUtils.getAppVersionCode()));
        builder.addHeader("devices-Number", AppHelper.getDeviceId());
        builder.addHeader("devices-Name", DeviceUtils.getModel());
        builder.addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName());
        builder.mediaType(MediaType.parse("application/json; charset=utf-8"));
        builder.content(new Gson().toJson(json));
        builder.build().execute(callback);
    }

    /**
     * Posts one id to groups.goods.detail; requestGoodsParams sends the same single id key to
     * groups.goods.params.
     */
    public static void getGroupGoodsDetail(String id, final com.zhy.http.okhttp.callback.StringCallback callback) {
        JSONObject json = new JSONObject();
        json.put("id", id);
        final PostStringBuilder builder = (PostStringBuilder) OkHttpUtils.postString();
        builder.url("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=groups.goods.detail");
        builder.addHeader("Authorization", AppContext.getInstance().getToken());
        builder.addHeader("version", String.valueOf(AppUtils.getAppVersionCode()));
        builder.addHeader("devices-Number", AppHelper.getDeviceId());
        builder.addHeader("devices-Name", DeviceUtils.getModel());
        builder.addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName());
        builder.mediaType(MediaType.parse("application/json; charset=utf-8"));
        builder.content(new Gson().toJson(json));
        builder.build().execute(callback);
    }

    /**
     * Sends id to order.single_refund. submitRefund2, submitRefundExpress2 and the one-argument
     * cancelRefund post to routes under the same order.single_refund prefix.
     */
    public static void refundSingleOrder(String id, final com.elvezo.goods.listener.LoadingCallback callback) {
        JSONObject json = new JSONObject();
        json.put("id", id);
        final PostStringBuilder builder = (PostStringBuilder) OkHttpUtils.postString();
        builder.url("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=order.single_refund");
        builder.addHeader("Authorization", AppContext.getInstance().getToken());
        builder.addHeader("version", String.valueOf(AppUtils.getAppVersionCode()));
        builder.addHeader("devices-Number", AppHelper.getDeviceId());
        builder.addHeader("devices-Name", DeviceUtils.getModel());
        builder.addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName());
        builder.mediaType(MediaType.parse("application/json; charset=utf-8"));
        builder.content(new Gson().toJson(json));
        builder.build().execute(callback);
    }

    /**
     * Two-argument overload: only id is sent, to goods.detail. Java picks it over the
     * four-argument getGoodsDetail by argument count, so adding a parameter here could make calls
     * resolve differently.
     */
    public static void getGoodsDetail(String id, final com.elvezo.goods.listener.LoadingCallback callback) {
        JSONObject json = new JSONObject();
        json.put("id", id);
        final PostStringBuilder builder = (PostStringBuilder) OkHttpUtils.postString();
        builder.url("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=goods.detail");
        builder.addHeader("Authorization", AppContext.getInstance().getToken());
        builder.addHeader("version", String.valueOf(AppUtils.getAppVersionCode()));
        builder.addHeader("devices-Number", AppHelper.getDeviceId());
        builder.addHeader("devices-Name", DeviceUtils.getModel());
        builder.addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName());
        builder.mediaType(MediaType.parse("application/json; charset=utf-8"));
        builder.content(new Gson().toJson(json));
        builder.build().execute(callback);
    }

    /**
     * Needs both ids. refundid and orderid are strings sent under those exact names, the same pair
     * cancelRefund2 sends to gpslmalls.order.refund.cancel.
     */
    public static void confirmRefundReceive(String refundid, String orderid, final com.elvezo.goods.listener.LoadingCallback callback) {
        JSONObject json = new JSONObject();
        json.put("refundid", refundid);
        json.put("orderid", orderid);
        final PostStringBuilder builder = (PostStringBuilder) OkHttpUtils.postString();
        builder.url("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.order.refund.receive");
        builder.addHeader("Authorization", AppContext.getInstance().getToken());
        builder.addHeader("version", String.valueOf(AppUtils.getAppVersionCode()));
        builder.addHeader("devices-Number", AppHelper.getDeviceId());
        builder.addHeader("devices-Name", DeviceUtils.getModel());
        builder.addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName());
        builder.mediaType(MediaType.parse("application/json; charset=utf-8"));
        builder.content(new Gson().toJson(json));
        builder.build().execute(callback);
    }

    /**
     * The JSONObject is declared final but no field is ever put into it, so the request is told
     * apart from others only by the groups route.
     */
    public static void getGroups(final com.zhy.http.okhttp.callback.StringCallback callback) {
        final JSONObject json = new JSONObject();
        final PostStringBuilder builder = (PostStringBuilder) OkHttpUtils.postString();
        builder.url("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=groups");
        builder.addHeader("Authorization", AppContext.getInstance().getToken());
        builder.addHeader("version", String.valueOf(AppUtils.getAppVersionCode()));
        builder.addHeader("devices-Number", AppHelper.getDeviceId());
        builder.addHeader("devices-Name", DeviceUtils.getModel());
        builder.addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName());
        builder.mediaType(MediaType.parse("application/json; charset=utf-8"));
        builder.content(new Gson().toJson(json));
        builder.build().execute(callback);
    }

    /**
     * type and page are both ints. The reply goes to a LoadingCallback, while getGold, on
     * member.gold, uses a StringCallback and sends its type as a string.
     */
    public static void getGoldDetail(int type, int page, final com.elvezo.goods.listener.LoadingCallback callback) {
        JSONObject json = new JSONObject();
        json.put("type", type);
        json.put("page", page);
        final PostStringBuilder builder = (PostStringBuilder) OkHttpUtils.postString();
        builder.url("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.gold.gbDetail");
        builder.addHeader("Authorization", AppContext.getInstance().getToken());
        builder.addHeader("version", String.valueOf(AppUtils.getAppVersionCode()));
        builder.addHeader("devices-Number", AppHelper.getDeviceId());
        builder.addHeader("devices-Name", DeviceUtils.getModel());
        builder.addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName());
        builder.mediaType(MediaType.parse("application/json; charset=utf-8"));
        builder.content(new Gson().toJson(json));
        builder.build().execute(callback);
    }

    /**
     * num is a string and pay_type an int, so recharging "50" with pay type 2 sends "num":"50" and
     * "pay_type":2.
     */
    public static void rechargeGold(String num, int pay_type, final com.zhy.http.okhttp.callback.StringCallback callback) {
        JSONObject json = new JSONObject();
        json.put("num", num);
        json.put("pay_type", pay_type);
        final PostStringBuilder builder = (PostStringBuilder) OkHttpUtils.postString();
        builder.url("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.gold.recharge");
        builder.addHeader("Authorization", AppContext.getInstance().getToken());
        builder.addHeader("version", String.valueOf(AppUtils.getAppVersionCode()));
        builder.addHeader("devices-Number", AppHelper.getDeviceId());
        builder.addHeader("devices-Name", DeviceUtils.getModel());
        builder.addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName());
        builder.mediaType(MediaType.parse("application/json; charset=utf-8"));
        builder.content(new Gson().toJson(json));
        builder.build().execute(callback);
    }

    /**
     * type is fixed to the string "1" on every call. The old password goes under password and the
     * new one under new_password, so swapping the two arguments swaps the fields sent. The final
     * modifiers on the parameters have no effect on the request.
     */
    public static void updatePassword(final String old_password, final String password, final com.elvezo.goods.listener.LoadingCallback callback) {
        JSONObject json = new JSONObject();
        json.put("type", "1");
        json.put("password", old_password);
        json.put("new_password", password);
        final PostStringBuilder builder = (PostStringBuilder) OkHttpUtils.postString();
        builder.url("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=account.resetpassword");
        builder.addHeader("Authorization", AppContext.getInstance().getToken());
        builder.addHeader("version", String.valueOf(AppUtils.getAppVersionCode()));
        builder.addHeader("devices-Number", AppHelper.getDeviceId());
        builder.addHeader("devices-Name", DeviceUtils.getModel());
        builder.addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName());
        builder.mediaType(MediaType.parse("application/json; charset=utf-8"));
        builder.content(new Gson().toJson(json));
        builder.build().execute(callback);
    }

    /**
     * orderid only; refundOrder2 sends the same key to the gpslmalls.order.refund route.
     */
    public static void refundOrder(String orderid, final com.elvezo.goods.listener.LoadingCallback callback) {
        JSONObject json = new JSONObject();
        json.put("orderid", orderid);
        final PostStringBuilder builder = (PostStringBuilder) OkHttpUtils.postString();
        builder.url("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=order.refund");
        builder.addHeader("Authorization", AppContext.getInstance().getToken());
        builder.addHeader("version", String.valueOf(AppUtils.getAppVersionCode()));
        builder.addHeader("devices-Number", AppHelper.getDeviceId());
        builder.addHeader("devices-Name", DeviceUtils.getModel());
        builder.addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName());
        builder.mediaType(MediaType.parse("application/json; charset=utf-8"));
        builder.content(new Gson().toJson(json));
        builder.build().execute(callback);
    }

    /**
     * id is a String here, so it is sent as text, while getLocalComments sends an int id; page is
     * a number in both.
     */
    public static void getVideoComments(String id, int page, final com.zhy.http.okhttp.callback.StringCallback callback) {
        JSONObject json = new JSONObject();
        json.put("id", id);
        json.put("page", page);
        final PostStringBuilder builder = (PostStringBuilder) OkHttpUtils.postString();
        builder.url("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=video.comment");
        builder.addHeader("Authorization", AppContext.getInstance().getToken());
        builder.addHeader("version", String.valueOf(AppUtils.getAppVersionCode()));
        builder.addHeader("devices-Number", AppHelper.getDeviceId());
        builder.addHeader("devices-Name", DeviceUtils.getModel());
        builder.addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName());
        builder.mediaType(MediaType.parse("application/json; charset=utf-8"));
        builder.content(new Gson().toJson(json));
        builder.build().execute(callback);
    }

    /**
     * Posts one id to local.dellocal; the reply text arrives in the StringCallback.
     */
    public static void deleteLocal(String id, final com.zhy.http.okhttp.callback.StringCallback callback) {
        JSONObject json = new JSONObject();
        json.put("id", id);
        final PostStringBuilder builder = (PostStringBuilder) OkHttpUtils.postString();
        builder.url("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=local.dellocal");
        builder.addHeader("Authorization", AppContext.getInstance().getToken());
        builder.addHeader("version", String.valueOf(AppUtils.getAppVersionCode()));
        builder.addHeader("devices-Number", AppHelper.getDeviceId());
        builder.addHeader("devices-Name", DeviceUtils.getModel());
        builder.addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName());
        builder.mediaType(MediaType.parse("application/json; charset=utf-8"));
        builder.content(new Gson().toJson(json));
        builder.build().execute(callback);
    }


    //获取配置
    public static void getConfig(JsonResponseCallback callback){
        // This group declares the builder as the base OkHttpRequestBuilder. url and addHeader are
        // available on that type, but mediaType and content are not, which is why the cast further
        // down is needed before the body can be set.
        JSONObject jsonObject = new JSONObject();
        com.zhy.http.okhttp.builder.OkHttpRequestBuilder builder = OkHttpUtils.postString();
        builder.url("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=index.getConfig");
        builder.addHeader("Authorization", AppContext.getInstance().getToken());
        builder.addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()));
        builder.addHeader("devices-Number", AppHelper.getDeviceId());
        builder.addHeader("devices-Name", DeviceUtils.getModel());
        builder.addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName());
        // The cast yields the same builder object, so the URL and headers set above stay on the
        // request. It holds because postString() returns a PostStringBuilder.
        PostStringBuilder request = (PostStringBuilder) builder;
        request.mediaType(MediaType.parse("application/json; charset=utf-8"));
        request.content(new Gson().toJson(jsonObject));
        request.build().execute(callback);
    }



    //用户登陆
    public static void login(String mobile,String pwd,LoadingCallback loadingCallback){
        // mobile and pwd are sent under those keys. thirdPartyLogin posts to the same
        // account.login route, but with login_type "1" and third-party fields instead of these
        // two.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("mobile", mobile);
        jsonObject.put("pwd",pwd);
        com.zhy.http.okhttp.builder.OkHttpRequestBuilder builder = OkHttpUtils.postString();
        builder.url("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=account.login");
        // no Authorization header: the user is not logged in yet
        builder.addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()));
        builder.addHeader("devices-Number", AppHelper.getDeviceId());
        builder.addHeader("devices-Name", DeviceUtils.getModel());
        builder.addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName());
        PostStringBuilder request = (PostStringBuilder) builder;
        request.mediaType(MediaType.parse("application/json; charset=utf-8"));
        request.content(new Gson().toJson(jsonObject));
        request.build().execute(loadingCallback);
    }

    //银行卡信息
    public static void getBankInfo(com.zhy.http.okhttp.callback.StringCallback callback){
        // Empty body to member.bank, with the full header set, unlike getTicketTrend just below.
        JSONObject jsonObject = new JSONObject();
        com.zhy.http.okhttp.builder.OkHttpRequestBuilder builder = OkHttpUtils.postString();
        builder.url("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.bank");
        builder.addHeader("Authorization", AppContext.getInstance().getToken());
        builder.addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()));
        builder.addHeader("devices-Number", AppHelper.getDeviceId());
        builder.addHeader("devices-Name", DeviceUtils.getModel());
        builder.addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName());
        PostStringBuilder request = (PostStringBuilder) builder;
        request.mediaType(MediaType.parse("application/json; charset=utf-8"));
        request.content(new Gson().toJson(jsonObject));
        request.build().execute(callback);
    }

    //获取公排走势
    public static void getTicketTrend(com.zhy.http.okhttp.callback.StringCallback callback){
        // Only Authorization is added before the cast, so no version or devices- headers go with
        // this request.
        JSONObject jsonObject = new JSONObject();
        com.zhy.http.okhttp.builder.OkHttpRequestBuilder builder = OkHttpUtils.postString();
        builder.url("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.finance.getTicketTrend");
        builder.addHeader("Authorization", AppContext.getInstance().getToken());
        PostStringBuilder request = (PostStringBuilder) builder;
        request.mediaType(MediaType.parse("application/json; charset=utf-8"));
        request.content(new Gson().toJson(jsonObject));
        request.build().execute(callback);
    }



    //公排币种转换pbb
    public static void convertTicketToPbb(String num,com.zhy.http.okhttp.callback.StringCallback callback){
        // num is a string, so "10" arrives as "10" and any decimal formatting is left to the
        // caller.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("num",num);
        com.zhy.http.okhttp.builder.OkHttpRequestBuilder builder = OkHttpUtils.postString();
        builder.url("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.finance.ticketConversionPbb");
        builder.addHeader("Authorization", AppContext.getInstance().getToken());
        builder.addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()));
        builder.addHeader("devices-Number", AppHelper.getDeviceId());
        builder.addHeader("devices-Name", DeviceUtils.getModel());
        builder.addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName());
        PostStringBuilder request = (PostStringBuilder) builder;
        request.mediaType(MediaType.parse("application/json; charset=utf-8"));
        request.content(new Gson().toJson(jsonObject));
        request.build().execute(callback);
    }

    //提现
    public static void withdraw(String num,com.zhy.http.okhttp.callback.StringCallback callback){
        // One-field overload to member.finance.withdraw; the ten-argument withdraw sends account
        // details to member.finance.blance instead. Overload choice by argument count therefore
        // decides the route.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("num",num);
        com.zhy.http.okhttp.builder.OkHttpRequestBuilder builder = OkHttpUtils.postString();
        builder.url("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.finance.withdraw");
        builder.addHeader("Authorization", AppContext.getInstance().getToken());
        builder.addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()));
        builder.addHeader("devices-Number", AppHelper.getDeviceId());
        builder.addHeader("devices-Name", DeviceUtils.getModel());
        builder.addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName());
        PostStringBuilder request = (PostStringBuilder) builder;
        request.mediaType(MediaType.parse("application/json; charset=utf-8"));
        request.content(new Gson().toJson(jsonObject));
        request.build().execute(callback);
    }

    //获取财务订单列表
    public static void getFinanceOrders(int type,int page,com.zhy.http.okhttp.callback.StringCallback callback){
        // type and page are ints, sent as JSON numbers to member.finance.corders;
        // getFinanceOrders(2, 1, cb) sends "type":2 and "page":1.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type",type);
        jsonObject.put("page",page);
        com.zhy.http.okhttp.builder.OkHttpRequestBuilder builder = OkHttpUtils.postString();
        builder.url("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.finance.corders");
        builder.addHeader("Authorization", AppContext.getInstance().getToken());
        builder.addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()));
        builder.addHeader("devices-Number", AppHelper.getDeviceId());
        builder.addHeader("devices-Name", DeviceUtils.getModel());
        builder.addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName());
        PostStringBuilder request = (PostStringBuilder) builder;
        request.mediaType(MediaType.parse("application/json; charset=utf-8"));
        request.content(new Gson().toJson(jsonObject));
        request.build().execute(callback);
    }

    //打赏
    public static void giveReward(int id,int channelType,com.zhy.http.okhttp.callback.StringCallback callback){
        // The channelType argument is sent under the key channel, and both values are ints, so
        // giveReward(8, 1, cb) sends "id":8 and "channel":1.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id",id);
        jsonObject.put("channel",channelType);
        com.zhy.http.okhttp.builder.OkHttpRequestBuilder builder = OkHttpUtils.postString();
        builder.url("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=bonusapp.giveAReward");
        builder.addHeader("Authorization", AppContext.getInstance().getToken());
        builder.addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()));
        builder.addHeader("devices-Number", AppHelper.getDeviceId());
        builder.addHeader("devices-Name", DeviceUtils.getModel());
        builder.addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName());
        PostStringBuilder request = (PostStringBuilder) builder;
        request.mediaType(MediaType.parse("application/json; charset=utf-8"));
        request.content(new Gson().toJson(jsonObject));
        request.build().execute(callback);
    }

    //获取中奖信息
    public static void getBonusWin(String id,com.zhy.http.okhttp.callback.StringCallback callback){
        // id is a string here, sent to bonusapp.getBonusWin; requestWinBonusList reads a list on a
        // route in the same bonusapp family.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id",id);
        com.zhy.http.okhttp.builder.OkHttpRequestBuilder builder = OkHttpUtils.postString();
        builder.url("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=bonusapp.getBonusWin");
        builder.addHeader("Authorization", AppContext.getInstance().getToken());
        builder.addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()));
        builder.addHeader("devices-Number", AppHelper.getDeviceId());
        builder.addHeader("devices-Name", DeviceUtils.getModel());
        builder.addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName());
        PostStringBuilder request = (PostStringBuilder) builder;
        request.mediaType(MediaType.parse("application/json; charset=utf-8"));
        request.content(new Gson().toJson(jsonObject));
        request.build().execute(callback);
    }

    //我的团队
    public static void getMyTeam(String schreferrerid,int level,com.zhy.http.okhttp.callback.StringCallback callback){
        // schreferrerid goes out as id, and the value passed as level is sent under the key page,
        // so getMyTeam("7", 2, cb) sends "id":"7" and "page":2.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id",schreferrerid);
        jsonObject.put("page",level);
        com.zhy.http.okhttp.builder.OkHttpRequestBuilder builder = OkHttpUtils.postString();
        builder.url("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.myTeam");
        builder.addHeader("Authorization", AppContext.getInstance().getToken());
        builder.addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()));
        builder.addHeader("devices-Number", AppHelper.getDeviceId());
        builder.addHeader("devices-Name", DeviceUtils.getModel());
        builder.addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName());
        PostStringBuilder request = (PostStringBuilder) builder;
        request.mediaType(MediaType.parse("application/json; charset=utf-8"));
        request.content(new Gson().toJson(jsonObject));
        request.build().execute(callback);
    }

    //商品列表
    public static void getGoodsList(int page,String act_id,String order,String by,com.zhy.http.okhttp.callback.StringCallback callback){
        // act_id is renamed activity_id, while order and by keep their names; all three are
        // strings. The three-argument getGoodsList posts to the same goods.get_list route with a
        // cate filter instead, and Java picks between them by argument count and callback type.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("page",page);
        jsonObject.put("activity_id",act_id);
        jsonObject.put("order",order);
        jsonObject.put("by",by);
        com.zhy.http.okhttp.builder.OkHttpRequestBuilder builder = OkHttpUtils.postString();
        builder.url("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=goods.get_list");
        builder.addHeader("Authorization", AppContext.getInstance().getToken());
        builder.addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()));
        builder.addHeader("devices-Number", AppHelper.getDeviceId());
        builder.addHeader("devices-Name", DeviceUtils.getModel());
        builder.addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName());
        PostStringBuilder request = (PostStringBuilder) builder;
        request.mediaType(MediaType.parse("application/json; charset=utf-8"));
        request.content(new Gson().toJson(jsonObject));
        request.build().execute(callback);
    }

    //购物车-确认下单
    public static void submitCart(List<String> ids,LoadingCallback loadingCallback){
        // The list becomes a JSON array, so a list holding "3" and "4" gives "ids":["3","4"]. The
        // String overload of submitCart posts to gpslmalls.cart.submit instead.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ids",ids);
        com.zhy.http.okhttp.builder.OkHttpRequestBuilder builder = OkHttpUtils.postString();
        builder.url("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.cart.submit");
        builder.addHeader("Authorization", AppContext.getInstance().getToken());
        builder.addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()));
        builder.addHeader("devices-Number", AppHelper.getDeviceId());
        builder.addHeader("devices-Name", DeviceUtils.getModel());
        builder.addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName());
        PostStringBuilder request = (PostStringBuilder) builder;
        request.mediaType(MediaType.parse("application/json; charset=utf-8"));
        request.content(new Gson().toJson(jsonObject));
        request.build().execute(loadingCallback);
    }

    //商品-支付
    public static void getGoodsPayDetail(String id,JsonResponseCallback loadingCallback){
        // The callback parameter is named loadingCallback but is a JsonResponseCallback. Only id
        // is sent, to goods.detail.pay.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id",id);
        com.zhy.http.okhttp.builder.OkHttpRequestBuilder builder = OkHttpUtils.postString();
        builder.url("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=goods.detail.pay");
        builder.addHeader("Authorization", AppContext.getInstance().getToken());
        builder.addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()));
        builder.addHeader("devices-Number", AppHelper.getDeviceId());
        builder.addHeader("devices-Name", DeviceUtils.getModel());
        builder.addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName());
        PostStringBuilder request = (PostStringBuilder) builder;
        request.mediaType(MediaType.parse("application/json; charset=utf-8"));
        request.content(new Gson().toJson(jsonObject));
        request.build().execute(loadingCallback);
    }

    //删除订单
    public static void deleteOrder(String id,LoadingCallback loadingCallback){
        // userdeleted is always the string "1" here, so every call sends it alongside the id.
        // deleteOrder2 sends only the id to the gpslmalls delete route.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id",id);
        jsonObject.put("userdeleted","1");
        com.zhy.http.okhttp.builder.OkHttpRequestBuilder builder = OkHttpUtils.postString();
        builder.url("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=order.op.delete");
        builder.addHeader("Authorization", AppContext.getInstance().getToken());
        builder.addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()));
        builder.addHeader("devices-Number", AppHelper.getDeviceId());
        builder.addHeader("devices-Name", DeviceUtils.getModel());
        builder.addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName());
        PostStringBuilder request = (PostStringBuilder) builder;
        request.mediaType(MediaType.parse("application/json; charset=utf-8"));
        request.content(new Gson().toJson(jsonObject));
        request.build().execute(loadingCallback);
    }

    //提交退款物流信息
    public static void submitRefundExpress3(String id,String expresscom,String expresssn,String express,LoadingCallback loadingCallback){
        // The id argument is sent as refundid on the gpslmalls refund route. submitRefundExpress2
        // and submitRefundExpress send the same three express fields elsewhere, keyed by id and
        // refundid respectively.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("refundid",id);
        jsonObject.put("expresscom",expresscom);
        jsonObject.put("expresssn",expresssn);
        jsonObject.put("express",express);
        com.zhy.http.okhttp.builder.OkHttpRequestBuilder builder = OkHttpUtils.postString();
        builder.url("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.order.refund.express");
        builder.addHeader("Authorization", AppContext.getInstance().getToken());
        builder.addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()));
        builder.addHeader("devices-Number", AppHelper.getDeviceId());
        builder.addHeader("devices-Name", DeviceUtils.getModel());
        builder.addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName());
        PostStringBuilder request = (PostStringBuilder) builder;
        request.mediaType(MediaType.parse("application/json; charset=utf-8"));
        request.content(new Gson().toJson(jsonObject));
        request.build().execute(loadingCallback);
    }

    //获取视频分类
    public static void getVideoCategories(com.zhy.http.okhttp.callback.StringCallback callback){
        // Empty body to video.cate; getVideoList then takes a cateid chosen from what this
        // returns.
        JSONObject jsonObject = new JSONObject();
        com.zhy.http.okhttp.builder.OkHttpRequestBuilder builder = OkHttpUtils.postString();
        builder.url("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=video.cate");
        builder.addHeader("Authorization", AppContext.getInstance().getToken());
        builder.addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()));
        builder.addHeader("devices-Number", AppHelper.getDeviceId());
        builder.addHeader("devices-Name", DeviceUtils.getModel());
        builder.addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName());
        PostStringBuilder request = (PostStringBuilder) builder;
        request.mediaType(MediaType.parse("application/json; charset=utf-8"));
        request.content(new Gson().toJson(jsonObject));
        request.build().execute(callback);
    }

    //获得我的评论/回复
    public static void getMyCommentReplies(int page,com.zhy.http.okhttp.callback.StringCallback callback){
        // Only page is sent, as a number, to local.comment.getMyCommentReply.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("page",page);
        com.zhy.http.okhttp.builder.OkHttpRequestBuilder builder = OkHttpUtils.postString();
        builder.url("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=local.comment.getMyCommentReply");
        builder.addHeader("Authorization", AppContext.getInstance().getToken());
        builder.addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()));
        builder.addHeader("devices-Number", AppHelper.getDeviceId());
        builder.addHeader("devices-Name", DeviceUtils.getModel());
        builder.addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName());
        PostStringBuilder request = (PostStringBuilder) builder;
        request.mediaType(MediaType.parse("application/json; charset=utf-8"));
        request.content(new Gson().toJson(jsonObject));
        request.build().execute(callback);
    }


    /*生活购物列表*/
    public static void requestWarmLocal(int page, int bonusid, com.zhy.http.okhttp.callback.StringCallback callback){
        // The page argument is sent under the key id, and bonusid keeps its name, so
        // requestWarmLocal(1, 9, cb) sends "id":1 and "bonusid":9.
        JSONObject jsonData = new JSONObject();
        jsonData.put("id", page);
        jsonData.put("bonusid", bonusid);
        OkHttpUtils
                .postString()
                .url("http://api.mall.example/app/ewei_shopv2_app_api.php?i=1&r=local.warmLocal")
                .addHeader("Authorization",  AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(jsonData))
                .build()
                .execute(callback);
    }

    /*推荐商品*/
    public static void requestRecommendedGoods(int page, JsonResponseCallback callback) {
        // isrecommand is fixed at the number 1, which is what sets this call apart from the other
        // goods.get_list calls that filter by cate, acate, keywords or activity_id.
        JSONObject jsonData = new JSONObject();
        jsonData.put("page", page);
        jsonData.put("isrecommand", 1);
        OkHttpUtils
                .postString()
                .url("http://api.mall.example/app/ewei_shopv2_app_api.php?i=1&r=goods.get_list")
                .addHeader("Authorization",  AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(jsonData))
                .build()
                .execute(callback);
    }

    /*分类商品列表*/
    public static void requestGoodsByCategory(int page, String cat, JsonResponseCallback callback) {
        // The category goes under acate, while the three-argument getGoodsList sends its category
        // under cate on the same route.
        JSONObject jsonData = new JSONObject();
        jsonData.put("page", page);
        jsonData.put("acate", cat);
        OkHttpUtils
                .postString()
                .url("http://api.mall.example/app/ewei_shopv2_app_api.php?i=1&r=goods.get_list")
                .addHeader("Authorization",  AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(jsonData))
                .build()
                .execute(callback);
    }

    /*提交退款申请*/
    public static void requestRefundSubmit(String orderid, String price, int rtype,
                                            String content, String images, String reason,
                                            final  LoadingCallback<String>   callback){
        // Six fields; rtype is an int and the rest are strings, images included, so several images
        // must be given as one string. The callback is typed LoadingCallback<String>.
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
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(jsonData))
                .build()
                .execute(callback);

    }

    /*中奖红包列表*/
    public static void requestWinBonusList(String  myorderid , int page, com.zhy.http.okhttp.callback.StringCallback callback) {
        // The myorderid argument is sent under id, with page as a number.
        JSONObject jsonData = new JSONObject();
        jsonData.put("id", myorderid);
        jsonData.put("page", page);
        OkHttpUtils
                .postString()
                .url("http://api.mall.example/app/ewei_shopv2_app_api.php?i=1&r=bonusapp.getWinBonusList")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(jsonData))
                .build()
                .execute(callback);
    }

    /*商品参数*/
    public static void requestGoodsParams(String id,com.zhy.http.okhttp.callback.StringCallback callback) {
        // Posts one id to groups.goods.params; getGroupGoodsDetail sends the same key to
        // groups.goods.detail.
        JSONObject jsonData = new JSONObject();
        jsonData.put("id", id);

        OkHttpUtils
                .postString()
                .url("http://api.mall.example/app/ewei_shopv2_app_api.php?i=1&r=groups.goods.params")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(jsonData))
                .build()
                .execute(callback);
    }

    /*获取验证码*/
    public static void requestSmsCode(String mobile, String action, LoadingCallback callback) {
        // No Authorization header is set, as in register and requestPasswordReset. mobile and
        // action are both sent as strings exactly as given.
        JSONObject jsonData = new JSONObject();
        jsonData.put("mobile", mobile);
        jsonData.put("action", action);
        OkHttpUtils
                .postString()
                .url("http://api.mall.example/app/ewei_shopv2_app_api.php?i=1&r=account.getsmscode")
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(jsonData))
                .build()
                .execute(callback);
    }

    /*重置密码*/
    public static void requestPasswordReset(String mobile, String code, String password, LoadingCallback callback){
        // Posts mobile, code and password to account.forget with no Authorization header; the code
        // is whatever the caller obtained, for example through requestSmsCode.
        JSONObject jsonData = new JSONObject();
        jsonData.put("mobile", mobile);
        jsonData.put("code", code);
        jsonData.put("password", password);
        OkHttpUtils
                .postString()
                .url("http://api.mall.example/app/ewei_shopv2_app_api.php?i=1&r=account.forget")
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(jsonData))
                .build()
                .execute(callback);
    }

    /*注册*/
    public static void register(String mobile, String password, String code, String referrer,LoadingCallback callback) {
        // Four string fields with no Authorization header. referrer is sent as given; oauthLogin
        // fills the same referrer key from its salesman argument.
        JSONObject jsonData = new JSONObject();
        jsonData.put("mobile", mobile);
        jsonData.put("password", password);
        jsonData.put("code", code);
        jsonData.put("referrer", referrer);
        OkHttpUtils
                .postString()
                .url("http://api.mall.example/app/ewei_shopv2_app_api.php?i=1&r=account.register")
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(jsonData))
                .build()
                .execute(callback);
    }

    /*打赏列表*/
    public static void requestPraiseList(int page, com.zhy.http.okhttp.callback.StringCallback callback){
        // Sends only page to local.comment.getPraiseList, as a number.
        JSONObject jsonData = new JSONObject();
        jsonData.put("page", page);
        OkHttpUtils
                .postString()
                .url("http://api.mall.example/app/ewei_shopv2_app_api.php?i=1&r=local.comment.getPraiseList")
                .addHeader("Authorization",  AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(jsonData))
                .build()
                .execute(callback);
    }


    /*红包可抢列表*/
    public static void requestBonusList(final com.zhy.http.okhttp.callback.StringCallback callback){
        // Empty body to bonusapp.getBonusList; the reply text arrives in the StringCallback.
        JSONObject jsonData = new JSONObject();
        OkHttpUtils
                .postString()
                .url("http://api.mall.example/app/ewei_shopv2_app_api.php?i=1&r=bonusapp.getBonusList")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(jsonData))
                .build()
                .execute(callback);

    }

    /*红包记录列表*/
    public static void requestBonusRecordList(int htpe, int page, final  com.zhy.http.okhttp.callback.StringCallback  callback){
        // The htpe argument is sent under the key type, so requestBonusRecordList(1, 2, cb) sends
        // "type":1 and "page":2.
        JSONObject jsonData = new JSONObject();
        jsonData.put("type", htpe);
        jsonData.put("page", page);
        OkHttpUtils
                .postString()
                .url("http://api.mall.example/app/ewei_shopv2_app_api.php?i=1&r=bonusapp.getBonusRecordList")
                .addHeader("Authorization",  AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(jsonData))
                .build()
                .execute(callback);
    }

    /*订单物流*/
    public static void requestOrderExpress(String order_id, String send_type, LoadingCallback callback) {
        // order_id and send_type are strings sent to order.express; getOrderExpress uses the same
        // order_id key on the gpslmalls route.
        JSONObject jsonData = new JSONObject();
        jsonData.put("order_id", order_id);
        jsonData.put("send_type", send_type);
        OkHttpUtils
                .postString()
                .url("http://api.mall.example/app/ewei_shopv2_app_api.php?i=1&r=order.express")
                .addHeader("Authorization",  AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(jsonData))
                .build()
                .execute(callback);
    }

    /*商品收藏*/
    public static void requestCollection(int page,  LoadingCallback callback) {
        // Only page is sent to tbguests.collection; items are added there through addCollection.
        JSONObject jsonData = new JSONObject();
        jsonData.put("page", page);
        OkHttpUtils
                .postString()
                .url("http://api.mall.example/app/ewei_shopv2_app_api.php?i=1&r=tbguests.collection")
                .addHeader("Authorization",  AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(jsonData))
                .build()
                .execute(callback);
    }

    /*金票兑换*/
    public static void requestGoldConversion(String num,  com.zhy.http.okhttp.callback.StringCallback callback) {
        // num is a string posted to member.gold.conversion, so its text reaches the server
        // unchanged.
        JSONObject jsonData = new JSONObject();
        jsonData.put("num", num);
        OkHttpUtils
                .postString()
                .url("http://api.mall.example/app/ewei_shopv2_app_api.php?i=1&r=member.gold.conversion")
                .addHeader("Authorization",  AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(jsonData))
                .build()
                .execute(callback);
    }

    /*商品分类*/
    public static void requestLocalCategories(com.zhy.http.okhttp.callback.StringCallback callback) {
        // Empty body to local.cate; the categories come back as text in the StringCallback.
        JSONObject jsonData = new JSONObject();
        OkHttpUtils
                .postString()
                .url("http://api.mall.example/app/ewei_shopv2_app_api.php?i=1&r=local.cate")
                .addHeader("Authorization",  AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(jsonData))
                .build()
                .execute(callback);
    }

    /*金票兑换*/
    public static void requestGoldTicket(String mobile, String num, int type,com.zhy.http.okhttp.callback.StringCallback callback) {
        // mobile and num are strings and type an int. Only the Authorization header is attached,
        // with no version or devices- headers.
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
        // Posts to sale.coupon.detail.pay, the same route payCoupon uses. This call sends only id,
        // while payCoupon adds pay_type.
        JSONObject jsonData = new JSONObject();
        jsonData.put("id", id);
        OkHttpUtils
                .postString()
                .url("http://api.mall.example/app/ewei_shopv2_app_api.php?i=1&r=sale.coupon.detail.pay")
                .addHeader("Authorization",  AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(jsonData))
                .build()
                .execute(callback);
    }

    /**
     * Posts one id to order.op.cancel with the base-builder style and a cast; cancelOrder2 does
     * the same on the gpslmalls route.
     */
    public static void cancelOrder(String id, LoadingCallback callback) {
        JSONObject param = new JSONObject();
        param.put("id", id);
        com.zhy.http.okhttp.builder.OkHttpRequestBuilder builder = OkHttpUtils.postString();
        builder.url("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=order.op.cancel");
        builder.addHeader("Authorization", AppContext.getInstance().getToken());
        builder.addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()));
        builder.addHeader("devices-Number", AppHelper.getDeviceId());
        builder.addHeader("devices-Name", DeviceUtils.getModel());
        builder.addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName());
        PostStringBuilder postStringBuilder = (PostStringBuilder) builder;
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8"));
        postStringBuilder.content(new Gson().toJson(param));
        postStringBuilder.build().execute(callback);
    }

    /**
     * Same body as cancelOrder, one id, only the op changes to finish.
     */
    public static void finishOrder(String id, LoadingCallback callback) {
        JSONObject param = new JSONObject();
        param.put("id", id);
        com.zhy.http.okhttp.builder.OkHttpRequestBuilder builder = OkHttpUtils.postString();
        builder.url("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=order.op.finish");
        builder.addHeader("Authorization", AppContext.getInstance().getToken());
        builder.addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()));
        builder.addHeader("devices-Number", AppHelper.getDeviceId());
        builder.addHeader("devices-Name", DeviceUtils.getModel());
        builder.addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName());
        PostStringBuilder postStringBuilder = (PostStringBuilder) builder;
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8"));
        postStringBuilder.content(new Gson().toJson(param));
        postStringBuilder.build().execute(callback);
    }

    /**
     * Posts id, total and option_id to member.cart.update. total is a String here, while addToCart
     * sends total as an int, so "2" here arrives as "2" and 2 there arrives as 2.
     */
    public static void getShare(String id, String total, String optionId, JsonResponseCallback callback) {
        JSONObject param = new JSONObject();
        param.put("id", id);
        param.put("total", total);
        param.put("option_id", optionId);
        com.zhy.http.okhttp.builder.OkHttpRequestBuilder builder = OkHttpUtils.postString();
        builder.url("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.cart.update");
        builder.addHeader("Authorization", AppContext.getInstance().getToken());
        builder.addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()));
        builder.addHeader("devices-Number", AppHelper.getDeviceId());
        builder.addHeader("devices-Name", DeviceUtils.getModel());
        builder.addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName());
        PostStringBuilder postStringBuilder = (PostStringBuilder) builder;
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8"));
        postStringBuilder.content(new Gson().toJson(param));
        postStringBuilder.build().execute(callback);
    }

    /**
     * id is fixed to "0" and isNewClass to "1", both strings. getSubCategories posts to the same
     * route with a caller-given id instead of "0".
     */
    public static void getHomeCategories(JsonResponseCallback callback) {
        JSONObject param = new JSONObject();
        param.put("id", "0");
        param.put("isNewClass", "1");
        com.zhy.http.okhttp.builder.OkHttpRequestBuilder builder = OkHttpUtils.postString();
        builder.url("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=shop.category.gethomecat");
        builder.addHeader("Authorization", AppContext.getInstance().getToken());
        builder.addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()));
        builder.addHeader("devices-Number", AppHelper.getDeviceId());
        builder.addHeader("devices-Name", DeviceUtils.getModel());
        builder.addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName());
        PostStringBuilder postStringBuilder = (PostStringBuilder) builder;
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8"));
        postStringBuilder.content(new Gson().toJson(param));
        postStringBuilder.build().execute(callback);
    }

    /**
     * Integer.valueOf gives the same boxed value autoboxing would, so rtype is sent as a JSON
     * number; type 1 becomes "rtype":1.
     */
    public static void submitRefund2(int type, String reason, String content, String price, String extra, String id, LoadingCallback callback) {
        JSONObject param = new JSONObject();
        param.put("rtype", Integer.valueOf(type));
        param.put("reason", reason);
        param.put("content", content);
        param.put("price", price);
        param.put("id", id);
        com.zhy.http.okhttp.builder.OkHttpRequestBuilder builder = OkHttpUtils.postString();
        builder.url("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=order.single_refund.submit");
        builder.addHeader("Authorization", AppContext.getInstance().getToken());
        builder.addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()));
        builder.addHeader("devices-Number", AppHelper.getDeviceId());
        builder.addHeader("devices-Name", DeviceUtils.getModel());
        builder.addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName());
        PostStringBuilder postStringBuilder = (PostStringBuilder) builder;
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8"));
        postStringBuilder.content(new Gson().toJson(param));
        postStringBuilder.build().execute(callback);
    }

    /**
     * Empty body to the gpslmalls route; the reply goes to a JsonResponseCallback.
     */
    public static void getMallList(JsonResponseCallback callback) {
        JSONObject param = new JSONObject();
        com.zhy.http.okhttp.builder.OkHttpRequestBuilder builder = OkHttpUtils.postString();
        builder.url("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls");
        builder.addHeader("Authorization", AppContext.getInstance().getToken());
        builder.addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()));
        builder.addHeader("devices-Number", AppHelper.getDeviceId());
        builder.addHeader("devices-Name", DeviceUtils.getModel());
        builder.addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName());
        PostStringBuilder postStringBuilder = (PostStringBuilder) builder;
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8"));
        postStringBuilder.content(new Gson().toJson(param));
        postStringBuilder.build().execute(callback);
    }

    /**
     * page and keywords go to goods.get_list; page is boxed explicitly but still sent as a number.
     */
    public static void getGoodsList2(int page, String keywords, JsonResponseCallback callback) {
        JSONObject param = new JSONObject();
        param.put("page", Integer.valueOf(page));
        param.put("keywords", keywords);
        com.zhy.http.okhttp.builder.OkHttpRequestBuilder builder = OkHttpUtils.postString();
        builder.url("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=goods.get_list");
        builder.addHeader("Authorization", AppContext.getInstance().getToken());
        builder.addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()));
        builder.addHeader("devices-Number", AppHelper.getDeviceId());
        builder.addHeader("devices-Name", DeviceUtils.getModel());
        builder.addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName());
        PostStringBuilder postStringBuilder = (PostStringBuilder) builder;
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8"));
        postStringBuilder.content(new Gson().toJson(param));
        postStringBuilder.build().execute(callback);
    }

    /**
     * Sends the ids as an array to member.cart.remove; removeCart sends the same shape to
     * gpslmalls.cart.remove.
     */
    public static void removeCartItems(List<String> ids, LoadingCallback callback) {
        JSONObject param = new JSONObject();
        param.put("ids", ids);
        com.zhy.http.okhttp.builder.OkHttpRequestBuilder builder = OkHttpUtils.postString();
        builder.url("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.cart.remove");
        builder.addHeader("Authorization", AppContext.getInstance().getToken());
        builder.addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()));
        builder.addHeader("devices-Number", AppHelper.getDeviceId());
        builder.addHeader("devices-Name", DeviceUtils.getModel());
        builder.addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName());
        PostStringBuilder postStringBuilder = (PostStringBuilder) builder;
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8"));
        postStringBuilder.content(new Gson().toJson(param));
        postStringBuilder.build().execute(callback);
    }

    /**
     * The id argument keeps the key id here, on the single_refund route, unlike
     * submitRefundExpress3 and submitRefundExpress, which send refundid.
     */
    public static void submitRefundExpress2(String express, String expresscom, String expresssn, String id, LoadingCallback callback) {
        JSONObject param = new JSONObject();
        param.put("express", express);
        param.put("expresscom", expresscom);
        param.put("expresssn", expresssn);
        param.put("id", id);
        com.zhy.http.okhttp.builder.OkHttpRequestBuilder builder = OkHttpUtils.postString();
        builder.url("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=order.single_refund.express");
        builder.addHeader("Authorization", AppContext.getInstance().getToken());
        builder.addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()));
        builder.addHeader("devices-Number", AppHelper.getDeviceId());
        builder.addHeader("devices-Name", DeviceUtils.getModel());
        builder.addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName());
        PostStringBuilder postStringBuilder = (PostStringBuilder) builder;
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8"));
        postStringBuilder.content(new Gson().toJson(param));
        postStringBuilder.build().execute(callback);
    }

    /**
     * Empty body to member.cart.get_list; getMallCartList reads gpslmalls.cart.get_list the same
     * way.
     */
    public static void getCartList(LoadingCallback callback) {
        JSONObject param = new JSONObject();
        com.zhy.http.okhttp.builder.OkHttpRequestBuilder builder = OkHttpUtils.postString();
        builder.url("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.cart.get_list");
        builder.addHeader("Authorization", AppContext.getInstance().getToken());
        builder.addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()));
        builder.addHeader("devices-Number", AppHelper.getDeviceId());
        builder.addHeader("devices-Name", DeviceUtils.getModel());
        builder.addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName());
        PostStringBuilder postStringBuilder = (PostStringBuilder) builder;
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8"));
        postStringBuilder.content(new Gson().toJson(param));
        postStringBuilder.build().execute(callback);
    }

    /**
     * Overload with one id, on the single_refund route; cancelRefund with refundid and orderid
     * posts to order.refund.cancel instead.
     */
    public static void cancelRefund(String id, LoadingCallback callback) {
        JSONObject param = new JSONObject();
        param.put("id", id);
        com.zhy.http.okhttp.builder.OkHttpRequestBuilder builder = OkHttpUtils.postString();
        builder.url("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=order.single_refund.cancel");
        builder.addHeader("Authorization", AppContext.getInstance().getToken());
        builder.addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()));
        builder.addHeader("devices-Number", AppHelper.getDeviceId());
        builder.addHeader("devices-Name", DeviceUtils.getModel());
        builder.addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName());
        PostStringBuilder postStringBuilder = (PostStringBuilder) builder;
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8"));
        postStringBuilder.content(new Gson().toJson(param));
        postStringBuilder.build().execute(callback);
    }

    /**
     * Only page is sent, boxed to a number, to member.getMyAttentionList.
     */
    public static void getAttentionList(int page, com.zhy.http.okhttp.callback.StringCallback callback) {
        JSONObject param = new JSONObject();
        param.put("page", Integer.valueOf(page));
        com.zhy.http.okhttp.builder.OkHttpRequestBuilder builder = OkHttpUtils.postString();
        builder.url("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.getMyAttentionList");
        builder.addHeader("Authorization", AppContext.getInstance().getToken());
        builder.addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()));
        builder.addHeader("devices-Number", AppHelper.getDeviceId());
        builder.addHeader("devices-Name", DeviceUtils.getModel());
        builder.addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName());
        PostStringBuilder postStringBuilder = (PostStringBuilder) builder;
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8"));
        postStringBuilder.content(new Gson().toJson(param));
        postStringBuilder.build().execute(callback);
    }

    /**
     * Empty body to member.poster, with the reply given to a LoadingCallback.
     */
    public static void getPoster(LoadingCallback callback) {
        JSONObject param = new JSONObject();
        com.zhy.http.okhttp.builder.OkHttpRequestBuilder builder = OkHttpUtils.postString();
        builder.url("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.poster");
        builder.addHeader("Authorization", AppContext.getInstance().getToken());
        builder.addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()));
        builder.addHeader("devices-Number", AppHelper.getDeviceId());
        builder.addHeader("devices-Name", DeviceUtils.getModel());
        builder.addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName());
        PostStringBuilder postStringBuilder = (PostStringBuilder) builder;
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8"));
        postStringBuilder.content(new Gson().toJson(param));
        postStringBuilder.build().execute(callback);
    }

    /**
     * Empty body to gpslmalls.cart.get_list; items are added through addMallCartItem.
     */
    public static void getMallCartList(LoadingCallback callback) {
        JSONObject param = new JSONObject();
        com.zhy.http.okhttp.builder.OkHttpRequestBuilder builder = OkHttpUtils.postString();
        builder.url("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.cart.get_list");
        builder.addHeader("Authorization", AppContext.getInstance().getToken());
        builder.addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()));
        builder.addHeader("devices-Number", AppHelper.getDeviceId());
        builder.addHeader("devices-Name", DeviceUtils.getModel());
        builder.addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName());
        PostStringBuilder postStringBuilder = (PostStringBuilder) builder;
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8"));
        postStringBuilder.content(new Gson().toJson(param));
        postStringBuilder.build().execute(callback);
    }

    /**
     * applyType becomes the number applytype and cardNumber becomes card_number; the other values
     * are strings under lowercase keys. alipay and alipay1, like bankCard and bankCard1, are
     * separate keys, so swapping paired arguments swaps the fields.
     */
    public static void withdraw(int applyType, String money, String realname, String cardNumber, String alipay, String alipay1, String bankName, String bankCard, String bankCard1, com.zhy.http.okhttp.callback.StringCallback callback) {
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
        com.zhy.http.okhttp.builder.OkHttpRequestBuilder builder = OkHttpUtils.postString();
        builder.url("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.finance.blance");
        builder.addHeader("Authorization", AppContext.getInstance().getToken());
        builder.addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()));
        builder.addHeader("devices-Number", AppHelper.getDeviceId());
        builder.addHeader("devices-Name", DeviceUtils.getModel());
        builder.addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName());
        PostStringBuilder postStringBuilder = (PostStringBuilder) builder;
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8"));
        postStringBuilder.content(new Gson().toJson(param));
        postStringBuilder.build().execute(callback);
    }

    /**
     * Only page is sent to gpslmalls.address, as a number.
     */
    public static void getMallAddresses(int page, JsonResponseCallback callback) {
        JSONObject param = new JSONObject();
        param.put("page", Integer.valueOf(page));
        com.zhy.http.okhttp.builder.OkHttpRequestBuilder builder = OkHttpUtils.postString();
        builder.url("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.address");
        builder.addHeader("Authorization", AppContext.getInstance().getToken());
        builder.addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()));
        builder.addHeader("devices-Number", AppHelper.getDeviceId());
        builder.addHeader("devices-Name", DeviceUtils.getModel());
        builder.addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName());
        PostStringBuilder postStringBuilder = (PostStringBuilder) builder;
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8"));
        postStringBuilder.content(new Gson().toJson(param));
        postStringBuilder.build().execute(callback);
    }

    /**
     * total is an int, boxed explicitly, so addMallCartItem("4", 2, cb) sends "id":"4" and
     * "total":2.
     */
    public static void addMallCartItem(String id, int total, LoadingCallback callback) {
        JSONObject param = new JSONObject();
        param.put("id", id);
        param.put("total", Integer.valueOf(total));
        com.zhy.http.okhttp.builder.OkHttpRequestBuilder builder = OkHttpUtils.postString();
        builder.url("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.cart.add");
        builder.addHeader("Authorization", AppContext.getInstance().getToken());
        builder.addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()));
        builder.addHeader("devices-Number", AppHelper.getDeviceId());
        builder.addHeader("devices-Name", DeviceUtils.getModel());
        builder.addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName());
        PostStringBuilder postStringBuilder = (PostStringBuilder) builder;
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8"));
        postStringBuilder.content(new Gson().toJson(param));
        postStringBuilder.build().execute(callback);
    }

    /**
     * payType goes out as the number paytype; the id is a string.
     */
    public static void completeMallPayment(String id, int payType, LoadingCallback callback) {
        JSONObject param = new JSONObject();
        param.put("id", id);
        param.put("paytype", Integer.valueOf(payType));
        com.zhy.http.okhttp.builder.OkHttpRequestBuilder builder = OkHttpUtils.postString();
        builder.url("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.order.pay.complete");
        builder.addHeader("Authorization", AppContext.getInstance().getToken());
        builder.addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()));
        builder.addHeader("devices-Number", AppHelper.getDeviceId());
        builder.addHeader("devices-Name", DeviceUtils.getModel());
        builder.addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName());
        PostStringBuilder postStringBuilder = (PostStringBuilder) builder;
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8"));
        postStringBuilder.content(new Gson().toJson(param));
        postStringBuilder.build().execute(callback);
    }


    /**
     * Posts to gpslmalls.cart.remove; removeCartItems sends the same ids array to
     * member.cart.remove.
     */
    public static void removeCart(List<String> ids, LoadingCallback callback) {
        // The fastjson object is serialized with Gson, which writes it as a plain map. By Gson's
        // default, a key whose value is null is left out of the body rather than sent as null, so
        // a null argument here and in every other method drops that field.
        JSONObject json = new JSONObject();
        // The list is written as a JSON array; an empty list still sends "ids": [].
        json.put("ids", ids);

        // Every route shares one script path and the "r" query parameter picks the action, so only
        // this string decides the endpoint, not the method name.
        String url = "https://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.cart.remove";

        // Headers are read on each call, so a token newly stored in AppContext applies from the
        // next request on. The same header chain is repeated in every method, so a header change
        // has to be made in all of them.
        PostStringBuilder builder = OkHttpUtils.postString()
                .url(url)
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json));

        builder.build().execute(callback);
    }

    /**
     * id is a string here, while addPraise sends an int id to local.comment.addpraise; both
     * methods send type and IsSwitch as numbers.
     */
    public static void praiseVideo(int type, String id, int isSwitch, com.zhy.http.okhttp.callback.StringCallback okHttp
    ) {
        JSONObject json = new JSONObject();
        json.put("type", type);
        json.put("id", id);
        // The key is "IsSwitch" with a capital I, unlike the lowercase keys elsewhere; the
        // spelling has to be kept exactly.
        json.put("IsSwitch", isSwitch);

        String url = "https://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=video.comment.addpraise";

        PostStringBuilder builder = OkHttpUtils.postString()
                .url(url)
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json));

        builder.build().execute(okHttp);
    }

    /**
     * Only money is sent, to gpslmalls.order.create.getCoupon.
     */
    public static void getCoupon(String money, JsonResponseCallback callback) {
        JSONObject json = new JSONObject();
        // The amount is a string, so the caller's formatting reaches the server unchanged.
        json.put("money", money);

        String url = "https://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.order.create.getCoupon";

        PostStringBuilder builder = OkHttpUtils.postString()
                .url(url)
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json));

        builder.build().execute(callback);
    }

    /**
     * Same five keys as addComment, but id here is a string and the route is
     * video.comment.addcomment; commentid and replyid are numbers.
     */
    public static void addVideoComment(int type, String id, String content, int commentId, int replyId, com.zhy.http.okhttp.callback.StringCallback okHttp
    ) {

        JSONObject json = new JSONObject();
        json.put("type", type);
        json.put("id", id);
        json.put("content", content);
        json.put("commentid", commentId);
        json.put("replyid", replyId);

        String url = "https://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=video.comment.addcomment";

        PostStringBuilder builder = OkHttpUtils.postString()
                .url(url)
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json));

        builder.build().execute(okHttp);
    }

    /**
     * Two-filter overload to gpslmalls.order.get_list; status is a string, so "0" is sent as "0".
     * The four-argument getOrderList adds lv_type and uses order.order_category.
     */
    public static void getOrderList(int page, String status, JsonResponseCallback callback) {
        JSONObject json = new JSONObject();
        json.put("page", page);
        json.put("status", status);

        String url = "https://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.order.get_list";

        PostStringBuilder builder = OkHttpUtils.postString()
                .url(url)
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json));

        builder.build().execute(callback);
    }

    /**
     * type, cateid, page and attention are ints, and userid is a string, so the body mixes numbers
     * and text.
     */
    public static void getVideoList(int type, int cateId, String userId, int page, String lat, String lng, int attention, com.zhy.http.okhttp.callback.StringCallback okHttp
    ) {
        JSONObject json = new JSONObject();
        json.put("cateid", cateId);
        json.put("type", type);
        json.put("userid", userId);
        json.put("page", page);
        // Coordinates arrive and leave as strings, with no parsing or range check here. The
        // argument order is lat then lng, while the put order is lng then lat, so callers must
        // pass by position as declared.
        json.put("lng", lng);
        json.put("lat", lat);
        json.put("attention", attention);

        String url = "https://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=video";

        PostStringBuilder builder = OkHttpUtils.postString()
                .url(url)
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json));

        builder.build().execute(okHttp);
    }

    /**
     * Same three keys as getEvaluateList, but posted to gpslmalls.detail.getComment; page is a
     * number and level a string.
     */
    public static void getGoodsComments(int page, String id, String level, LoadingCallback callback) {
        JSONObject json = new JSONObject();
        json.put("id", id);
        json.put("level", level);
        json.put("page", page);

        String url = "https://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.detail.getComment";

        PostStringBuilder builder = OkHttpUtils.postString()
                .url(url)
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json));

        builder.build().execute(callback);
    }

    /**
     * All nine values are strings, so ids such as the goods or bonus id must be given as text.
     */
    public static void addVideo(String cateId, String content, String goodsId, String bonusId, String videoId, String videoUrl, String videoCoverUrl, String longitude, String latitude, com.zhy.http.okhttp.callback.StringCallback okHttp
    ) {
        JSONObject json = new JSONObject();
        // This route uses snake_case keys such as "cate_id", while getVideoList sends "cateid".
        // Each endpoint keeps its own names, so they must not be unified.
        json.put("cate_id", cateId);
        json.put("content", content);
        json.put("goodsid", goodsId);
        json.put("bonus_id", bonusId);
        json.put("video_id", videoId);
        json.put("video_url", videoUrl);
        json.put("video_cover_url", videoCoverUrl);
        json.put("longitude", longitude);
        json.put("latitude", latitude);

        String url = "https://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=video.addVideo";

        PostStringBuilder builder = OkHttpUtils.postString()
                .url(url)
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json));

        builder.build().execute(okHttp);
    }

    /**
     * Eight string fields; gender and birthyear are strings too, so they are sent as text exactly
     * as passed.
     */
    public static void updateMember(String nickname, String gender, String avatar, String birthyear, String signature, String province, String city, String area, com.zhy.http.okhttp.callback.StringCallback okHttp
    ) {
        JSONObject json = new JSONObject();
        json.put("nickname", nickname);
        json.put("gender", gender);
        json.put("avatar", avatar);
        json.put("birthyear", birthyear);
        json.put("signature", signature);
        json.put("province", province);
        json.put("city", city);
        json.put("area", area);

        String url = "https://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.updateMember";

        PostStringBuilder builder = OkHttpUtils.postString()
                .url(url)
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json));

        builder.build().execute(okHttp);
    }

    /**
     * The reply goes to a JsonResponseCallback; member sub-routes such as member.updateMember have
     * their own methods.
     */
    public static void getMember(JsonResponseCallback callback) {
        // There are no parameters, but Gson still writes the empty object as "{}", so the request
        // carries a JSON body like the others.
        JSONObject json = new JSONObject();

        String url = "https://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=member";

        PostStringBuilder builder = OkHttpUtils.postString()
                .url(url)
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json));

        builder.build().execute(callback);
    }

    /**
     * Posts id and is_ladder to groups.goods.opengroup; is_ladder is a string.
     */
    public static void checkGoodsBuy(String id, String isLadder, com.zhy.http.okhttp.callback.StringCallback okHttp
    ) {
        JSONObject json = new JSONObject();
        json.put("id", id);
        json.put("is_ladder", isLadder);

        String url = "https://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=groups.goods.opengroup";

        PostStringBuilder builder = OkHttpUtils.postString()
                .url(url)
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json));

        builder.build().execute(okHttp);
    }

    /**
     * Four fields to the bonusapp route, with description sent as given.
     */
    public static void submitBonus(String payMoney, int payType, String amount, String description, com.zhy.http.okhttp.callback.StringCallback okHttp
    ) {
        JSONObject json = new JSONObject();
        // pay_money and amount are strings while pay_type is an int. Changing a Java type changes
        // the JSON type sent, for example "5" versus 5.
        json.put("pay_money", payMoney);
        json.put("pay_type", payType);
        json.put("amount", amount);
        json.put("description", description);

        String url = "https://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=bonusapp";

        PostStringBuilder builder = OkHttpUtils.postString()
                .url(url)
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json));

        builder.build().execute(okHttp);
    }

    /**
     * lvType and payType are ints, sent as lv_type and pay_type.
     */
    public static void getPaySign(String id, int lvType, int payType, String credit1, LoadingCallback callback) {
        JSONObject json = new JSONObject();
        json.put("id", id);
        json.put("lv_type", lvType);
        json.put("pay_type", payType);
        // credit1 is the only field this overload adds over the one below.
        json.put("credit1", credit1);


        String url = "https://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=order.get_pay_sign";

        PostStringBuilder builder = OkHttpUtils.postString()
                .url(url)
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json));

        builder.build().execute(callback);
    }

    /**
     * This posts to the same route as the overload above. It sends no credit1 key at all, so the
     * body has three fields instead of four.
     */
    public static void getPaySign(String id, int lvType, int payType, LoadingCallback callback) {
        // Three fields; lv_type and pay_type are numbers and id a string.
        JSONObject json = new JSONObject();
        json.put("id", id);
        json.put("lv_type", lvType);
        json.put("pay_type", payType);


        String url = "https://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=order.get_pay_sign";

        PostStringBuilder builder = OkHttpUtils.postString()
                .url(url)
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json));

        builder.build().execute(callback);
    }

    /**
     * goods_id, team_id, is_ladder and address_id are strings and type an int, sent to
     * groups.orders.confirmorder.
     */
    public static void confirmGroupOrder(String goodsId, int type, String teamId, String isLadder, String addressId, com.zhy.http.okhttp.callback.StringCallback okHttp
    ) {
        JSONObject json = new JSONObject();
        json.put("goods_id", goodsId);
        json.put("type", type);
        json.put("team_id", teamId);
        json.put("is_ladder", isLadder);
        // is_ladder is a string here and in openGroup, so both calls send the same JSON type for
        // it.
        json.put("address_id", addressId);

        String url = "https://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=groups.orders.confirmorder";

        PostStringBuilder builder = OkHttpUtils.postString()
                .url(url)
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json));

        builder.build().execute(okHttp);
    }

    /**
     * page is a number and category a string, to groups.goods.grouplist.
     */
    public static void getGroupList(int page, String category, com.zhy.http.okhttp.callback.StringCallback okHttp
    ) {
        JSONObject json = new JSONObject();
        json.put("page", page);
        json.put("category", category);

        String url = "https://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=groups.goods.grouplist";

        PostStringBuilder builder = OkHttpUtils.postString()
                .url(url)
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json));

        builder.build().execute(okHttp);
    }


    /**
     * Here id is an int, unlike praiseVideo's string id; the IsSwitch key keeps its capital I.
     */
    public static void addPraise(int type, int id, int isSwitch, StringCallback loadingCallback)
    {
        JSONObject json = new JSONObject();
        json.put("type", type);
        json.put("id", id);
        json.put("IsSwitch", isSwitch);
        OkHttpUtils.postString()
                .url("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=local.comment.addpraise")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json))
                .build()
                .execute(loadingCallback);
    }

    /**
     * id, commentid and replyid are ints and content a string, posted to local.comment.addcomment.
     */
    public static void addComment(int type, int id, String content, int commentId, int replyId, StringCallback loadingCallback)
    {
        JSONObject json = new JSONObject();
        json.put("type", type);
        json.put("id", id);
        json.put("content", content);
        json.put("commentid", commentId);
        json.put("replyid", replyId);
        OkHttpUtils.postString()
                .url("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=local.comment.addcomment")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json))
                .build()
                .execute(loadingCallback);
    }

    /**
     * Posts new_mobile, code and password to account.changemobile with the Authorization header.
     */
    public static void updatePhone(String newMobile, String code, String password, LoadingCallback loadingCallback)
    {
        JSONObject json = new JSONObject();
        json.put("new_mobile", newMobile);
        json.put("code", code);
        json.put("password", password);
        OkHttpUtils.postString()
                .url("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=account.changemobile")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json))
                .build()
                .execute(loadingCallback);
    }

    /**
     * login_type is fixed to "1"; salesman fills referrer and password fills pwd. No Authorization
     * header is set.
     */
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
        OkHttpUtils.postString()
                .url("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=account.oauthlogin")
                .addHeader("version", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json))
                .build()
                .execute(loadingCallback);
    }

    /**
     * type is an int and openid and unionid are strings, sent to member.bindwx.
     */
    public static void bindWeixin(int type, String openid, String unionid, JsonResponseCallback loadingCallback)
    {
        JSONObject json = new JSONObject();
        json.put("type", type);
        json.put("openid", openid);
        json.put("unionid", unionid);
        OkHttpUtils.postString()
                .url("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.bindwx")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json))
                .build()
                .execute(loadingCallback);
    }

    /**
     * type and page are numbers; cateid and userid are strings, posted to the local route.
     */
    public static void getLocalList(int type, String cateId, String userId, int page, StringCallback loadingCallback)
    {
        JSONObject json = new JSONObject();
        json.put("type", type);
        json.put("cateid", cateId);
        json.put("userid", userId);
        json.put("page", page);
        OkHttpUtils.postString()
                .url("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=local")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json))
                .build()
                .execute(loadingCallback);
    }

    /**
     * spec is a JSONObject placed as a value, so Gson writes it as a nested object inside the
     * body, for example "spec":{"a":1}.
     */
    public static void addLocal(String content, String images, String goodsIds, String cateIds, JSONObject spec, String longitude, String latitude, String bonusId, StringCallback loadingCallback)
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
        OkHttpUtils.postString()
                .url("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=local.addlocal")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json))
                .build()
                .execute(loadingCallback);
    }

    /**
     * categories goes under cate and page as a number, to goods.get_list.
     */
    public static void getGoodsList(int page, String categories, JsonResponseCallback loadingCallback)
    {
        JSONObject json = new JSONObject();
        json.put("cate", categories);
        json.put("page", page);
        OkHttpUtils.postString()
                .url("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=goods.get_list")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json))
                .build()
                .execute(loadingCallback);
    }

    /**
     * page_size is fixed at 10, so getAddressList(2, cb) sends "page":2 and "page_size":10.
     */
    public static void getAddressList(int page, JsonResponseCallback loadingCallback)
    {
        JSONObject json = new JSONObject();
        json.put("page", page);
        json.put("page_size", 10);
        OkHttpUtils.postString()
                .url("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.address")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json))
                .build()
                .execute(loadingCallback);
    }

    /**
     * Posts one id to member.address.delete.
     */
    public static void deleteAddress(String addressId, LoadingCallback loadingCallback)
    {
        JSONObject json = new JSONObject();
        json.put("id", addressId);
        OkHttpUtils.postString()
                .url("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.address.delete")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json))
                .build()
                .execute(loadingCallback);
    }

    /**
     * Seven strings fill the address fields; def is sent as is_default.
     */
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
        // TextUtils.isEmpty is true for null and for "", so both leave id out; "12" adds
        // "id":"12".
        if (!TextUtils.isEmpty(addressId))
        {
            json.put("id", addressId);
        }
        OkHttpUtils.postString()
                .url("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.address.submit")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json))
                .build()
                .execute(loadingCallback);
    }

    /**
     * status is a string and type is sent as lv_type, to order.order_category.
     */
    public static void getOrderList(int page, String status, int type, JsonResponseCallback loadingCallback)
    {
        JSONObject json = new JSONObject();
        json.put("page", page);
        json.put("status", status);
        json.put("lv_type", type);
        OkHttpUtils.postString()
                .url("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=order.order_category")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json))
                .build()
                .execute(loadingCallback);
    }

    /**
     * lvOrderId is sent as type_id and type as lv_type, to order.order_detail.
     */
    public static void getOrderDetail(String orderId, String lvOrderId, int type, LoadingCallback loadingCallback)
    {
        JSONObject json = new JSONObject();
        json.put("id", orderId);
        json.put("type_id", lvOrderId);
        json.put("lv_type", type);
        OkHttpUtils.postString()
                .url("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=order.order_detail")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json))
                .build()
                .execute(loadingCallback);
    }

    /**
     * refundReason goes under reason, refundCause under content, refundMoney under price and
     * orderId under orderid; rtype is a number.
     */
    public static void submitRefund(int type, String refundReason, String refundCause, String refundMoney, String orderGoodsId, String orderId, LoadingCallback<String> loadingCallback)
    {
        JSONObject json = new JSONObject();
        json.put("rtype", type);
        json.put("reason", refundReason);
        json.put("content", refundCause);
        json.put("price", refundMoney);
        json.put("orderid", orderId);
        OkHttpUtils.postString()
                .url("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=order.refund.submit")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json))
                .build()
                .execute(loadingCallback);
    }


    /**
     * refundid and orderid go to order.refund.cancel, the route for this two-id overload.
     */
    public static void cancelRefund(String refundid, String id, LoadingCallback callback) {

        JSONObject json = new JSONObject();
        json.put("refundid", refundid);
        json.put("orderid", id);

        String URL_Cancel_REFUND = "http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=order.refund.cancel";
        PostStringBuilder builder = (PostStringBuilder) OkHttpUtils.postString();
        builder.url(URL_Cancel_REFUND);
        builder.addHeader("Authorization", AppContext.getInstance().getToken());
        builder.addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()));
        builder.addHeader("devices-Number", AppHelper.getDeviceId());
        builder.addHeader("devices-Name", DeviceUtils.getModel());
        builder.addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName());
        builder.mediaType(MediaType.parse("application/json; charset=utf-8"));
        builder.content(new Gson().toJson(json));
        builder.build().execute(callback);
    }

    /**
     * Sends the three express fields plus refundid to order.refund.express.
     */
    public static void submitRefundExpress(String express, String expresscom, String expresssn, String refundid, LoadingCallback callback) {

        JSONObject json = new JSONObject();
        json.put("express", express);
        json.put("expresscom", expresscom);
        json.put("expresssn", expresssn);
        json.put("refundid", refundid);

        String URL_REFUND_EXPRESS = "http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=order.refund.express";
        PostStringBuilder builder = (PostStringBuilder) OkHttpUtils.postString();
        builder.url(URL_REFUND_EXPRESS);
        builder.addHeader("Authorization", AppContext.getInstance().getToken());
        builder.addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()));
        builder.addHeader("devices-Number", AppHelper.getDeviceId());
        builder.addHeader("devices-Name", DeviceUtils.getModel());
        builder.addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName());
        builder.mediaType(MediaType.parse("application/json; charset=utf-8"));
        builder.content(new Gson().toJson(json));
        builder.build().execute(callback);
    }

    /**
     * total is an int and goodsId, optionId and giftId are strings, posted to member.cart.add.
     */
    public static void addToCart(String goodsId, String optionId, String giftId, int total, LoadingCallback callback) {

        JSONObject json = new JSONObject();
        json.put("id", goodsId);
        json.put("option_id", optionId);
        json.put("gift_id", giftId);
        json.put("total", total);

        String URL_ADD_TO_CART = "http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.cart.add";
        PostStringBuilder builder = (PostStringBuilder) OkHttpUtils.postString();
        builder.url(URL_ADD_TO_CART);
        builder.addHeader("Authorization", AppContext.getInstance().getToken());
        builder.addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()));
        builder.addHeader("devices-Number", AppHelper.getDeviceId());
        builder.addHeader("devices-Name", DeviceUtils.getModel());
        builder.addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName());
        builder.mediaType(MediaType.parse("application/json; charset=utf-8"));
        builder.content(new Gson().toJson(json));
        builder.build().execute(callback);
    }


    /**
     * goodsId goes under id and level and page keep their names.
     */
    public static void getEvaluateList(int page, String goodsId, String level, LoadingCallback callback) {

        JSONObject json = new JSONObject();
        json.put("id", goodsId);
        json.put("level", level);
        json.put("page", page);

        String URL_COMMENT_LIST = "http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=goods.detail.get_comment_list";
        PostStringBuilder builder = (PostStringBuilder) OkHttpUtils.postString();
        builder.url(URL_COMMENT_LIST);
        builder.addHeader("Authorization", AppContext.getInstance().getToken());
        builder.addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()));
        builder.addHeader("devices-Number", AppHelper.getDeviceId());
        builder.addHeader("devices-Name", DeviceUtils.getModel());
        builder.addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName());
        builder.mediaType(MediaType.parse("application/json; charset=utf-8"));
        builder.content(new Gson().toJson(json));
        builder.build().execute(callback);
    }

    /**
     * Body depends only on whether a bean is given.
     */
    public static void createOrder(GoodsBean bean, LoadingCallback callback) {

        JSONObject json = new JSONObject();
        // A non-null bean sends id, giftid, optionid and total from its fields with "fromcart":0;
        // a null bean sends only "fromcart":1.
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
        PostStringBuilder builder = (PostStringBuilder) OkHttpUtils.postString();
        builder.url(URL_ORDER_CREATE);
        builder.addHeader("Authorization", AppContext.getInstance().getToken());
        builder.addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()));
        builder.addHeader("devices-Number", AppHelper.getDeviceId());
        builder.addHeader("devices-Name", DeviceUtils.getModel());
        builder.addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName());
        builder.mediaType(MediaType.parse("application/json; charset=utf-8"));
        builder.content(new Gson().toJson(json));
        builder.build().execute(callback);
    }

    /**
     * fromCart is a string here, unlike createOrder's numbers 0 and 1, so the caller's text is
     * sent as is.
     */
    public static void submitOrder(String realPrice, GoodsBean bean, List goods, String fromCart, String couponid,
                                   int deduct, String deduct2, String addressid, String remark, int contype, String realname, String mobile,
                                   LoadingCallback callback) {

        JSONObject json = new JSONObject();
        // giftid is added only when a bean is given; a null bean leaves the key out.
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
        PostStringBuilder builder = (PostStringBuilder) OkHttpUtils.postString();
        builder.url(URL_ORDER_CREATE_SUBMIT);
        builder.addHeader("Authorization", AppContext.getInstance().getToken());
        builder.addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()));
        builder.addHeader("devices-Number", AppHelper.getDeviceId());
        builder.addHeader("devices-Name", DeviceUtils.getModel());
        builder.addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName());
        builder.mediaType(MediaType.parse("application/json; charset=utf-8"));
        builder.content(new Gson().toJson(json));
        builder.build().execute(callback);
    }

    /**
     * type and money are fixed at 0; goods is serialized by its runtime type, so a List becomes an
     * array.
     */
    public static void queryCoupon(Object goods, LoadingCallback callback) {

        JSONObject json = new JSONObject();
        json.put("type", 0);
        json.put("money", 0);
        json.put("goods", goods);

        String URL_COUPON_QUERY = "http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=sale.coupon.util.query";
        PostStringBuilder builder = (PostStringBuilder) OkHttpUtils.postString();
        builder.url(URL_COUPON_QUERY);
        builder.addHeader("Authorization", AppContext.getInstance().getToken());
        builder.addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()));
        builder.addHeader("devices-Number", AppHelper.getDeviceId());
        builder.addHeader("devices-Name", DeviceUtils.getModel());
        builder.addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName());
        builder.mediaType(MediaType.parse("application/json; charset=utf-8"));
        builder.content(new Gson().toJson(json));
        builder.build().execute(callback);
    }


    public static void placeholder(String goodsId, int total, com.zhy.http.okhttp.callback.StringCallback callback) {
        // Does nothing.
    }

    /**
     * id is a string and pay_type a number, posted to sale.coupon.detail.pay.
     */
    public static void payCoupon(String id, int pay_type, JsonResponseCallback callback) {

        JSONObject json = new JSONObject();
        json.put("id", id);
        json.put("pay_type", pay_type);

        String URL_COUPON_PAY = "http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=sale.coupon.detail.pay";
        PostStringBuilder builder = (PostStringBuilder) OkHttpUtils.postString();
        builder.url(URL_COUPON_PAY);
        builder.addHeader("Authorization", AppContext.getInstance().getToken());
        builder.addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()));
        builder.addHeader("devices-Number", AppHelper.getDeviceId());
        builder.addHeader("devices-Name", DeviceUtils.getModel());
        builder.addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName());
        builder.mediaType(MediaType.parse("application/json; charset=utf-8"));
        builder.content(new Gson().toJson(json));
        builder.build().execute(callback);
    }


    /**
     * page is a number and the seven filters are strings under camelCase keys such as skuName and
     * categoryId.
     */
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

        PostStringBuilder builder = (PostStringBuilder) OkHttpUtils.postString();
        builder.url(url);
        builder.addHeader("Authorization", AppContext.getInstance().getToken());
        builder.addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()));
        builder.addHeader("devices-Number", AppHelper.getDeviceId());
        builder.addHeader("devices-Name", DeviceUtils.getModel());
        builder.addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName());
        builder.mediaType(MediaType.parse("application/json; charset=utf-8"));
        builder.content(new Gson().toJson(json));
        builder.build().execute(callback);
    }

    /**
     * total is a String here, unlike addMallCartItem's int total, so "2" arrives as "2".
     */
    public static void updateCart(String id, String total, JsonResponseCallback callback){

        JSONObject json = new JSONObject();
        json.put("id", id);
        json.put("total", total);

        String url = "http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.cart.update";

        PostStringBuilder builder = (PostStringBuilder) OkHttpUtils.postString();
        builder.url(url);
        builder.addHeader("Authorization", AppContext.getInstance().getToken());
        builder.addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()));
        builder.addHeader("devices-Number", AppHelper.getDeviceId());
        builder.addHeader("devices-Name", DeviceUtils.getModel());
        builder.addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName());
        builder.mediaType(MediaType.parse("application/json; charset=utf-8"));
        builder.content(new Gson().toJson(json));
        builder.build().execute(callback);
    }


    /**
     * Unlike createOrder, a null bean sends an empty body with no fromcart key; a non-null bean
     * sends id and total, the latter taken from buyCount.
     */
    public static void createGlobalOrder(GlobalPurchaseBean globalBean, LoadingCallback callback) {

        JSONObject json = new JSONObject();
        if (globalBean != null) {
            json.put("id", globalBean.id);
            json.put("total", globalBean.buyCount);
        }

        String URL_ORDER_CREATE = "http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.order.create";
        PostStringBuilder builder = (PostStringBuilder) OkHttpUtils.postString();
        builder.url(URL_ORDER_CREATE);
        builder.addHeader("Authorization", AppContext.getInstance().getToken());
        builder.addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()));
        builder.addHeader("devices-Number", AppHelper.getDeviceId());
        builder.addHeader("devices-Name", DeviceUtils.getModel());
        builder.addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName());
        builder.mediaType(MediaType.parse("application/json; charset=utf-8"));
        builder.content(new Gson().toJson(json));
        builder.build().execute(callback);
    }

    /**
     * Adds IDName, IDNum, frontPhoto and counterPhoto to the address fields, posting to
     * gpslmalls.address.submit.
     */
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

        // As in the nine-argument submitAddress, null or "" leaves id out.
        if (!TextUtils.isEmpty(id)) {
            json.put("id", id);
        }

        String url = "http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.address.submit";

        PostStringBuilder builder = (PostStringBuilder) OkHttpUtils.postString();
        builder.url(url);
        builder.addHeader("Authorization", AppContext.getInstance().getToken());
        builder.addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()));
        builder.addHeader("devices-Number", AppHelper.getDeviceId());
        builder.addHeader("devices-Name", DeviceUtils.getModel());
        builder.addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName());
        builder.mediaType(MediaType.parse("application/json; charset=utf-8"));
        builder.content(new Gson().toJson(json));
        builder.build().execute(callback);
    }

    /**
     * goods becomes an array; addressid, fromcart and couponid are strings.
     */
    public static void submitGlobalOrder(String addressid, String fromCart, String couponid, List goods, LoadingCallback callback) {

        JSONObject json = new JSONObject();
        json.put("goods", goods);
        json.put("addressid", addressid);
        json.put("fromcart", fromCart);
        json.put("couponid", couponid);


        String URL_ORDER_CREATE_SUBMIT = "http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.order.create.submit";
        PostStringBuilder builder = (PostStringBuilder) OkHttpUtils.postString();
        builder.url(URL_ORDER_CREATE_SUBMIT);
        builder.addHeader("Authorization", AppContext.getInstance().getToken());
        builder.addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()));
        builder.addHeader("devices-Number", AppHelper.getDeviceId());
        builder.addHeader("devices-Name", DeviceUtils.getModel());
        builder.addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName());
        builder.mediaType(MediaType.parse("application/json; charset=utf-8"));
        builder.content(new Gson().toJson(json));
        builder.build().execute(callback);

    }

    /**
     * score is a float sent as level, so 5f is written as 5.0 and 4.5f as 4.5.
     */
    public static void submitComment(String id, float score, String comment, String pic, JsonResponseCallback callback){

        JSONObject json = new JSONObject();
        json.put("id", id);
        json.put("level", score);
        json.put("content", comment);
        json.put("images", pic);


        String URL_ORDER_COMMENT_SUBMIT = "http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.order.comment.submit";
        PostStringBuilder builder = (PostStringBuilder) OkHttpUtils.postString();
        builder.url(URL_ORDER_COMMENT_SUBMIT);
        builder.addHeader("Authorization", AppContext.getInstance().getToken());
        builder.addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()));
        builder.addHeader("devices-Number", AppHelper.getDeviceId());
        builder.addHeader("devices-Name", DeviceUtils.getModel());
        builder.addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName());
        builder.mediaType(MediaType.parse("application/json; charset=utf-8"));
        builder.content(new Gson().toJson(json));
        builder.build().execute(callback);
    }


    /**
     * totalprice is text, goods becomes an array and giftId goes under giftid.
     */
    public static void calculateOrder(String totalprice, String addressid, List goods, String giftId, LoadingCallback callback){

        JSONObject json = new JSONObject();
        json.put("totalprice", totalprice);
        json.put("addressid", addressid);
        json.put("goods", goods);
        json.put("giftid", giftId);


        String URL_ORDER_CACULATE= "http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=order.create.caculate";
        PostStringBuilder builder = (PostStringBuilder) OkHttpUtils.postString();
        builder.url(URL_ORDER_CACULATE);
        builder.addHeader("Authorization", AppContext.getInstance().getToken());
        builder.addHeader("version", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()));
        builder.addHeader("devices-Number", AppHelper.getDeviceId());
        builder.addHeader("devices-Name", DeviceUtils.getModel());
        builder.addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName());
        builder.mediaType(MediaType.parse("application/json; charset=utf-8"));
        builder.content(new Gson().toJson(json));
        builder.build().execute(callback);

    }

    /**
     * Posts refundid and orderid to gpslmalls.order.refund.cancel.
     */
    public static void cancelRefund2(String refundid, String orderid, final com.elvezo.goods.listener.LoadingCallback callback) {
        JSONObject json = new JSONObject();
        json.put("refundid", refundid);
        json.put("orderid", orderid);
        final PostStringBuilder builder = (PostStringBuilder) OkHttpUtils.postString();
        builder.url("http://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.order.refund.cancel");
        builder.addHeader("Authorization", AppContext.getInstance().getToken());
        builder.addHeader("version", String.valueOf(AppUtils.getAppVersionCode()));
        builder.addHeader("devices-Number", AppHelper.getDeviceId());
        builder.addHeader("devices-Name", DeviceUtils.getModel());
        builder.addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName());
        builder.mediaType(MediaType.parse("application/json; charset=utf-8"));
        builder.content(new Gson().toJson(json));
        builder.build().execute(callback);
    }

    /**
     * isNewClass is fixed to "1" and id is the caller's, on the route getHomeCategories uses with
     * id "0".
     */
    public static void getSubCategories(String id, JsonResponseCallback loadingCallback)
    {
        JSONObject json = new JSONObject();
        json.put("id", id);
        json.put("isNewClass", "1");
        OkHttpUtils.postString()
                .url("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=shop.category.gethomecat")
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json))
                .build()
                .execute(loadingCallback);
    }

    /**
     * Posts to account.login like login, but sends login_type "1" and third-party fields instead
     * of mobile and pwd. It is the only method here that takes a NetworkCallback.
     */
    public static void thirdPartyLogin(String openid, String nickName, String avatar, String unionid, String token, NetworkCallback loadingCallback)
    {
        JSONObject json = new JSONObject();
        json.put("login_type", "1");
        json.put("openid", openid);
        json.put("nickname", nickName);
        json.put("avatar", avatar);
        json.put("unionid", unionid);
        json.put("token", token);
        OkHttpUtils.postString()
                .url("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=account.login")
                .addHeader("version", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", DeviceUtils.getModel())
                .addHeader("devices-Version-Number", DeviceUtils.getSDKVersionName())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json))
                .build()
                .execute(loadingCallback);
    }
}
