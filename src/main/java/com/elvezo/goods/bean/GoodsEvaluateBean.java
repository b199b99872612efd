/*
 * Holds one page of reviews: the total as text, the page size, and the review entries. Each entry
 * keeps its rating, text, images, replies and follow-up content as received.
 */
package com.elvezo.goods.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Description :商品评价列表
 */
public class GoodsEvaluateBean implements Serializable {

    public String total;
    public int pagesize;
    public List<ListBean> list;


    public static class ListBean implements Serializable {

        public String id;
        public String uniacid;
        public String orderid;
        public String goodsid;
        public String openid;
        public String nickname;
        public String headimgurl;
        public String level;
        public String content;
        public List<String> images;
        public String reply_content;
        public List<Object> reply_images;
        public String append_content;
        public List<String> append_images;
        public String append_reply_content;
        public List<Object> append_reply_images;
        public String createtime;
        public String deleted;
        public String checked;
        public String replychecked;
        public String istop;
        public String option_name;
        public String levelname;

        /**
         * Parses the rating text on every call, so "4" gives 4.0f. Null or non-numeric text throws
         * instead of returning a default.
         */
        public float getLevel() {
            return Float.parseFloat(level);
        }


    }


    /**
     * Prints the entries through List.toString. ListBean has no toString of its own, so each entry
     * prints as its class name and hash code.
     */
    @Override
    public String toString() {
        return "GoodsEvaluateBean{" +
                "total='" + total + '\'' +
                ", pagesize=" + pagesize +
                ", list=" + list +
                '}';
    }
}
