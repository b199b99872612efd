// Stand-in for Alibaba Baichuan (com.alibaba.baichuan), a trade and sign-in service that is not
// rebuilt here: no network, no Taobao client; trade and sign-in answer failure. Only the members
// this app calls.
package com.alibaba.baichuan.android.trade.model;

import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;

/** How a trade page would be opened; no page opens here, so nothing reads these. */
public class AlibcShowParams {

    public void setOpenType(OpenType openType) {
    }

    public void setClientType(String clientType) {
    }

    public void setNativeOpenFailedMode(AlibcFailModeType mode) {
    }

    public void setBackUrl(String backUrl) {
    }
}
