package com.elvezo.goods.ui.bean;

import java.io.Serializable;

/**
 * One goods parameter: its title and value.
 */
public class ParameterBean implements Serializable {

    private String title;
    private String value;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
