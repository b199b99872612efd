/*
 * Read-only holder for a followed user, with both counts kept as strings that callers must parse
 * or show as they are. It is Serializable so it can travel in an Intent or Bundle.
 */
package com.elvezo.goods.ui.bean;

import java.io.Serializable;

/**
 * A followed user: name, avatar and follow/fan counts.
 */
public class FollowUserBean implements Serializable {

    private String nickname;
    private String avatar;
    private String attention_num;
    private String fans_num;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAttention_num() {
        return attention_num;
    }

    public String getFans_num() {
        return fans_num;
    }
}
