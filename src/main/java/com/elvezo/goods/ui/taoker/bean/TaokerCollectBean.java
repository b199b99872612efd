/*
 * Holds a favourite reply made of a message and an integer isfavorite flag. toString prints both
 * fields.
 */
package com.elvezo.goods.ui.taoker.bean;

import java.io.Serializable;

public class TaokerCollectBean implements Serializable {

    private static final long serialVersionUID = 5063424157946502223L;
    public String msg;
    public int isfavorite;

    @Override
    public String toString() {
        return "TaokerCollectBean{" +
                "isfavorite=" + isfavorite +
                ", msg='" + msg + '\'' +
                '}';
    }
}
