/*
 * Mutable Serializable record for one short-video item. It holds ids and text for the video and
 * its poster, the display size, counters, int state flags and bonus fields. Each is exposed only
 * through a direct getter and setter, with no checks and no derived values.
 */
package com.elvezo.goods.ui.bean;

import java.io.Serializable;

/**
 * 短视频的数据格式
 */

public class ShortVideoBean implements Serializable {
    /**
     * Pinned so that serialized copies stay readable after compatible edits; changing it rejects
     * objects serialized earlier.
     */
    private static final long serialVersionUID = -667251928644762846L;

    private int id;
    private String addtime;
    private int userid;
    private String content;
    private String username;
    private String videoid;
    /**
     * Height and width are plain ints that stay 0 until set, so a caller computing an aspect ratio
     * from them must guard against a zero width.
     */
    private int height;
    private int width;
    private String thumb;
    private String href;
    /**
     * Counts are ints, and the setters accept any value, including negatives.
     */
    private int praisenum;
    /**
     * ispraise, isattention and issnatchbonus are ints rather than booleans, so readers compare
     * them against numeric values; each is 0 until set.
     */
    private int ispraise;
    private int commentnum;
    private int isattention;
    private String avatarthumb;
    private int issnatchbonus;
    private int bonusid;
    private int residuebonusnum;
    /**
     * Distance is kept as text, so it is shown or parsed as given rather than computed here.
     */
    private String distance;

    public String getAddtime() {
        return addtime;
    }

    public String getAvatarthumb() {
        return avatarthumb;
    }

    public int getBonusid() {
        return bonusid;
    }

    public int getCommentnum() {
        return commentnum;
    }

    public String getContent() {
        return content;
    }

    public String getDistance() {
        return distance;
    }

    public int getHeight() {
        return height;
    }

    public String getHref() {
        return href;
    }

    public int getId() {
        return id;
    }

    public int getIsattention() {
        return isattention;
    }

    public int getIspraise() {
        return ispraise;
    }

    public int getIssnatchbonus() {
        return issnatchbonus;
    }

    public int getPraisenum() {
        return praisenum;
    }

    public int getResiduebonusnum() {
        return residuebonusnum;
    }

    public String getThumb() {
        return thumb;
    }

    public int getUserid() {
        return userid;
    }

    public String getUsername() {
        return username;
    }

    public String getVideoid() {
        return videoid;
    }

    public int getWidth() {
        return width;
    }

    /**
     * Setters store the argument directly; a null String is accepted and later returned as null by
     * the matching getter.
     */
    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setAvatarthumb(String avatarthumb) {
        this.avatarthumb = avatarthumb;
    }

    public void setBonusid(int bonusid) {
        this.bonusid = bonusid;
    }

    public void setCommentnum(int commentnum) {
        this.commentnum = commentnum;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsattention(int isattention) {
        this.isattention = isattention;
    }

    public void setIspraise(int ispraise) {
        this.ispraise = ispraise;
    }

    public void setIssnatchbonus(int issnatchbonus) {
        this.issnatchbonus = issnatchbonus;
    }

    public void setPraisenum(int praisenum) {
        this.praisenum = praisenum;
    }

    public void setResiduebonusnum(int residuebonusnum) {
        this.residuebonusnum = residuebonusnum;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVideoid(String videoid) {
        this.videoid = videoid;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
