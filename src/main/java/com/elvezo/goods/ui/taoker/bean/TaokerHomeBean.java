/*
 * Holds home screen data: banner adverts, search keywords and navigation entries. Helpers return
 * the banner thumbnails, the link of the banner at a given position and the first keyword.
 */
package com.elvezo.goods.ui.taoker.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TaokerHomeBean implements Serializable {

    private static final long serialVersionUID = -3863881154353577915L;
    public List<AdvBean> adv;
    public List<String> keywords;
    public List<NavBean> nav;

    public List<String> getAdvThumb() {
        // Builds a new list on each call, in the same order as adv, so a banner index matches the
        // position given to getAdvLink. A null adv gives an empty list, and null thumbs are kept.
        List<String> thumbList = new ArrayList<>();
        if (adv != null) {
            for (int i = 0; i < adv.size(); i++) {
                String thumb = adv.get(i).thumb;
                thumbList.add(thumb);
            }
        }
        return thumbList;
    }

    /**
     * 获取轮播图的跳转地址
     * @param position                              轮播图的位置
     * @return                                      轮播图的位置对应的跳转地址
     */
    public String getAdvLink(int position) {
        // Position must lie within adv, or List.get throws IndexOutOfBoundsException. A null adv
        // gives an empty string.
        if (adv != null) {
            return adv.get(position).link;
        }
        return "";
    }

    /**
     * @return the first keyword, or an empty string if there is none
     */
    public String getKeywords() {
        if (keywords != null && keywords.size() > 0) {
            return keywords.get(0);
        }
        return ""   ;
    }

    public static class AdvBean implements Serializable {
        public String thumb;
        public String advname;
        public String link;
        public String Hgoodsid;
        public String catetype;
        public String goodsid;
        public String linktype;
    }

    public static class NavBean implements Serializable {
        public String link;
        public String Hgoodsid;
        public String catetype;
        public String goodsid;
        public String linktype;
        public String thumb;
        public String navname;

    }
}
