package com.elvezo.goods.api;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.b_2;
import com.blankj.utilcode.util.j;
import com.google.gson.Gson;
import com.elvezo.goods.common.AppContext;
import com.elvezo.goods.listener.JsonResponseCallback;
import com.elvezo.goods.listener.LoadingCallback;
import com.elvezo.goods.utils.AppHelper;
import com.zhy.http.okhttp.a.d;
import com.zhy.http.okhttp.d_2;

import java.util.List;

import okhttp3.E;

/**
 * Static request helpers. Each one builds a JSON body, adds the standard auth and
 * device headers, and posts it to the shop endpoint.
 */
public class ShopApi {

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
        d builder = d_2.d()
                .a(url)
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppHelper.getDeviceId())
                .a("devices-Name", j.a())
                .a("devices-Version-Number", j.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(json));

        builder.a().b(callback);
    }

    public static void praiseVideo(int type, String id, int isSwitch, com.zhy.http.okhttp.b.d okHttp
    ) {
        JSONObject json = new JSONObject();
        json.put("type", type);
        json.put("id", id);
        // The key is "IsSwitch" with a capital I, unlike the lowercase keys elsewhere; the
        // spelling has to be kept exactly.
        json.put("IsSwitch", isSwitch);

        String url = "https://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=video.comment.addpraise";

        d builder = d_2.d()
                .a(url)
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppHelper.getDeviceId())
                .a("devices-Name", j.a())
                .a("devices-Version-Number", j.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(json));

        builder.a().b(okHttp);
    }

    public static void getCoupon(String money, JsonResponseCallback callback) {
        JSONObject json = new JSONObject();
        // The amount is a string, so the caller's formatting reaches the server unchanged.
        json.put("money", money);

        String url = "https://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.order.create.getCoupon";

        d builder = d_2.d()
                .a(url)
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppHelper.getDeviceId())
                .a("devices-Name", j.a())
                .a("devices-Version-Number", j.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(json));

        builder.a().b(callback);
    }

    public static void addVideoComment(int type, String id, String content, int commentId, int replyId, com.zhy.http.okhttp.b.d okHttp
    ) {

        JSONObject json = new JSONObject();
        json.put("type", type);
        json.put("id", id);
        json.put("content", content);
        json.put("commentid", commentId);
        json.put("replyid", replyId);

        String url = "https://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=video.comment.addcomment";

        d builder = d_2.d()
                .a(url)
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppHelper.getDeviceId())
                .a("devices-Name", j.a())
                .a("devices-Version-Number", j.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(json));

        builder.a().b(okHttp);
    }

    public static void getOrderList(int page, String status, JsonResponseCallback callback) {
        JSONObject json = new JSONObject();
        json.put("page", page);
        json.put("status", status);

        String url = "https://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.order.get_list";

        d builder = d_2.d()
                .a(url)
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppHelper.getDeviceId())
                .a("devices-Name", j.a())
                .a("devices-Version-Number", j.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(json));

        builder.a().b(callback);
    }

    public static void getVideoList(int type, int cateId, String userId, int page, String lat, String lng, int attention, com.zhy.http.okhttp.b.d okHttp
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

        d builder = d_2.d()
                .a(url)
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppHelper.getDeviceId())
                .a("devices-Name", j.a())
                .a("devices-Version-Number", j.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(json));

        builder.a().b(okHttp);
    }

    public static void getGoodsComments(int page, String id, String level, LoadingCallback callback) {
        JSONObject json = new JSONObject();
        json.put("id", id);
        json.put("level", level);
        json.put("page", page);

        String url = "https://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.detail.getComment";

        d builder = d_2.d()
                .a(url)
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppHelper.getDeviceId())
                .a("devices-Name", j.a())
                .a("devices-Version-Number", j.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(json));

        builder.a().b(callback);
    }

    public static void addVideo(String cateId, String content, String goodsId, String bonusId, String videoId, String videoUrl, String videoCoverUrl, String longitude, String latitude, com.zhy.http.okhttp.b.d okHttp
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

        d builder = d_2.d()
                .a(url)
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppHelper.getDeviceId())
                .a("devices-Name", j.a())
                .a("devices-Version-Number", j.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(json));

        builder.a().b(okHttp);
    }

    public static void updateMember(String nickname, String gender, String avatar, String birthyear, String signature, String province, String city, String area, com.zhy.http.okhttp.b.d okHttp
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

        d builder = d_2.d()
                .a(url)
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppHelper.getDeviceId())
                .a("devices-Name", j.a())
                .a("devices-Version-Number", j.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(json));

        builder.a().b(okHttp);
    }

    public static void getMember(JsonResponseCallback callback) {
        // There are no parameters, but Gson still writes the empty object as "{}", so the request
        // carries a JSON body like the others.
        JSONObject json = new JSONObject();

        String url = "https://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=member";

        d builder = d_2.d()
                .a(url)
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppHelper.getDeviceId())
                .a("devices-Name", j.a())
                .a("devices-Version-Number", j.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(json));

        builder.a().b(callback);
    }

    public static void openGroup(String id, String isLadder, com.zhy.http.okhttp.b.d okHttp
    ) {
        JSONObject json = new JSONObject();
        json.put("id", id);
        json.put("is_ladder", isLadder);

        String url = "https://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=groups.goods.opengroup";

        d builder = d_2.d()
                .a(url)
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppHelper.getDeviceId())
                .a("devices-Name", j.a())
                .a("devices-Version-Number", j.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(json));

        builder.a().b(okHttp);
    }

    public static void submitBonus(String payMoney, int payType, String amount, String description, com.zhy.http.okhttp.b.d okHttp
    ) {
        JSONObject json = new JSONObject();
        // pay_money and amount are strings while pay_type is an int. Changing a Java type changes
        // the JSON type sent, for example "5" versus 5.
        json.put("pay_money", payMoney);
        json.put("pay_type", payType);
        json.put("amount", amount);
        json.put("description", description);

        String url = "https://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=bonusapp";

        d builder = d_2.d()
                .a(url)
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppHelper.getDeviceId())
                .a("devices-Name", j.a())
                .a("devices-Version-Number", j.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(json));

        builder.a().b(okHttp);
    }

    public static void getPaySign(String id, int lvType, int payType, String credit1, LoadingCallback callback) {
        JSONObject json = new JSONObject();
        json.put("id", id);
        json.put("lv_type", lvType);
        json.put("pay_type", payType);
        // credit1 is the only field this overload adds over the one below.
        json.put("credit1", credit1);


        String url = "https://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=order.get_pay_sign";

        d builder = d_2.d()
                .a(url)
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppHelper.getDeviceId())
                .a("devices-Name", j.a())
                .a("devices-Version-Number", j.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(json));

        builder.a().b(callback);
    }

    /**
     * This posts to the same route as the overload above. It sends no credit1 key at all, so the
     * body has three fields instead of four.
     */
    public static void getPaySign(String id, int lvType, int payType, LoadingCallback callback) {
        JSONObject json = new JSONObject();
        json.put("id", id);
        json.put("lv_type", lvType);
        json.put("pay_type", payType);


        String url = "https://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=order.get_pay_sign";

        d builder = d_2.d()
                .a(url)
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppHelper.getDeviceId())
                .a("devices-Name", j.a())
                .a("devices-Version-Number", j.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(json));

        builder.a().b(callback);
    }

    public static void confirmGroupOrder(String goodsId, int type, String teamId, String isLadder, String addressId, com.zhy.http.okhttp.b.d okHttp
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

        d builder = d_2.d()
                .a(url)
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppHelper.getDeviceId())
                .a("devices-Name", j.a())
                .a("devices-Version-Number", j.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(json));

        builder.a().b(okHttp);
    }

    public static void getGroupList(int page, String category, com.zhy.http.okhttp.b.d okHttp
    ) {
        JSONObject json = new JSONObject();
        json.put("page", page);
        json.put("category", category);

        String url = "https://api.shop.example/app/ewei_shopv2_app_api.php?i=1&r=groups.goods.grouplist";

        d builder = d_2.d()
                .a(url)
                .a("Authorization", AppContext.getInstance().getToken())
                .a("version", String.valueOf(b_2.a()))
                .a("devices-Number", AppHelper.getDeviceId())
                .a("devices-Name", j.a())
                .a("devices-Version-Number", j.b())
                .a(E.b("application/json; charset=utf-8"))
                .b(new Gson().toJson(json));

        builder.a().b(okHttp);
    }

}
