/*
 * Holds a product detail page: price, member price, images, origin, brand, tax, shipping,
 * attribute pairs and comment counts. CommentCountBean turns its counts into five tab labels, and
 * isMemberprice decides whether a member price exists. shareImage picks the first image for
 * sharing, and buyCount keeps the chosen quantity, starting at 1.
 */
package com.elvezo.goods.ui.global.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GlobalPurchaseBean implements Serializable {

    /**
     * 商品id
     */
    public String id;

    public String skuName;

    public String price;

    public String memberprice;

    public List<String> mainImages;

    public String originName;

    public String supplyType;

    public String brandName;

    public String goods_url;

    public String deliverCity;

    public String detailImages;

    public String virtualWarehouse;

    public String tax;

    /**
     * 分销价格
     */
    public String levelStr;

    /**
     * 运费
     */
    public String dispatchprice;

    public List<AttrsBean> attrs;

    /**
     * 属性
     */
    public static class AttrsBean implements Serializable {
        public String key;
        public String val;
    }

    /**
     * 评论数量统计
     */
    public CommentCountBean comment_count;

    /**
     * 评论数量
     */
    public static class CommentCountBean implements Serializable {

        /**
         * 全部评论数量
         */
        public int all;

        /**
         * 好评数量
         */
        public int good;

        /**
         * 中评数量
         */
        public int normal;

        /**
         * 差评数量
         */
        public int bad;

        public String goodsid;

        /**
         * 晒图数量
         */
        public int pic;

        public List<String> getCountData() {
            List<String> counts = new ArrayList<>();
            // Labels come in a fixed order: all, good, normal, bad, pictures. A count is shown in
            // brackets only when it is above zero, so good 3 and bad 0 give "好评(3)" and "差评".
            counts.add(all > 0 ? "全部(" + all + ")" : "全部");
            counts.add(good > 0 ? "好评(" + good + ")" : "好评");
            counts.add(normal > 0 ? "中评(" + normal + ")" : "中评");
            counts.add(bad > 0 ? "差评(" + bad + ")" : "差评");
            counts.add(pic > 0 ? "晒图(" + pic + ")" : "晒图");
            return counts;
        }

        public void setGoodsid(String goodsid) {
            this.goodsid = goodsid;
        }
    }

    public boolean isMemberprice() {// 判断会员价格
        // Null, empty or exactly "0" means there is no member price.
        if (TextUtils.isEmpty(memberprice) || memberprice.equals("0")) {
            return false;
        }
        return true;
    }

    public String shareImage() {
        // Returns "" rather than null when the image list is missing or empty.
        if (mainImages != null && mainImages.size() > 0) {
            return mainImages.get(0);
        }
        return "";
    }

    /**
     * Being non-transient, this is serialized along with the bean's other fields.
     */
    public int buyCount = 1;

    private static final long serialVersionUID = 2501987244227479213L;
}
