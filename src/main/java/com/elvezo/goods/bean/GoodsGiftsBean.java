/*
 * Describes one gift offer tied to a goods item, as plain String fields with a field-by-field
 * toString.
 */
package com.elvezo.goods.bean;

import java.io.Serializable;

/**
 * Description :商品的赠品
 */
public class GoodsGiftsBean implements Serializable {

    /**
     * Public fixed version tag for Java serialization. Keeping it unchanged lets earlier
     * serialized instances still be read after compatible field changes.
     */
    public static final long serialVersionUID = -7400698279309731070L;

    public String id;
    public String uniacid;
    public String title;
    public String thumb;
    public String activity;
    public String orderprice;
    public String goodsid;
    public String giftgoodsid;
    public String starttime;
    public String endtime;
    public String status;
    public String displayorder;
    public String share_title;
    public String share_icon;
    public String share_desc;

    /**
     * Prints every field in declaration order, each wrapped in single quotes, so a null field
     * shows as 'null' and an empty one as ''.
     */
    @Override
    public String toString() {
        return "GoodsGiftsBean{" +
                "id='" + id + '\'' +
                ", uniacid='" + uniacid + '\'' +
                ", title='" + title + '\'' +
                ", thumb='" + thumb + '\'' +
                ", activity='" + activity + '\'' +
                ", orderprice='" + orderprice + '\'' +
                ", goodsid='" + goodsid + '\'' +
                ", giftgoodsid='" + giftgoodsid + '\'' +
                ", starttime='" + starttime + '\'' +
                ", endtime='" + endtime + '\'' +
                ", status='" + status + '\'' +
                ", displayorder='" + displayorder + '\'' +
                ", share_title='" + share_title + '\'' +
                ", share_icon='" + share_icon + '\'' +
                ", share_desc='" + share_desc + '\'' +
                '}';
    }
}
