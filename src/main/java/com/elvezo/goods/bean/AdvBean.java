/*
 * Carries one advertisement's image, name and link as public string fields.
 */
package com.elvezo.goods.bean;

import java.io.Serializable;

public class AdvBean implements Serializable {

    public String thumb;
    public String advname;
    public String link;
}
