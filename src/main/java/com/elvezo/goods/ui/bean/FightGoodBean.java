/*
 * Holds one group-buy product record as a serializable bean with getters and setters only. Prices,
 * counts, flags and times are all Strings, with remain_time the single int and thumb_url the
 * single list. Callers must therefore parse text before doing arithmetic and must handle null for
 * any unset field.
 */
package com.elvezo.goods.ui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 拼团商品
 */
public class FightGoodBean implements Serializable {
    /**
     * Fixed serial version, so stored products still deserialize after compatible edits.
     */
    private static final long serialVersionUID = -3718819978549828618L;
    private String id;
    private String title;
    private String thumb;
    private String description;
    private String cat_name;
    /**
     * teamnum, groupnum and purchaselimit are Strings; compared as text, "10" sorts before "9", so
     * parse them before comparing.
     */
    private String teamnum;
    /**
     * groupsprice and price are separate fields; nothing here checks one against the other.
     */
    private String groupsprice;
    private String price;
    private String discount;
    private String createtime;
    private String single;
    private String isindex;
    /**
     * The only int field; it defaults to 0 when unset.
     */
    private int    remain_time;
    private String isdiscount;
    private String showstock;
    private String groupnum;
    private String purchaselimit;
    private String sales;
    private String stock;
    private String category;
    private String rights;
    /**
     * Null until set; getThumb_url returns this list itself, not a copy, so changes made by a
     * caller affect this bean.
     */
    private List<String> thumb_url;

    public String getCat_name() {
        return cat_name;
    }

    public String getCategory() {
        return category;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getDescription() {
        return description;
    }

    public String getDiscount() {
        return discount;
    }

    public String getGroupnum() {
        return groupnum;
    }

    public String getGroupsprice() {
        return groupsprice;
    }

    public String getId() {
        return id;
    }

    public String getIsdiscount() {
        return isdiscount;
    }

    public String getIsindex() {
        return isindex;
    }

    public String getPrice() {
        return price;
    }

    public String getPurchaselimit() {
        return purchaselimit;
    }

    /**
     * Returns the raw stored value; no clock or countdown is applied here.
     */
    public int getRemain_time() {
        return remain_time;
    }

    public String getRights() {
        return rights;
    }

    public String getSales() {
        return sales;
    }

    public String getShowstock() {
        return showstock;
    }

    public String getSingle() {
        return single;
    }

    public String getStock() {
        return stock;
    }

    public String getTeamnum() {
        return teamnum;
    }

    public String getThumb() {
        return thumb;
    }

    /**
     * Unlike thumb, which is a single String, this returns a list of image strings.
     */
    public List<String> getThumb_url() {
        return thumb_url;
    }

    public String getTitle() {
        return title;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setGroupnum(String groupnum) {
        this.groupnum = groupnum;
    }

    public void setGroupsprice(String groupsprice) {
        this.groupsprice = groupsprice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsdiscount(String isdiscount) {
        this.isdiscount = isdiscount;
    }

    public void setIsindex(String isindex) {
        this.isindex = isindex;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPurchaselimit(String purchaselimit) {
        this.purchaselimit = purchaselimit;
    }

    /**
     * Negative values are stored as given; no check is made.
     */
    public void setRemain_time(int remain_time) {
        this.remain_time = remain_time;
    }

    public void setRights(String rights) {
        this.rights = rights;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public void setShowstock(String showstock) {
        this.showstock = showstock;
    }

    public void setSingle(String single) {
        this.single = single;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public void setTeamnum(String teamnum) {
        this.teamnum = teamnum;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through this bean.
     */
    public void setThumb_url(List<String> thumb_url) {
        this.thumb_url = thumb_url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
