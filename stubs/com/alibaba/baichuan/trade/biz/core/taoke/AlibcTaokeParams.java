// Stand-in for Alibaba Baichuan (com.alibaba.baichuan), a trade and sign-in service that is not
// rebuilt here: no network, no Taobao client; trade and sign-in answer failure. Only the members
// this app calls.
package com.alibaba.baichuan.trade.biz.core.taoke;

/** The affiliate ids a trade would carry; no trade opens here, so nothing reads them. */
public class AlibcTaokeParams {

    public AlibcTaokeParams(String pid, String unionId, String subPid) {
    }

    public void setPid(String pid) {
    }
}
