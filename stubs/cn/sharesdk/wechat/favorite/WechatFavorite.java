// Stand-in for ShareSDK (cn.sharesdk), a share and sign-in service that is not rebuilt here: no
// network, no WeChat client; sharing and sign-in never complete. Only the members this app calls.
package cn.sharesdk.wechat.favorite;

public class WechatFavorite {
    public static final String NAME = "WechatFavorite";
}
