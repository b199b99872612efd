/*
 * Holds one membership plan offered for purchase: id, title, thumbnail and price, all strings,
 * with a toString that prints each field.
 */
package com.elvezo.goods.ui.bean;

import java.io.Serializable;

public class OpenMemberBean implements Serializable {
    private static final long serialVersionUID = 6134344926779472956L;
    /**
     * id : 3
     * title : 199会员
     * marketprice : 199.00
     */

    public String id;
    public String title;
    public String thumb;
    public String marketprice;

    @Override
    public String toString() {
        return "OpenMemberBean{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", thumb='" + thumb + '\'' +
                ", marketprice='" + marketprice + '\'' +
                '}';
    }
}
