package com.elvezo.goods.ui.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds one goods detail record as plain fields. Nothing here validates or parses the String
 * values, so numeric-looking ones such as price or stock reach callers as raw text.
 */
public class FightGoodDetailBean implements Serializable {

    /**
     * Changing this value makes instances serialized before the change fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 4856367031831768464L;

    private String          cat_name;
    private String          category;
    private String          content;
    private String          createtime;
    private String          description;
    private String          endtime;
    private String          groupnum;
    private String          groupsprice;
    private String          id;
    private String          price;
    private String          purchaselimit;
    /**
     * This is the only numeric field in the class. It reads 0 when never set, which cannot be told
     * apart from an explicit 0.
     */
    private int             remain_sec;
    private String          sales;
    private String          showstock;
    private String          single;
    private String          singleprice;
    private String          stock;
    private String          teamnum;
    private String          thumb;
    /**
     * This may be null, and mapThumbInfo treats null as having no images. Every element must be
     * non-null.
     */
    private List<String>    thumb_url;
    private String          title;

    /**
     * @return the cat_name
     */
    public String getCat_name() {
        return cat_name;
    }

    /**
     * @return the category
     */
    public String getCategory() {
        return category;
    }

    /**
     * @return the content
     */
    public String getContent() {
        return content;
    }

    /**
     * @return the createtime
     */
    public String getCreatetime() {
        return createtime;
    }

    /**
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @return the endtime
     */
    public String getEndtime() {
        return endtime;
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
     * @return the id
     */
    public String getId() {
        return id;
    }

    /**
     * @return the price
     */
    public String getPrice() {
        return price;
    }

    /**
     * @return the purchaselimit
     */
    public String getPurchaselimit() {
        return purchaselimit;
    }

    /**
     * @return the remain_sec
     */
    public int getRemain_sec() {
        return remain_sec;
    }

    /**
     * @return the sales
     */
    public String getSales() {
        return sales;
    }

    /**
     * @return the showstock
     */
    public String getShowstock() {
        return showstock;
    }

    /**
     * @return the single
     */
    public String getSingle() {
        return single;
    }

    /**
     * @return the singleprice
     */
    public String getSingleprice() {
        return singleprice;
    }

    /**
     * @return the stock
     */
    public String getStock() {
        return stock;
    }

    /**
     * @return the teamnum
     */
    public String getTeamnum() {
        return teamnum;
    }

    /**
     * @return the thumb
     */
    public String getThumb() {
        return thumb;
    }

    /**
     * @return the thumb_url
     */
    public List<String> getThumb_url() {
        // Returns the held list itself, not a copy, so edits by the caller change what
        // mapThumbInfo sees later.
        return thumb_url;
    }

    /**
     * @return the title
     */
    public String getTitle() {
        return title;
    }

    /**
     * 将图片地址列表转成轮播图列表，相对路径补全图片服务器前缀
     * 
     * @return ArrayList<SlideBean>
     */
    public ArrayList<SlideBean> mapThumbInfo() {
        // Builds a new list on every call. A null or empty thumb_url yields an empty list, never
        // null.
        ArrayList<SlideBean> slideList = new ArrayList<SlideBean>();

        if (thumb_url != null) {
            for (String thumb : thumb_url) {
                SlideBean mSlideBean = new SlideBean();
                // The loop variable shadows the thumb field, so the field itself is left untouched.
                if (!thumb.contains("http://") && !thumb.contains("https://")) {
                    thumb = "http://img.example/" + thumb;
                }
                // The picture and the link get the same resolved URL, so each slide's link points
                // at its own image.
                mSlideBean.setSlide_pic(thumb);
                mSlideBean.setSlide_url(thumb);
                slideList.add(mSlideBean);

            }

        }

        return slideList;

    }

    /**
     * @param cat_name
     *            the cat_name to set
     */
    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    /**
     * @param category
     *            the category to set
     */
    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * @param content
     *            the content to set
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * @param createtime
     *            the createtime to set
     */
    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    /**
     * @param description
     *            the description to set
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @param endtime
     *            the endtime to set
     */
    public void setEndtime(String endtime) {
        this.endtime = endtime;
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
     * @param id
     *            the id to set
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @param price
     *            the price to set
     */
    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * @param purchaselimit
     *            the purchaselimit to set
     */
    public void setPurchaselimit(String purchaselimit) {
        this.purchaselimit = purchaselimit;
    }

    /**
     * @param remain_sec
     *            the remain_sec to set
     */
    public void setRemain_sec(int remain_sec) {
        this.remain_sec = remain_sec;
    }

    /**
     * @param sales
     *            the sales to set
     */
    public void setSales(String sales) {
        this.sales = sales;
    }

    /**
     * @param showstock
     *            the showstock to set
     */
    public void setShowstock(String showstock) {
        this.showstock = showstock;
    }

    /**
     * @param single
     *            the single to set
     */
    public void setSingle(String single) {
        this.single = single;
    }

    /**
     * @param singleprice
     *            the singleprice to set
     */
    public void setSingleprice(String singleprice) {
        this.singleprice = singleprice;
    }

    /**
     * @param stock
     *            the stock to set
     */
    public void setStock(String stock) {
        this.stock = stock;
    }

    /**
     * @param teamnum
     *            the teamnum to set
     */
    public void setTeamnum(String teamnum) {
        this.teamnum = teamnum;
    }

    /**
     * @param thumb
     *            the thumb to set
     */
    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    /**
     * @param thumb_url
     *            the thumb_url to set
     */
    public void setThumb_url(List<String> thumb_url) {
        // Stores the caller's list by reference, so later changes to that list are seen here.
        this.thumb_url = thumb_url;
    }

    /**
     * @param title
     *            the title to set
     */
    public void setTitle(String title) {
        this.title = title;
    }

}
