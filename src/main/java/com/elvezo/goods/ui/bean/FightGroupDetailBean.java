package com.elvezo.goods.ui.bean;

import java.io.Serializable;

/**
 * Holds one group record as plain fields. Apart from more_need and remain_sec every value is a
 * String, and no parsing happens in this class.
 */
public class FightGroupDetailBean implements Serializable {

    /**
     * Changing this value makes instances serialized earlier fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 346713776519409432L;

    private String avatar;
    private String cat_name;
    private String createtime;
    private String groupnum;
    /**
     * groupsprice and price are separate Strings. This class keeps no relation between them and
     * does no arithmetic on either.
     */
    private String groupsprice;
    private String heads;
    /**
     * This is an int, so it reads 0 when never set, which cannot be told apart from an explicit 0.
     */
    private int    more_need;
    private String nickname;
    private String price;
    /**
     * This is an int here but a String in FightGroupListBean, so code moving values between the
     * two must convert explicitly.
     */
    private int    remain_sec;
    private String status;
    private String success;
    private String teamid;
    private String thumb;
    private String title;
    private String user_id;
    
    /**
     * @return the avatar
     */
    public String getAvatar() {
        return avatar;
    }

    /**
     * @return the cat_name
     */
    public String getCat_name() {
        return cat_name;
    }

    /**
     * @return the createtime
     */
    public String getCreatetime() {
        return createtime;
    }

    /**
     * @return the groupnum
     */
    public String getGroupnum() {
        return groupnum;
    }

    /**
     * @return the groupsprice
     */
    public String getGroupsprice() {
        return groupsprice;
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
     * @return the price
     */
    public String getPrice() {
        return price;
    }

    /**
     * @return the remain_sec
     */
    public int getRemain_sec() {
        return remain_sec;
    }

    /**
     * @return the status
     */
    public String getStatus() {
        return status;
    }

    /**
     * @return the success
     */
    public String getSuccess() {
        return success;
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
     * @return the user_id
     */
    public String getUser_id() {
        return user_id;
    }

    /**
     * @param avatar
     *            the avatar to set
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * @param cat_name
     *            the cat_name to set
     */
    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    /**
     * @param createtime
     *            the createtime to set
     */
    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    /**
     * @param groupnum
     *            the groupnum to set
     */
    public void setGroupnum(String groupnum) {
        this.groupnum = groupnum;
    }

    /**
     * @param groupsprice
     *            the groupsprice to set
     */
    public void setGroupsprice(String groupsprice) {
        this.groupsprice = groupsprice;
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
    public void setRemain_sec(int remain_sec) {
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
     * @param success
     *            the success to set
     */
    public void setSuccess(String success) {
        this.success = success;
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

    /**
     * @param user_id
     *            the user_id to set
     */
    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

}
