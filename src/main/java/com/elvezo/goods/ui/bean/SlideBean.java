/*
 * Serializable pair of strings for one slide, a picture value and a URL value, read and written
 * only through plain accessors; both are null until set.
 */
package com.elvezo.goods.ui.bean;

import java.io.Serializable;

public class SlideBean implements Serializable {

    private static final long serialVersionUID = 8212713348216596174L;
    private String slide_pic;
    private String slide_url;

    public String getSlide_pic() {
        return slide_pic;
    }

    public String getSlide_url() {
        return slide_url;
    }

    public void setSlide_pic(String slide_pic) {
        this.slide_pic = slide_pic;
    }

    public void setSlide_url(String slide_url) {
        this.slide_url = slide_url;
    }
}
