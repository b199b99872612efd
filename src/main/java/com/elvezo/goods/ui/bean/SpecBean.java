package com.elvezo.goods.ui.bean;

import java.io.Serializable;

/**
 * A circle category parameter. type "1" means it must be filled in.
 */
public class SpecBean implements Serializable {

    private String key;
    private String type;
    private String value;

    public String getKey() {
        return key;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
