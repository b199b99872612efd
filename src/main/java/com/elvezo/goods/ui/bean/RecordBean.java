package com.elvezo.goods.ui.bean;

import java.io.Serializable;

/**
 * One account record: title, time in seconds and a signed amount such as "-5" or "5".
 */
public class RecordBean implements Serializable {

    private String title;
    private String addtime;
    private String num;

    public String getTitle() {
        return title;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getNum() {
        return num;
    }
}
