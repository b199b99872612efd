/*
 * Callback that sets share type 6 on each share it receives; ShareHelper installs it only for the
 * video type.
 */
package com.elvezo.goods.utils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

final class ShareTypeCustomizer implements ShareContentCustomizeCallback {
    @Override
    public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
        //修改分享类型
        paramsToShare.setShareType(6);
    }
}
