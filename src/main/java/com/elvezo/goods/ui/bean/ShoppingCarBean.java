/*
 * Holds a shopping cart as shops (ListBean), each with its goods (GoodsBean), plus cart-wide
 * fields. Selection flags on shops and goods start false and are changed through their setters.
 * deleteIds then walks every shop and good to collect the ids of the selected goods. GoodsBean
 * also builds display text: an option label, and a title that gains a styled flash-sale tag when
 * seckilltag is set.
 */
package com.elvezo.goods.ui.bean;

import android.graphics.Color;
import android.text.TextUtils;

import cn.iwgang.simplifyspan.unit.SpecialLabelUnit;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.SizeUtils;
import com.elvezo.goods.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShoppingCarBean implements Serializable {

    private static final long serialVersionUID = -695664255692773398L;

    public int ischeckall;
    public int total;
    public String totalprice;
    public List<ListBean> list;


    /**
     * Visits shops in list order and goods in each shop's order, so ids come back in that order;
     * list and every shop's goods must be non-null. Example: shop A with x selected and y not, and
     * shop B with z selected, gives ["x", "z"]. A selected id present twice is added twice, and
     * nothing selected gives an empty list.
     */
    public List<String> deleteIds() {
        List<String> deleteIds = new ArrayList<>();
        deleteIds.clear();
        for (int i = 0; i < list.size(); i++) {
            List<ListBean.GoodsBean> goods = list.get(i).goods;
            for (int j = 0; j < goods.size(); j++) {
                ListBean.GoodsBean goodsBean = goods.get(j);
                if (goodsBean.is_select_goods) {
                    deleteIds.add(goodsBean.id);
                }
            }
        }
        return deleteIds;
    }

    @Override
    public String toString() {
        return "ShoppingCarBean{" +
                "ischeckall=" + ischeckall +
                ", total=" + total +
                ", totalprice=" + totalprice +
                ", list=" + list +
                '}';
    }

    public static class ListBean implements Serializable {

        public int shop_id;
        public String shopname;
        /**
         * deleteIds reads only the goods flags, so a selected shop whose goods are unselected
         * contributes nothing.
         */
        public boolean is_select_shop = false;
        public String avatar;
        public List<GoodsBean> goods;

        public boolean getSelectedShop() {
            return is_select_shop;
        }

        public void setSelectedShop(boolean selectedShop) {
            this.is_select_shop = selectedShop;
        }

        public static class GoodsBean implements Serializable {

            /**
             * Defaults to false and is not transient, so the selection travels with the bean when
             * it is serialized.
             */
            public boolean is_select_goods = false;
            public String id;
            public String thumb;
            public String goodsid;
            public String presellprice;
            public String total;
            public String type;
            public String ggprice;
            public String status;
            public String cart_number;
            public String goods_url;
            public String minbuy;
            public String merchid;
            public String optionid;
            public int seckillselfcount;
            public String seckilltag;
            public String option_id;
            public String hasoption;
            public int seckilllast;
            public String title;
            public String marketprice;
            public String maxbuy;
            public String totalmaxbuy;
            public String merchsale;
            public String optionstock;
            public String stock;
            public String seckillmaxbuy;
            public String checked;
            public String discounts;
            public String deleted;
            public String unit;
            public String isdiscount;
            public String isdiscount_discounts;
            public int discounttype;
            public String isdiscount_time;
            public String isnodiscount;
            public String productprice;
            public String specs;
            public String activity_state;
            public String preselltimeend;
            public String gpprice;
            public String optiontitle;
            public String selected;
            public String seckillprice;
            public String ispresell;
            public String intervalprice;
            public String intervalfloor;


            /**
             * Returns "已选：" (Selected:) followed by the option title, or an empty string when
             * optiontitle is null or empty, so callers always get a non-null label.
             */
            public String getOptiontitle() {
                if (!TextUtils.isEmpty(optiontitle))
                    return "已选：" + optiontitle;
                return "";
            }

            public boolean getSelectedGoods() {
                return is_select_goods;
            }

            public void setSelectedGoods(boolean selectedGoods) {
                this.is_select_goods = selectedGoods;
            }

            /**
             * When seckilltag is non-empty, prefixes the title with a "秒杀" (flash sale) label
             * built from Color.WHITE, the color_reda resource color and a 12dp size converted to
             * pixels. Otherwise it returns title unchanged, which may be null. The color is read
             * through Utils.getApp(), so this depends on that application context being available.
             */
            public CharSequence getSimplifySpanTitle() {
                if (!TextUtils.isEmpty(seckilltag)) {
                    int size = SizeUtils.dp2px(12.0f);
                    int tagTextColor = Utils.getApp().getResources().getColor(R.color.color_reda);
                    SpecialLabelUnit titlePartSpan3 = new SpecialLabelUnit("秒杀", Color.WHITE, size, tagTextColor);
                    titlePartSpan3.setGravity(2);
                    titlePartSpan3.setLabelBgRadius(5f);
                    titlePartSpan3.setPadding(5);
                    titlePartSpan3.setPaddingLeft(10);
                    titlePartSpan3.setPaddingRight(10);


                    // The leading space keeps the title text apart from the label that
                    // appendToFirst places in front of it.
                    cn.iwgang.simplifyspan.SimplifySpanBuild sbBuilder = new cn.iwgang.simplifyspan.SimplifySpanBuild(" " + title);
                    sbBuilder.appendToFirst(titlePartSpan3);
                    return sbBuilder.build();
                } else {
                    return title;
                }
            }
        }
    }


}
