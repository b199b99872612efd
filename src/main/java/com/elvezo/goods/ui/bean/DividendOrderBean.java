/*
 * Holds one dividend order: status, order number and type strings, one key and value pair, and a
 * list of further pairs held as ListBean items.
 */
package com.elvezo.goods.ui.bean;

import java.io.Serializable;
import java.util.List;

public class DividendOrderBean implements Serializable {

    private static final long serialVersionUID = 3570580967718341431L;

    public String c_status;
    public String ordersn;
    public String order_type;
    public String key;
    public String val;
    @Override
    public String toString() {
        // ListBean has no toString, so list entries print as class name and hash code.
        return "DividendOrderBean{" +
                "c_status='" + c_status + '\'' +
                ", ordersn='" + ordersn + '\'' +
                ", order_type='" + order_type + '\'' +
                ", key='" + key + '\'' +
                ", val='" + val + '\'' +
                ", list=" + list +
                '}';
    }

    public List<ListBean> list;

    public static class ListBean implements Serializable{

        public String key;
        public String val;

    }
}
