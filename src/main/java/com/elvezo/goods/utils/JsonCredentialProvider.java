/*
 * Supplies OSS federation credentials read from a JSON object, so OssUploader's JSON init can
 * build its client. Each token request reads the four keys again.
 */
package com.elvezo.goods.utils;

import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;

import org.json.JSONObject;

class JsonCredentialProvider extends OSSFederationCredentialProvider {
    final JSONObject json;
    final OssUploader uploader;

    JsonCredentialProvider(OssUploader uploader, JSONObject json) {
        this.uploader = uploader;
        this.json = json;
    }

    @Override
    public OSSFederationToken getFederationToken() {

        // A missing key makes getString throw JSONException. It is printed, and null is returned
        // instead of a token.
        try {
            String ak = json.getString("AccessKeyId");
            String sk = json.getString("AccessKeySecret");
            String token = json.getString("SecurityToken");
            String expiration = json.getString("Expiration");

            return new OSSFederationToken(ak, sk, token, expiration);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
