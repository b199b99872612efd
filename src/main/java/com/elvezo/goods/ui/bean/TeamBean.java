package com.elvezo.goods.ui.bean;

import java.io.Serializable;

/**
 * A team member: uid, name, avatar, level name and the count of members below.
 */
public class TeamBean implements Serializable {

    private String uid;
    private String name;
    private String avatar;
    private String levelname;
    private String downcount;

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getLevelname() {
        return levelname;
    }

    public String getDowncount() {
        return downcount;
    }
}
