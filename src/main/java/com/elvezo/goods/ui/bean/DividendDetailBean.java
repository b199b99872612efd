/*
 * Holds one dividend detail row: an int type and text fields for amount, time, status and the
 * user's nickname, level name and avatar. Its toString prints every field for logging.
 */
package com.elvezo.goods.ui.bean;

import java.io.Serializable;

/**
 * 分红详情
 *
 */
public class DividendDetailBean implements Serializable {

    private static final long serialVersionUID = -7573965833443434631L;
    public int type;
    public String num;
    public String time;
    public String status;
    public String nickname;
    public String levelname;
    public String avatar;

    @Override
    public String toString() {
        return "DividendDetailBean{" +
                "type=" + type +
                ", num='" + num + '\'' +
                ", time='" + time + '\'' +
                ", status='" + status + '\'' +
                ", nickname='" + nickname + '\'' +
                ", levelname='" + levelname + '\'' +
                ", avatar='" + avatar + '\'' +
                '}';
    }
}
