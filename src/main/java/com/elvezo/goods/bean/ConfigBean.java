/*
 * Holds app-wide settings as private fields with plain getters and setters: per-platform version
 * and download data, a few other string settings, and switches, amounts, limits and a commission
 * ratio for the video, area and red-packet rewards. Every value except android_versions_code and
 * bonuspaytype is a string, so callers parse switches and amounts themselves. No setter checks its
 * input, and no field starts with anything but null or 0.
 */
package com.elvezo.goods.bean;

import java.io.Serializable;
import java.util.List;

public class ConfigBean implements Serializable {

    /**
     * Fixed stream version for Java serialization; changing it stops previously serialized
     * ConfigBean data from reading back.
     */
    private static final long serialVersionUID = -1191264218998385152L;

    /**
     * Versions are held as text, and nothing here compares or validates them; any version check is
     * left to the caller.
     */
    private String ios_versions;
    private String ios_download_url;
    private String android_versions;
    private String android_download_url;
    /**
     * The one numeric version field: it stays 0 until set, whereas the string fields start as
     * null.
     */
    private int android_versions_code;
    private String commercial;
    private String abount;
    private String bg;
    private String city_wide_show_aleart;
    //视频奖励开关
    private String videoisopenbonus;
    //单视频奖励红包
    private String videoreward;
    //红包消费满减金额
    private String videorewardminprice;
    //区域送开关
    private String citywideisopenbonus;
    //区域送红包奖励
    private String citywidereward;
    //区域满减送金额
    private String citywiderewardminprice;
    //发红包限制时间
    private String citywidetime;
    //拼手气红包开关
    private String bonusisopen;
    //拼手气红包最低红包金额
    private String bonusmixprice;
    //拼手气最少发红包人数
    private String bonusminpeople;
    //拼手气抽佣比例
    private String bonuscommission;
    /**
     * Getter and setter pass this list reference straight through, so a caller that changes the
     * returned list changes the bean's list too; null is stored as given.
     */
    private List<String> bonuspaytype;

    public List<String> getBonuspaytype() {
        return bonuspaytype;
    }

    public void setBonuspaytype(List<String> bonuspaytype) {
        this.bonuspaytype = bonuspaytype;
    }

    /**
     * Switch values come back exactly as stored; this class never decides which text counts as on.
     */
    public String getBonusisopen() {
        return bonusisopen;
    }

    public void setBonusisopen(String bonusisopen) {
        this.bonusisopen = bonusisopen;
    }

    /**
     * Amounts and counts stay strings, so a value such as 1.5 must be parsed by the caller before
     * any arithmetic.
     */
    public String getBonusmixprice() {
        return bonusmixprice;
    }

    public void setBonusmixprice(String bonusmixprice) {
        this.bonusmixprice = bonusmixprice;
    }

    public String getBonusminpeople() {
        return bonusminpeople;
    }

    public void setBonusminpeople(String bonusminpeople) {
        this.bonusminpeople = bonusminpeople;
    }

    /**
     * Ratio returned as raw text; nothing here converts it to a number or checks its range.
     */
    public String getBonuscommission() {
        return bonuscommission;
    }

    public void setBonuscommission(String bonuscommission) {
        this.bonuscommission = bonuscommission;
    }

    /**
     * Time limit returned as raw text, with no unit applied by this class.
     */
    public String getCitywidetime() {
        return citywidetime;
    }

    public void setCitywidetime(String citywidetime) {
        this.citywidetime = citywidetime;
    }

    public String getCitywidereward() {
        return citywidereward;
    }

    public void setCitywidereward(String citywidereward) {
        this.citywidereward = citywidereward;
    }

    public String getCitywiderewardminprice() {
        return citywiderewardminprice;
    }

    public void setCitywiderewardminprice(String citywiderewardminprice) {
        this.citywiderewardminprice = citywiderewardminprice;
    }

    public String getCitywideisopenbonus() {
        return citywideisopenbonus;
    }

    public void setCitywideisopenbonus(String citywideisopenbonus) {
        this.citywideisopenbonus = citywideisopenbonus;
    }

    public String getVideoreward() {
        return videoreward;
    }

    public void setVideoreward(String videoreward) {
        this.videoreward = videoreward;
    }

    public String getVideorewardminprice() {
        return videorewardminprice;
    }

    public void setVideorewardminprice(String videorewardminprice) {
        this.videorewardminprice = videorewardminprice;
    }

    public String getVideoisopenbonus() {
        return videoisopenbonus;
    }

    public void setVideoisopenbonus(String videoisopenbonus) {
        this.videoisopenbonus = videoisopenbonus;
    }

    public String getCity_wide_show_aleart() {
        return city_wide_show_aleart;
    }

    public void setCity_wide_show_aleart(String city_wide_show_aleart) {
        this.city_wide_show_aleart = city_wide_show_aleart;
    }

    public String getBg() {
        return bg;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public String getCommercial() {
        return commercial;
    }

    public void setCommercial(String commercial) {
        this.commercial = commercial;
    }

    public String getAbount() {
        return abount;
    }

    public void setAbount(String abount) {
        this.abount = abount;
    }

    public String getIos_versions() {
        return ios_versions;
    }

    public void setIos_versions(String ios_versions) {
        this.ios_versions = ios_versions;
    }

    public String getIos_download_url() {
        return ios_download_url;
    }

    public void setIos_download_url(String ios_download_url) {
        this.ios_download_url = ios_download_url;
    }

    public String getAndroid_versions() {
        return android_versions;
    }

    public void setAndroid_versions(String android_versions) {
        this.android_versions = android_versions;
    }

    public String getAndroid_download_url() {
        return android_download_url;
    }

    public void setAndroid_download_url(String android_download_url) {
        this.android_download_url = android_download_url;
    }

    /**
     * Returns the int as set, or 0 when setAndroid_versions_code was never called.
     */
    public int getAndroid_versions_code() {
        return android_versions_code;
    }

    public void setAndroid_versions_code(int android_versions_code) {
        this.android_versions_code = android_versions_code;
    }
}
