/*
 * Holds a share reply made of a status and a result that carries the share url and picture. The
 * getters read the url and picture through result.
 */
package com.elvezo.goods.ui.taoker.bean;

import java.io.Serializable;

public class TaokerShareBean implements Serializable {

    private static final long serialVersionUID = -2825949766734676104L;
    public int status;
    public ResultBean result;

    public String getUrl() {
        // Requires result to be set; with a null result this throws NullPointerException, as
        // getSharePicture does.
        return result.url;
    }

    public String getSharePicture() {
        return result.sharePicture;
    }

    @Override
    public String toString() {
        return "TaokerShareBean{" +
                "status=" + status +
                ", result=" + result +
                '}';
    }

    public static class ResultBean implements Serializable {
        public String url;
        public String sharePicture;

    }
}
