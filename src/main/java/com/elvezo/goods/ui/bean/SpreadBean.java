/*
 * Serializable record holding a poster URL, a title, content, and a string list that getList reads
 * by index with an empty-string fallback.
 */
package com.elvezo.goods.ui.bean;

import java.io.Serializable;
import java.util.List;

public class SpreadBean implements Serializable {

    private static final long serialVersionUID = -1256118533111800835L;
    public String poster_url;
    public String title;
    public String content;
    public List<String> list;

    /**
     * Returns "" when list is null or empty. Otherwise pos must be in range: for example, a
     * one-item list with pos 1 throws IndexOutOfBoundsException.
     */
    public String getList(int pos) {
        if (list == null) {
            return "";
        } else if (list.size() == 0) {
            return "";
        } else {
            return list.get(pos);
        }
    }


    @Override
    public String toString() {
        return "SpreadBean{" +
                "poster_url='" + poster_url + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", list=" + list +
                '}';
    }
}
