/*
 * Holds one bought product to be rated: line id, goods id, price, quantity, name and cover image,
 * all as strings. Its toString quotes every field for logging.
 */
package com.elvezo.goods.ui.global.bean;

import java.io.Serializable;

public class GlobalOrderEvaluateBean implements Serializable {

    public String id;

    public String goodsid;

    public String price;

    public String total;

    public String skuName;

    public String mainImages;

    private static final long serialVersionUID = 719404749745620005L;

    @Override
    public String toString() {
        return "GlobalOrderEvaluateBean{" +
                "id='" + id + '\'' +
                ", goodsid='" + goodsid + '\'' +
                ", price='" + price + '\'' +
                ", total='" + total + '\'' +
                ", skuName='" + skuName + '\'' +
                ", mainImages='" + mainImages + '\'' +
                '}';
    }
}
