/*
 * Holds the home-screen category data: a list of categories with name, parent, level and thumbnail
 * fields, plus two link strings for the whole block.
 */
package com.elvezo.goods.ui.bean;

import java.io.Serializable;
import java.util.List;

public class HomeCatBean implements Serializable {
    private static final long serialVersionUID = 2682318350741140425L;

    public List<ListBean> list;
    public String url;
    public String link;

    @Override
    public String toString() {
        return "HomeCatBean{" +
                "list=" + list +
                ", url='" + url + '\'' +
                ", link='" + link + '\'' +
                '}';
    }

    /**
     * One category entry; level, ishome and isrecommand are flag or number values kept as strings.
     */
    public static class ListBean implements Serializable {

        public String name;
        public String id;
        public String parentid;
        public String level;
        public String ishome;
        public String isrecommand;
        public String thumb;
    }
}
