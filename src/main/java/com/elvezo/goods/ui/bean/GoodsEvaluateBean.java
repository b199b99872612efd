/*
 * Holds one page of product reviews: a total, the page size and the review rows, each with text,
 * reply and follow-up content plus image lists. toString prints the page fields together with the
 * list's own text form.
 */
package com.elvezo.goods.ui.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsEvaluateBean implements Serializable {

    private static final long serialVersionUID = 2717616094068993485L;

    public String total;
    public int pagesize;
    public List<ListBean> list;

    @Override
    public String toString() {
        return "GoodsEvaluateBean{" +
                "total='" + total + '\'' +
                ", pagesize=" + pagesize +
                ", list=" + list +
                '}';
    }

    public static class ListBean implements Serializable {

        public String id;
        public String uniacid;
        public String goodsid;
        public String openid;
        public String orderid;
        public String level;
        public String content;
        public String createtime;
        public String reply_content;
        public String append_content;
        public String append_reply_content;
        public String nickname;
        public String headimgurl;
        public String deleted;
        public String istop;
        public String checked;
        public String replychecked;
        public String levelname;
        public String option_name;
        public List<Object> reply_images;
        public List<String> images;
        public List<Object> append_reply_images;
        public List<String> append_images;

        /**
         * Parses the level string as the review's rating, e.g. "4" gives 4.0f; null throws
         * NullPointerException and non-numeric text throws NumberFormatException.
         */
        public float getLevel() {
            return Float.parseFloat(level);
        }
    }
}
