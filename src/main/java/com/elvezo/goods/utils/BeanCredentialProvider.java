/*
 * Supplies OSS federation credentials taken from an OssInfoBean result, so OssUploader can build
 * its client from bean data. Each token request reads the four bean fields again.
 */
package com.elvezo.goods.utils;

import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.elvezo.goods.ui.bean.OssInfoBean;

class BeanCredentialProvider extends OSSFederationCredentialProvider {
    final OssInfoBean.ResultBean bean;
    final OssUploader uploader;

    BeanCredentialProvider(OssUploader uploader, OssInfoBean.ResultBean bean) {
        this.uploader = uploader;
        this.bean = bean;
    }

    @Override
    public OSSFederationToken getFederationToken() {

        // Any exception while reading the bean, such as a null bean, is printed, and null is
        // returned instead of a token.
        try {
            String ak = bean.getAccessKeyId();
            String sk = bean.getAccessKeySecret();
            String token = bean.getSecurityToken();
            String expiration = bean.getExpiration();

            return new OSSFederationToken(ak, sk, token, expiration);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
