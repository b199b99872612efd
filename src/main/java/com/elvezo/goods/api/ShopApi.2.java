package com.elvezo.goods.api;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.b_2;
import com.blankj.utilcode.util.j;
import com.google.gson.Gson;
import com.elvezo.goods.common.AppContext;
import com.elvezo.goods.listener.JsonResponseCallback;
import com.elvezo.goods.listener.LoadingCallback;
import com.elvezo.goods.utils.AppHelper;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.b.d;

import okhttp3.MediaType;

public class ShopApi {
    /**
     * 删除商城订单
     */
    public static void deleteMallOrder(String id, LoadingCallback callback) {
        StringBuilder url = new StringBuilder();
        url.append("http://api.example/app/ewei_shopv2_app_api.php").append("?i=1&r=gpslmalls.order.op.delete");
        JSONObject params = new JSONObject();
        params.put("id", id);

        OkHttpUtils.postString()
                .url(url.toString())
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(b_2.a()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", j.a())
                .addHeader("devices-Version-Number", j.b())
                .mediaType(MediaType.b("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build()
                .b(callback);
    }

    /**
     * 查询商城订单详情
     */
    public static void getMallOrderDetail(String id, LoadingCallback callback) {
        StringBuilder url = new StringBuilder();
        url.append("http://api.example/app/ewei_shopv2_app_api.php").append("?i=1&r=gpslmalls.order.detail");
        JSONObject params = new JSONObject();
        params.put("id", id);

        OkHttpUtils.postString()
                .url(url.toString())
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(b_2.a()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", j.a())
                .addHeader("devices-Version-Number", j.b())
                .mediaType(MediaType.b("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build()
                .b(callback);
    }

    /**
     * 查询物流信息
     */
    public static void getMallOrderExpress(String orderId, LoadingCallback callback) {
        StringBuilder url = new StringBuilder();
        url.append("http://api.example/app/ewei_shopv2_app_api.php").append("?i=1&r=gpslmalls.order.express");
        JSONObject params = new JSONObject();
        params.put("order_id", orderId);

        OkHttpUtils.postString()
                .url(url.toString())
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(b_2.a()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", j.a())
                .addHeader("devices-Version-Number", j.b())
                .mediaType(MediaType.b("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build()
                .b(callback);
    }

    /**
     * 绑定用户上级
     */
    public static void bindParent(String mobile, LoadingCallback callback) {
        StringBuilder url = new StringBuilder();
        url.append("http://api.example/app/ewei_shopv2_app_api.php").append("?i=1&r=member.bindParent");
        JSONObject params = new JSONObject();
        params.put("mobile", mobile);

        OkHttpUtils.postString()
                .url(url.toString())
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(b_2.a()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", j.a())
                .addHeader("devices-Version-Number", j.b())
                .mediaType(MediaType.b("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build()
                .b(callback);
    }

    /**
     * 查询分类活动图
     */
    public static void getCategoryActivity(String id, LoadingCallback callback) {
        StringBuilder url = new StringBuilder();
        url.append("http://api.example/app/ewei_shopv2_app_api.php").append("?i=1&r=shop.category.getActivity");
        JSONObject params = new JSONObject();
        params.put("id", id);

        OkHttpUtils.postString()
                .url(url.toString())
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(b_2.a()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", j.a())
                .addHeader("devices-Version-Number", j.b())
                .mediaType(MediaType.b("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build()
                .b(callback);
    }

    /**
     * 特价/搜索淘宝商品
     */
    public static void getTaobaoGoods(int page, String price, String sale, String coupon, String keywords, String typeid, String type, String type_c, JsonResponseCallback resultCallback) {
        JSONObject params = new JSONObject();
        params.put("page", page);
        params.put("price", price);
        params.put("sale", sale);
        params.put("coupon", coupon);
        params.put("keywords", keywords);
        params.put("typeid", typeid);
        params.put("type", type);
        params.put("type_c", type_c);

        StringBuilder url = new StringBuilder();
        url.append("http://api.example/app/ewei_shopv2_app_api.php").append("?i=1&r=tbguests.index.getGoods");

        OkHttpUtils.postString()
                .url(url.toString())
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(b_2.a()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", j.a())
                .addHeader("devices-Version-Number", j.b())
                .mediaType(MediaType.b("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build()
                .b(resultCallback);
    }

    /**
     * 查询达人团详情
     */
    public static void getMyGroupDetail(String team_id, d callback) {
        JSONObject params = new JSONObject();
        params.put("team_id", team_id);

        StringBuilder url = new StringBuilder();
        url.append("http://api.example/app/ewei_shopv2_app_api.php").append( "?i=1&r=groups.team.getmygroupdetail");

        OkHttpUtils.postString()
                .url(url.toString())
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(b_2.a()))
                .addHeader("devices-Number",  AppHelper.getDeviceId())
                .addHeader("devices-Name", j.a())
                .addHeader("devices-Version-Number", j.b())
                .mediaType(MediaType.b("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build()
                .b(callback);
    }

    /**
     * 商品收藏
     */
    public static void addCollection(String num_iid, int isfavorite, LoadingCallback callback) {
        StringBuilder url = new StringBuilder();
        url.append("http://api.example/app/ewei_shopv2_app_api.php").append("?i=1&r=tbguests.collection.add");
        JSONObject params = new JSONObject();
        params.put("num_iid", num_iid);
        params.put("isfavorite", isfavorite);

        OkHttpUtils.postString()
                .url(url.toString())
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(b_2.a()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", j.a())
                .addHeader("devices-Version-Number", j.b())
                .mediaType(MediaType.b("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build()
                .b(callback);
    }

    /**
     * 查询评论回复
     */
    public static void getCommentReplyList(int comment_id, int page, d callback) {
        StringBuilder url = new StringBuilder();
        url.append("http://api.example/app/ewei_shopv2_app_api.php").append("?i=1&r=video.comment.getReplyList");
        JSONObject params = new JSONObject();
        params.put("id", comment_id);
        params.put("page", page);

        OkHttpUtils.postString()
                .url(url.toString())
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(b_2.a()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", j.a())
                .addHeader("devices-Version-Number", j.b())
                .mediaType(MediaType.b("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build()
                .b(callback);
    }

    /**
     * 创建图片链接
     */
    public static void getGoodsShare(String num_iid, int type_c, String img_arr, final LoadingCallback callback) {
        StringBuilder url = new StringBuilder();
        url.append("http://api.example/app/ewei_shopv2_app_api.php").append("?i=1&r=tbguests.detail.getShare");
        JSONObject params = new JSONObject();
        params.put("num_iid", num_iid);
        params.put("type_c", type_c);
        params.put("img", img_arr);

        OkHttpUtils.postString()
                .url(url.toString())
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(b_2.a()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", j.a())
                .addHeader("devices-Version-Number", j.b())
                .mediaType(MediaType.b("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build()
                .b(callback);
    }

    /**
     * 查询VIP商品列表
     */
    public static void getVipGoods(int page, JsonResponseCallback callback) {
        StringBuilder url = new StringBuilder();
        url.append("http://api.example/app/ewei_shopv2_app_api.php").append("?i=1&r=goods.vipGoods");
        JSONObject params = new JSONObject();
        params.put("page", page);

        OkHttpUtils.postString()
                .url(url.toString())
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(b_2.a()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", j.a())
                .addHeader("devices-Version-Number", j.b())
                .mediaType(MediaType.b("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build()
                .b(callback);
    }

    /**
     * 查询会员金币明细
     */
    public static void getMemberGold(String type, int page, d callback) {
        StringBuilder url = new StringBuilder();
        url.append("http://api.example/app/ewei_shopv2_app_api.php").append("?i=1&r=member.gold");
        JSONObject params = new JSONObject();
        params.put("type", type);
        params.put("page", page);

        OkHttpUtils.postString()
                .url(url.toString())
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(b_2.a()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", j.a())
                .addHeader("devices-Version-Number", j.b())
                .mediaType(MediaType.b("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build()
                .b(callback);
    }

    /**
     * 查询OSS密钥地址
     */
    public static void getOssKeyUrl(d callback) {
        StringBuilder url = new StringBuilder();
        url.append("http://api.example/app/ewei_shopv2_app_api.php").append("?i=1&r=index.getOssKeyUrl");
        JSONObject params = new JSONObject();

        OkHttpUtils.postString()
                .url(url.toString())
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(b_2.a()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", j.a())
                .addHeader("devices-Version-Number", j.b())
                .mediaType(MediaType.b("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build()
                .b(callback);
    }

    /**
     * 申请订单退款
     */
    public static void applyMallOrderRefund(String orderid, LoadingCallback callback) {
        StringBuilder url = new StringBuilder();
        url.append("http://api.example/app/ewei_shopv2_app_api.php").append("?i=1&r=gpslmalls.order.refund");
        JSONObject params = new JSONObject();
        params.put("orderid", orderid);

        OkHttpUtils.postString()
                .url(url.toString())
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(b_2.a()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", j.a())
                .addHeader("devices-Version-Number", j.b())
                .mediaType(MediaType.b("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build()
                .b(callback);
    }

    /**
     * 查询进行中的团商品列表
     */
    public static void getOngoingGroupGoods(String type_c, d callback) {
        StringBuilder url = new StringBuilder();
        url.append("http://api.example/app/ewei_shopv2_app_api.php").append("?i=1&r=groups.goods.ongoing");
        JSONObject params = new JSONObject();
        params.put("id", type_c);

        OkHttpUtils.postString()
                .url(url.toString())
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(b_2.a()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", j.a())
                .addHeader("devices-Version-Number", j.b())
                .mediaType(MediaType.b("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build()
                .b(callback);
    }

    /**
     * 查询团说明
     */
    public static void getGroupDesc(String goods_id, d callback) {
        StringBuilder url = new StringBuilder();
        url.append("http://api.example/app/ewei_shopv2_app_api.php").append( "?i=1&r=groups.goods.groupdesc");
        JSONObject params = new JSONObject();
        params.put("team_id", goods_id);

        OkHttpUtils.postString()
                .url(url.toString())
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(b_2.a()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", j.a())
                .addHeader("devices-Version-Number", j.b())
                .mediaType(MediaType.b("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build()
                .b(callback);
    }

    /**
     * 积分互转
     */
    public static void conversionTicket(String point, d callback) {
        StringBuilder url = new StringBuilder();
        url.append("http://api.example/app/ewei_shopv2_app_api.php").append( "?i=1&r=member.finance.conversionTicket");
        JSONObject params = new JSONObject();
        params.put("num", point);

        OkHttpUtils.postString()
                .url(url.toString())
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .mediaType(MediaType.b("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build()
                .b(callback);
    }

    /**
     * 查询商品列表
     */
    public static void getTaobaoIndex(String id, JsonResponseCallback callback) {
        StringBuilder url = new StringBuilder();
        url.append("http://api.example/app/ewei_shopv2_app_api.php").append("?i=1&r=tbguests.index");
        JSONObject params = new JSONObject();
        params.put("type_c", id);

        OkHttpUtils.postString()
                .url(url.toString())
                .addHeader("Authorization", AppContext.getInstance().getToken())
                .addHeader("version", String.valueOf(b_2.a()))
                .addHeader("devices-Number", AppHelper.getDeviceId())
                .addHeader("devices-Name", j.a())
                .addHeader("devices-Version-Number", j.b())
                .mediaType(MediaType.b("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .build()
                .b(callback);
    }
}
