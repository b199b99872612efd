package com.elvezo.goods.api;

import com.alibaba.fastjson.JSONObject;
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

public class ShopApi {

    //获取配置
    public static void getConfig(JsonResponseCallback callback){
        JSONObject jsonObject = new JSONObject();
        com.zhy.http.okhttp.a.c builder = d_2.d();
        builder.a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=index.getConfig");
        builder.a("Authorization", AppContext.getInstance().getToken());
        builder.a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceNumber());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        d request = (d) builder;
        request.a(E.b("application/json; charset=utf-8"));
        request.b(new Gson().toJson(jsonObject));
        request.a().b(callback);
    }



    //用户登陆
    public static void login(String mobile,String pwd,LoadingCallback loadingCallback){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("mobile", mobile);
        jsonObject.put("pwd",pwd);
        com.zhy.http.okhttp.a.c builder = d_2.d();
        builder.a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=account.login");
        // no Authorization header: the user is not logged in yet
        builder.a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceNumber());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        d request = (d) builder;
        request.a(E.b("application/json; charset=utf-8"));
        request.b(new Gson().toJson(jsonObject));
        request.a().b(loadingCallback);
    }

    //银行卡信息
    public static void getBankInfo(com.zhy.http.okhttp.b.d callback){
        JSONObject jsonObject = new JSONObject();
        com.zhy.http.okhttp.a.c builder = d_2.d();
        builder.a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.bank");
        builder.a("Authorization", AppContext.getInstance().getToken());
        builder.a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceNumber());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        d request = (d) builder;
        request.a(E.b("application/json; charset=utf-8"));
        request.b(new Gson().toJson(jsonObject));
        request.a().b(callback);
    }

    //获取公排走势
    public static void getTicketTrend(com.zhy.http.okhttp.b.d callback){
        JSONObject jsonObject = new JSONObject();
        com.zhy.http.okhttp.a.c builder = d_2.d();
        builder.a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.finance.getTicketTrend");
        builder.a("Authorization", AppContext.getInstance().getToken());
        d request = (d) builder;
        request.a(E.b("application/json; charset=utf-8"));
        request.b(new Gson().toJson(jsonObject));
        request.a().b(callback);
    }



    //公排币种转换pbb
    public static void convertTicketToPbb(String num,com.zhy.http.okhttp.b.d callback){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("num",num);
        com.zhy.http.okhttp.a.c builder = d_2.d();
        builder.a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.finance.ticketConversionPbb");
        builder.a("Authorization", AppContext.getInstance().getToken());
        builder.a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceNumber());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        d request = (d) builder;
        request.a(E.b("application/json; charset=utf-8"));
        request.b(new Gson().toJson(jsonObject));
        request.a().b(callback);
    }

    //提现
    public static void withdraw(String num,com.zhy.http.okhttp.b.d callback){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("num",num);
        com.zhy.http.okhttp.a.c builder = d_2.d();
        builder.a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.finance.withdraw");
        builder.a("Authorization", AppContext.getInstance().getToken());
        builder.a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceNumber());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        d request = (d) builder;
        request.a(E.b("application/json; charset=utf-8"));
        request.b(new Gson().toJson(jsonObject));
        request.a().b(callback);
    }

    //获取财务订单列表
    public static void getFinanceOrders(int type,int page,com.zhy.http.okhttp.b.d callback){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type",type);
        jsonObject.put("page",page);
        com.zhy.http.okhttp.a.c builder = d_2.d();
        builder.a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.finance.corders");
        builder.a("Authorization", AppContext.getInstance().getToken());
        builder.a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceNumber());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        d request = (d) builder;
        request.a(E.b("application/json; charset=utf-8"));
        request.b(new Gson().toJson(jsonObject));
        request.a().b(callback);
    }

    //打赏
    public static void giveReward(int id,int channelType,com.zhy.http.okhttp.b.d callback){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id",id);
        jsonObject.put("channel",channelType);
        com.zhy.http.okhttp.a.c builder = d_2.d();
        builder.a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=bonusapp.giveAReward");
        builder.a("Authorization", AppContext.getInstance().getToken());
        builder.a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceNumber());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        d request = (d) builder;
        request.a(E.b("application/json; charset=utf-8"));
        request.b(new Gson().toJson(jsonObject));
        request.a().b(callback);
    }

    //获取中奖信息
    public static void getBonusWin(String id,com.zhy.http.okhttp.b.d callback){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id",id);
        com.zhy.http.okhttp.a.c builder = d_2.d();
        builder.a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=bonusapp.getBonusWin");
        builder.a("Authorization", AppContext.getInstance().getToken());
        builder.a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceNumber());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        d request = (d) builder;
        request.a(E.b("application/json; charset=utf-8"));
        request.b(new Gson().toJson(jsonObject));
        request.a().b(callback);
    }

    //我的团队
    public static void getMyTeam(String schreferrerid,int level,com.zhy.http.okhttp.b.d callback){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id",schreferrerid);
        jsonObject.put("page",level);
        com.zhy.http.okhttp.a.c builder = d_2.d();
        builder.a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.myTeam");
        builder.a("Authorization", AppContext.getInstance().getToken());
        builder.a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceNumber());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        d request = (d) builder;
        request.a(E.b("application/json; charset=utf-8"));
        request.b(new Gson().toJson(jsonObject));
        request.a().b(callback);
    }

    //商品列表
    public static void getGoodsList(int page,String act_id,String order,String by,com.zhy.http.okhttp.b.d callback){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("page",page);
        jsonObject.put("activity_id",act_id);
        jsonObject.put("order",order);
        jsonObject.put("by",by);
        com.zhy.http.okhttp.a.c builder = d_2.d();
        builder.a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=goods.get_list");
        builder.a("Authorization", AppContext.getInstance().getToken());
        builder.a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceNumber());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        d request = (d) builder;
        request.a(E.b("application/json; charset=utf-8"));
        request.b(new Gson().toJson(jsonObject));
        request.a().b(callback);
    }

    //购物车-确认下单
    public static void submitCart(List<String> ids,LoadingCallback loadingCallback){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ids",ids);
        com.zhy.http.okhttp.a.c builder = d_2.d();
        builder.a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=member.cart.submit");
        builder.a("Authorization", AppContext.getInstance().getToken());
        builder.a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceNumber());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        d request = (d) builder;
        request.a(E.b("application/json; charset=utf-8"));
        request.b(new Gson().toJson(jsonObject));
        request.a().b(loadingCallback);
    }

    //商品-支付
    public static void getGoodsPayDetail(String id,LoadingCallback loadingCallback){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id",id);
        com.zhy.http.okhttp.a.c builder = d_2.d();
        builder.a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=goods.detail.pay");
        builder.a("Authorization", AppContext.getInstance().getToken());
        builder.a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceNumber());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        d request = (d) builder;
        request.a(E.b("application/json; charset=utf-8"));
        request.b(new Gson().toJson(jsonObject));
        request.a().b(loadingCallback);
    }

    //删除订单
    public static void deleteOrder(String id,LoadingCallback loadingCallback){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id",id);
        jsonObject.put("userdeleted","1");
        com.zhy.http.okhttp.a.c builder = d_2.d();
        builder.a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=order.op.delete");
        builder.a("Authorization", AppContext.getInstance().getToken());
        builder.a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceNumber());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        d request = (d) builder;
        request.a(E.b("application/json; charset=utf-8"));
        request.b(new Gson().toJson(jsonObject));
        request.a().b(loadingCallback);
    }

    //提交退款物流信息
    public static void submitRefundExpress3(String id,String expresscom,String expresssn,String express,LoadingCallback loadingCallback){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("refundid",id);
        jsonObject.put("expresscom",expresscom);
        jsonObject.put("expresssn",expresssn);
        jsonObject.put("express",express);
        com.zhy.http.okhttp.a.c builder = d_2.d();
        builder.a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=gpslmalls.order.refund.express");
        builder.a("Authorization", AppContext.getInstance().getToken());
        builder.a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceNumber());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        d request = (d) builder;
        request.a(E.b("application/json; charset=utf-8"));
        request.b(new Gson().toJson(jsonObject));
        request.a().b(loadingCallback);
    }

    //获取视频分类
    public static void getVideoCategories(com.zhy.http.okhttp.b.d callback){
        JSONObject jsonObject = new JSONObject();
        com.zhy.http.okhttp.a.c builder = d_2.d();
        builder.a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=video.cate");
        builder.a("Authorization", AppContext.getInstance().getToken());
        builder.a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceNumber());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        d request = (d) builder;
        request.a(E.b("application/json; charset=utf-8"));
        request.b(new Gson().toJson(jsonObject));
        request.a().b(callback);
    }

    //获得评论回复列表
    public static void getCommentReplyList(int id, int page,com.zhy.http.okhttp.b.d callback){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id",id);
        jsonObject.put("page",page);
        com.zhy.http.okhttp.a.c builder = d_2.d();
        builder.a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=local.comment.getReplyList");
        builder.a("Authorization", AppContext.getInstance().getToken());
        builder.a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceNumber());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        d request = (d) builder;
        request.a(E.b("application/json; charset=utf-8"));
        request.b(new Gson().toJson(jsonObject));
        request.a().b(callback);
    }

    //获得我的评论/回复
    public static void getMyCommentReplies(int page,com.zhy.http.okhttp.b.d callback){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("page",page);
        com.zhy.http.okhttp.a.c builder = d_2.d();
        builder.a("http://shop.example/app/ewei_shopv2_app_api.php?i=1&r=local.comment.getMyCommentReply");
        builder.a("Authorization", AppContext.getInstance().getToken());
        builder.a("version", String.valueOf(com.blankj.utilcode.util.b_2.a()));
        builder.a("devices-Number", AppHelper.getDeviceNumber());
        builder.a("devices-Name", j.a());
        builder.a("devices-Version-Number", j.b());
        d request = (d) builder;
        request.a(E.b("application/json; charset=utf-8"));
        request.b(new Gson().toJson(jsonObject));
        request.a().b(callback);
    }

}
