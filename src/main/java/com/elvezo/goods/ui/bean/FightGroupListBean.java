package com.elvezo.goods.ui.bean;

import java.io.Serializable;

/**
 * Holds one row of a group list as plain fields. Only more_need is an int; everything else,
 * including remain_sec, is kept as text.
 */
public class FightGroupListBean implements Serializable {

    /**
     * Changing this value makes instances serialized earlier fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -2959499326563849490L;

    private String cat_name;
    private String endtime;
    private String freight;
    private String groupnum;
    private String heads;
    /**
     * Reads 0 when never set.
     */
    private int    more_need;
    private String nickname;
    private String orderno;
    private String price;
    /**
     * This is a String here, unlike the int remain_sec of FightGroupDetailBean and
     * FightGoodDetailBean. Any arithmetic needs an explicit parse, which throws
     * NumberFormatException on null or non-digit text.
     */
    private String remain_sec;
    private String status;
    private String teamid;
    private String thumb;
    private String title;
    
    /**
     * @return the cat_name
     */
    public String getCat_name() {
        return cat_name;
    }
    /**
     * @return the endtime
     */
    public String getEndtime() {
        return endtime;
    }
    /**
     * @return the freight
     */
    public String getFreight() {
        return freight;
    }
    /**
     * @return the groupnum
     */
    public String getGroupnum() {
        return groupnum;
    }
    /**
     * @return the heads
     */
    public String getHeads() {
        return heads;
    }
    /**
     * @return the more_need
     */
    public int getMore_need() {
        return more_need;
    }
    /**
     * @return the nickname
     */
    public String getNickname() {
        return nickname;
    }
    /**
     * @return the orderno
     */
    public String getOrderno() {
        return orderno;
    }
    /**
     * @return the price
     */
    public String getPrice() {
        return price;
    }
    /**
     * @return the remain_sec
     */
    public String getRemain_sec() {
        return remain_sec;
    }
    /**
     * @return the status
     */
    public String getStatus() {
        return status;
    }
    /**
     * @return the teamid
     */
    public String getTeamid() {
        return teamid;
    }
    /**
     * @return the thumb
     */
    public String getThumb() {
        return thumb;
    }
    /**
     * @return the title
     */
    public String getTitle() {
        return title;
    }
    /**
     * @param cat_name
     *            the cat_name to set
     */
    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }
    /**
     * @param endtime
     *            the endtime to set
     */
    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }
    /**
     * @param freight
     *            the freight to set
     */
    public void setFreight(String freight) {
        this.freight = freight;
    }
    /**
     * @param groupnum
     *            the groupnum to set
     */
    public void setGroupnum(String groupnum) {
        this.groupnum = groupnum;
    }
    /**
     * @param heads
     *            the heads to set
     */
    public void setHeads(String heads) {
        this.heads = heads;
    }
    /**
     * @param more_need
     *            the more_need to set
     */
    public void setMore_need(int more_need) {
        this.more_need = more_need;
    }
    /**
     * @param nickname
     *            the nickname to set
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
    /**
     * @param orderno
     *            the orderno to set
     */
    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }
    /**
     * @param price
     *            the price to set
     */
    public void setPrice(String price) {
        this.price = price;
    }
    /**
     * @param remain_sec
     *            the remain_sec to set
     */
    public void setRemain_sec(String remain_sec) {
        this.remain_sec = remain_sec;
    }
    /**
     * @param status
     *            the status to set
     */
    public void setStatus(String status) {
        this.status = status;
    }
    /**
     * @param teamid
     *            the teamid to set
     */
    public void setTeamid(String teamid) {
        this.teamid = teamid;
    }
    /**
     * @param thumb
     *            the thumb to set
     */
    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
    /**
     * @param title
     *            the title to set
     */
    public void setTitle(String title) {
        this.title = title;
    }

}
