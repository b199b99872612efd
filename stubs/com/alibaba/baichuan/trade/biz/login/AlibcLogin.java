// Stand-in for Alibaba Baichuan (com.alibaba.baichuan), a trade and sign-in service that is not
// rebuilt here: no network, no Taobao client; trade and sign-in answer failure. Only the members
// this app calls.
package com.alibaba.baichuan.trade.biz.login;

/** Never signed in; sign-in and sign-out answer failure. */
public class AlibcLogin {
    private static final AlibcLogin INSTANCE = new AlibcLogin();

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return false;
    }

    public void showLogin(AlibcLoginCallback callback) {
        callback.onFailure(-1, "淘宝授权服务不可用");
    }

    public void logout(AlibcLoginCallback callback) {
        callback.onFailure(-1, "淘宝授权服务不可用");
    }
}
