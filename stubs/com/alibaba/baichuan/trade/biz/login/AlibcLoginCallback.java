// Stand-in for Alibaba Baichuan (com.alibaba.baichuan), a trade and sign-in service that is not
// rebuilt here: no network, no Taobao client; trade and sign-in answer failure. Only the members
// this app calls.
package com.alibaba.baichuan.trade.biz.login;

public interface AlibcLoginCallback {
    void onSuccess(int loginResult, String openId, String userNick);

    void onFailure(int code, String msg);
}
