/*
 * Wraps a response made of an int status and a ResultBean holding an access key id, a key secret,
 * a security token, an expiration and a status code, all behind plain getters and setters. The
 * capitalised field names stay as they are. Nothing here checks status or Expiration, so callers
 * decide whether the result is usable.
 */
package com.elvezo.goods.ui.bean;

import java.io.Serializable;

public class OssInfoBean implements Serializable {

    private static final long serialVersionUID = 3756388738209401609L;
    private ResultBean result;
    private int status;

    public ResultBean getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Holds the credential set as separate strings plus an int status code. The expiration is kept
     * as raw text and never parsed here.
     */
    public static class ResultBean implements Serializable {
        private String AccessKeyId;
        private String AccessKeySecret;
        /**
         * Kept apart from the outer status; the two are never compared or linked by the code here.
         */
        private int StatusCode;
        private String Expiration;
        private String SecurityToken;

        public String getAccessKeyId() {
            return AccessKeyId;
        }

        public String getAccessKeySecret() {
            return AccessKeySecret;
        }

        public String getExpiration() {
            return Expiration;
        }

        public String getSecurityToken() {
            return SecurityToken;
        }

        public int getStatusCode() {
            return StatusCode;
        }

        public void setAccessKeyId(String AccessKeyId) {
            this.AccessKeyId = AccessKeyId;
        }

        public void setAccessKeySecret(String AccessKeySecret) {
            this.AccessKeySecret = AccessKeySecret;
        }

        public void setExpiration(String Expiration) {
            this.Expiration = Expiration;
        }

        public void setSecurityToken(String SecurityToken) {
            this.SecurityToken = SecurityToken;
        }

        public void setStatusCode(int StatusCode) {
            this.StatusCode = StatusCode;
        }
    }
}
