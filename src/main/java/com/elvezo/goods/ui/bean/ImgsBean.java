/*
 * Holds one image's URL string in val together with its pixel width and height, read and written
 * through plain getters and setters.
 */
package com.elvezo.goods.ui.bean;

import java.io.Serializable;

public class ImgsBean implements Serializable{
    private static final long serialVersionUID = 6438640861163541163L;
    /**
     * height : 473
     * width : 591
     */

    private int height;
    private String val;
    private int width;

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
