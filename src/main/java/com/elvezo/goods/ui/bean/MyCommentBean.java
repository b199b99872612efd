package com.elvezo.goods.ui.bean;

import java.io.Serializable;

/**
 * A comment or like on one of my circle posts. type 1 is a comment, 2 a reply; addtime is in seconds.
 */
public class MyCommentBean implements Serializable {

    private String username;
    private String avatarthumb;
    private int type;
    private String replycontent;
    private String contet;
    private String addtime;

    public String getUsername() {
        return username;
    }

    public String getAvatarthumb() {
        return avatarthumb;
    }

    public int getType() {
        return type;
    }

    public String getReplycontent() {
        return replycontent;
    }

    public String getContet() {
        return contet;
    }

    public String getAddtime() {
        return addtime;
    }
}
