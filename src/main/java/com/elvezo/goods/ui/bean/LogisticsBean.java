/*
 * Holds a shipment's carrier name and tracking number plus a list of tracking steps, each a time
 * string and a step description; toString prints the header fields and the list.
 */
package com.elvezo.goods.ui.bean;

import java.io.Serializable;
import java.util.List;

public class LogisticsBean implements Serializable {
    private static final long serialVersionUID = 5028455096989148928L;

    public String expresscom;
    public String expresssn;
    public List<ListBean> list;

    @Override
    public String toString() {
        return "LogisticsBean{" +
                "expresscom='" + expresscom + '\'' +
                ", expresssn='" + expresssn + '\'' +
                ", list=" + list +
                '}';
    }

    /**
     * One tracking entry: the time it was recorded and its description, both as strings.
     */
    public static class ListBean implements Serializable {

        public String time;
        public String step;
    }
}
