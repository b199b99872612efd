/*
 * Holds a category list together with url and link text, plus a helper that picks the first
 * category id with a fallback.
 */
package com.elvezo.goods.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Description :分类
 */
public class HomeCatBean implements Serializable {

    private static final long serialVersionUID = 2682318350741140425L;

    public List<ListBean> list;
    public String url;
    public String link;

    public static class ListBean implements Serializable {

        public String id;
        public String name;
        public String thumb;
        public String parentid;
        public String level;
        public String ishome;
        public String isrecommand;
    }

    /**
     * Returns the fallback s when the list is null or empty; otherwise it returns the first
     * entry's id. With a first id of "7" and s of "0", the result is "7".
     */
    public String getFirstId(String s) {
        if (list == null) {
            return s;
        }
        return list.size() > 0 ? list.get(0).id : s;
    }

    @Override
    public String toString() {
        return "HomeCatBean{" +
                "list=" + list +
                ", url='" + url + '\'' +
                ", link='" + link + '\'' +
                '}';
    }
}
