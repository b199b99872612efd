/*
 * Holds a page header's data: a list of ads, a list of categories and one share-settings object,
 * held as three nested serializable types, and turns the ads into carousel entries. AdvThumbInfo
 * is the only logic. It reads the advs list, completes relative image paths with a fixed
 * image-host prefix, and returns new SlideBean objects. The other members only store and return
 * references, so a list passed to setAdvs or setCategory is kept as given, and later changes the
 * caller makes to it show through here.
 */
package com.elvezo.goods.ui.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FightHeadBean implements Serializable {

    private static final long serialVersionUID = 6358040257156545570L;

    /**
     * 组团页面头部信息
     * 
     * 1.广告
     * 2.分类
     * 3.分享设置
     */
    
    private List<AdvsBean> advs;
    private List<CategoryBean> category;
    private GroupssetBean groupsset;

    /**
     * 广告
     */
    public static class AdvsBean implements Serializable {
        private String advname;
        private String id;
        private String link;
        private String thumb;
        /**
         * @return the advname
         */
        public String getAdvname() {
            return advname;
        }
        /**
         * @return the id
         */
        public String getId() {
            return id;
        }
        /**
         * @return the link
         */
        public String getLink() {
            return link;
        }
        /**
         * @return the thumb
         */
        public String getThumb() {
            return thumb;
        }
        /**
         * @param advname the advname to set
         */
        public void setAdvname(String advname) {
            this.advname = advname;
        }
        /**
         * @param id the id to set
         */
        public void setId(String id) {
            this.id = id;
        }
        /**
         * @param link the link to set
         */
        public void setLink(String link) {
            this.link = link;
        }
        /**
         * @param thumb the thumb to set
         */
        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

    }

    /**
     * The nested types here have no explicit serialVersionUID, so the JVM computes one from each
     * class's shape. Changing their members changes that value and makes older serialized copies
     * unreadable.
     */
    public static class CategoryBean implements Serializable {
        private String id;
        private String name;
        private String thumb;

        /**
         * @return the id
         */
        public String getId() {
            return id;
        }

        /**
         * @return the name
         */
        public String getName() {
            return name;
        }

        /**
         * @return the thumb
         */
        public String getThumb() {
            return thumb;
        }

        /**
         * @param id
         *            the id to set
         */
        public void setId(String id) {
            this.id = id;
        }

        /**
         * @param name
         *            the name to set
         */
        public void setName(String name) {
            this.name = name;
        }

        /**
         * @param thumb
         *            the thumb to set
         */
        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

    }

    /**
     * Unlike the two list fields, GroupssetBean is held as a single object, and getGroupsset
     * returns null until setGroupsset is called.
     */
    public static class GroupssetBean implements Serializable {
        private String followbar;
        private String share_desc;
        private String share_icon;
        private String share_title;
        private String share_url;

        public String getFollowbar() {
            return followbar;
        }

        public void setFollowbar(String followbar) {
            this.followbar = followbar;
        }

        public String getShare_desc() {
            return share_desc;
        }

        public void setShare_desc(String share_desc) {
            this.share_desc = share_desc;
        }

        public String getShare_icon() {
            return share_icon;
        }

        public void setShare_icon(String share_icon) {
            this.share_icon = share_icon;
        }

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

    }

    /**
     * Builds a new list on each call, with one SlideBean per ad in list order, and sets both
     * picture and link to the ad's completed image address. A null advs gives an empty list, not
     * null.
     */
    public ArrayList<SlideBean> AdvThumbInfo() {
        ArrayList<SlideBean> slideList = new ArrayList<SlideBean>();

        if (advs != null) {
            for (AdvsBean adv : advs) {
                SlideBean mSlideBean = new SlideBean();
                // Each ad's thumb must be non-null, since contains is called on it directly and a
                // null value throws NullPointerException.
                String thumb = adv.getThumb();
                if (!thumb.contains("http://") && !thumb.contains("https://")) {
                    thumb = "http://img.example/" + thumb;
                }
                mSlideBean.setSlide_pic(thumb);
                mSlideBean.setSlide_url(thumb);
                slideList.add(mSlideBean);

            }

        }

        return slideList;

    }

    /**
     * @return the advs
     */
    public List<AdvsBean> getAdvs() {
        // Returns the stored list itself, so changes made through it alter what AdvThumbInfo reads
        // next.
        return advs;
    }

    /**
     * @return the category
     */
    public List<CategoryBean> getCategory() {
        return category;
    }

    /**
     * @return the groupsset
     */
    public GroupssetBean getGroupsset() {
        return groupsset;
    }

    /**
     * @param advs
     *            the advs to set
     */
    public void setAdvs(List<AdvsBean> advs) {
        this.advs = advs;
    }

    /**
     * @param category
     *            the category to set
     */
    public void setCategory(List<CategoryBean> category) {
        this.category = category;
    }

    /**
     * @param groupsset
     *            the groupsset to set
     */
    public void setGroupsset(GroupssetBean groupsset) {
        this.groupsset = groupsset;
    }

}
