/*
 * Holds configuration values as a serializable bean. It covers text settings for several bonus and
 * reward groups, download addresses and version strings per platform, one integer version code and
 * a list of payment type strings. Every value other than android_versions_code and bonuspaytype is
 * a String, so flags and amounts arrive as text, and callers must compare or parse them
 * themselves. No method does more than read or write one field.
 */
package com.elvezo.goods.ui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 配置
 *
 */
public class ConfigBean implements Serializable {

    /**
     * Fixed serial version; changing it stops previously serialized configs from loading.
     */
    private static final long serialVersionUID = -1191264218998385152L;

    /**
     * Names such as abount and city_wide_show_aleart are spelled as they stand. Renaming one
     * changes its accessor names and its serialized field name, which breaks old stored forms.
     */
    private String abount;
    private String commercial;
    /**
     * Open flags are Strings, not booleans, so any check must compare text and handle null when
     * the value is unset.
     */
    private String videoisopenbonus;
    private String videoreward;
    /**
     * Minimum prices are kept as text; parsing them as numbers throws on null or non-numeric
     * input.
     */
    private String videorewardminprice;
    private String city_wide_show_aleart;
    private String citywideisopenbonus;
    private String citywidereward;
    private String citywiderewardminprice;
    private String citywidetime;
    private String android_download_url;
    private String android_versions;
    /**
     * The only int field, so it reads 0 when unset and can be compared numerically without
     * parsing, unlike the android_versions string.
     */
    private int android_versions_code;
    private String ios_download_url;
    private String ios_versions;
    private String bg;
    private String circle_url;
    private String bonusisopen;
    private String bonusminpeople;
    private String bonuscommission;
    private String bonusmixprice;
    /**
     * Null until set; getBonuspaytype returns this same list, not a copy, so callers share it with
     * the bean.
     */
    private List<String> bonuspaytype;

    public String getAbount() {
        return abount;
    }

    public String getAndroid_download_url() {
        return android_download_url;
    }

    public String getAndroid_versions() {
        return android_versions;
    }

    public int getAndroid_versions_code() {
        return android_versions_code;
    }

    public String getBg() {
        return bg;
    }

    public String getBonuscommission() {
        return bonuscommission;
    }

    public String getBonusisopen() {
        return bonusisopen;
    }

    public String getBonusminpeople() {
        return bonusminpeople;
    }

    /**
     * The accessor keeps the field's "mix" spelling exactly, matching bonusmixprice.
     */
    public String getBonusmixprice() {
        return bonusmixprice;
    }

    public List<String> getBonuspaytype() {
        return bonuspaytype;
    }

    public String getCircle_url() {
        return circle_url;
    }

    public String getCity_wide_show_aleart() {
        return city_wide_show_aleart;
    }

    public String getCitywideisopenbonus() {
        return citywideisopenbonus;
    }

    public String getCitywidereward() {
        return citywidereward;
    }

    public String getCitywiderewardminprice() {
        return citywiderewardminprice;
    }

    public String getCitywidetime() {
        return citywidetime;
    }

    public String getCommercial() {
        return commercial;
    }

    public String getIos_download_url() {
        return ios_download_url;
    }

    public String getIos_versions() {
        return ios_versions;
    }

    public String getVideoisopenbonus() {
        return videoisopenbonus;
    }

    public String getVideoreward() {
        return videoreward;
    }

    public String getVideorewardminprice() {
        return videorewardminprice;
    }

    public void setAbount(String abount) {
        this.abount = abount;
    }

    public void setAndroid_download_url(String android_download_url) {
        this.android_download_url = android_download_url;
    }

    public void setAndroid_versions(String android_versions) {
        this.android_versions = android_versions;
    }

    /**
     * Accepts any int, including negatives; no check is made.
     */
    public void setAndroid_versions_code(int android_versions_code) {
        this.android_versions_code = android_versions_code;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public void setBonuscommission(String bonuscommission) {
        this.bonuscommission = bonuscommission;
    }

    public void setBonusisopen(String bonusisopen) {
        this.bonusisopen = bonusisopen;
    }

    public void setBonusminpeople(String bonusminpeople) {
        this.bonusminpeople = bonusminpeople;
    }

    public void setBonusmixprice(String bonusmixprice) {
        this.bonusmixprice = bonusmixprice;
    }

    public void setBonuspaytype(List<String> bonuspaytype) {
        this.bonuspaytype = bonuspaytype;
    }

    public void setCity_wide_show_aleart(String city_wide_show_aleart) {
        this.city_wide_show_aleart = city_wide_show_aleart;
    }

    public void setCitywideisopenbonus(String citywideisopenbonus) {
        this.citywideisopenbonus = citywideisopenbonus;
    }

    public void setCitywidereward(String citywidereward) {
        this.citywidereward = citywidereward;
    }

    public void setCitywiderewardminprice(String citywiderewardminprice) {
        this.citywiderewardminprice = citywiderewardminprice;
    }

    public void setCitywidetime(String citywidetime) {
        this.citywidetime = citywidetime;
    }

    public void setCommercial(String commercial) {
        this.commercial = commercial;
    }

    public void setIos_download_url(String ios_download_url) {
        this.ios_download_url = ios_download_url;
    }

    public void setIos_versions(String ios_versions) {
        this.ios_versions = ios_versions;
    }

    public void setVideoisopenbonus(String videoisopenbonus) {
        this.videoisopenbonus = videoisopenbonus;
    }

    public void setVideoreward(String videoreward) {
        this.videoreward = videoreward;
    }

    /**
     * Like every other setter here, it stores the reference unchanged, with no trimming or
     * validation.
     */
    public void setVideorewardminprice(String videorewardminprice) {
        this.videorewardminprice = videorewardminprice;
    }
}
