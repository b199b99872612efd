/*
 * Holds a product's detail in private fields with plain getters and setters, and turns its image
 * path list into SlideBean entries for a slide view. mapThumbInfo builds a fresh list on each call
 * and leaves thumb_url unchanged, so it can be called repeatedly with the same result. Prices,
 * counts and times are kept as strings and returned exactly as stored.
 */
package com.elvezo.goods.bean;

import com.elvezo.goods.ui.bean.SlideBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 拼团商品详情
 */
public class FightGoodDetailBean implements Serializable {
    private String endtime;
    private String cat_name;
    private String id;
    private String title;
    private String description;
    private String groupnum;
    private String category;
    private String content;
    private String stock;
    private String sales;
    private String price;
    private String groupsprice;
    private String singleprice;
    private String thumb;
    private String showstock;
    private String createtime;
    private String purchaselimit;
    private String teamnum;
    private String single;
    /**
     * The only numeric field besides the list; an int that stays 0 until setRemain_sec is called.
     */
    private int remain_sec;

    /**
     * Raw image paths, relative or absolute; mapThumbInfo reads them and getThumb_url returns this
     * same list object.
     */
    private List<String> thumb_url;

    /**
     * A null thumb_url gives an empty list rather than null; otherwise each path, in order,
     * becomes one SlideBean whose picture and link are the same URL.
     */
    public ArrayList<SlideBean> mapThumbInfo() {
        ArrayList<SlideBean> thumbInfoList = new ArrayList<>();
        if (thumb_url != null) {
            for (String url : thumb_url) {
                SlideBean slideBean = new SlideBean();
                // relative paths are resolved against the image host
                if (!url.contains("http://") && !url.contains("https://")) {
                    // Reassigning the loop variable changes only this local copy, so thumb_url
                    // keeps the raw paths and the next call prefixes them again from scratch.
                    url = "http://media.example/" + url;
                }
                // Both setters get the same resolved URL, so the slide's link equals its picture.
                slideBean.setSlide_pic(url);
                slideBean.setSlide_url(url);
                thumbInfoList.add(slideBean);
            }
        }
        return thumbInfoList;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getGroupnum() {
        return groupnum;
    }

    public void setGroupnum(String groupnum) {
        this.groupnum = groupnum;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getGroupsprice() {
        return groupsprice;
    }

    public void setGroupsprice(String groupsprice) {
        this.groupsprice = groupsprice;
    }

    public String getSingleprice() {
        return singleprice;
    }

    public void setSingleprice(String singleprice) {
        this.singleprice = singleprice;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getShowstock() {
        return showstock;
    }

    public void setShowstock(String showstock) {
        this.showstock = showstock;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getPurchaselimit() {
        return purchaselimit;
    }

    public void setPurchaselimit(String purchaselimit) {
        this.purchaselimit = purchaselimit;
    }

    public String getTeamnum() {
        return teamnum;
    }

    public void setTeamnum(String teamnum) {
        this.teamnum = teamnum;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getSingle() {
        return single;
    }

    public void setSingle(String single) {
        this.single = single;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    /**
     * Returned as the stored int with no countdown applied; this class never decreases it.
     */
    public int getRemain_sec() {
        return remain_sec;
    }

    public void setRemain_sec(int remain_sec) {
        this.remain_sec = remain_sec;
    }

    /**
     * Returns the field itself, so changes to the returned list alter what mapThumbInfo later
     * reads.
     */
    public List<String> getThumb_url() {
        return thumb_url;
    }

    public void setThumb_url(List<String> thumb_url) {
        this.thumb_url = thumb_url;
    }
}
