/*
 * Holds one page of goods: the page counts and a list of entries. Each entry carries price, coupon
 * and commission strings, links, and a layout type read by multi-item adapters. initItemType sets
 * that type for the whole page from a code. Entries also build display text: a title span with a
 * coloured platform label in front, and a share text that combines prices, a reason and a link.
 */
package com.elvezo.goods.ui.taoker.bean;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialLabelUnit;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.elvezo.goods.R;

import java.io.Serializable;
import java.util.List;

public class TaokerGoodsBean implements Serializable {
    private static final long serialVersionUID = -1059512582229734987L;
    public int pagesize;
    public int psize;
    public List<ListBean> list;

    /**
     * Code "0" makes every entry GRID and "1" makes every entry LIST. Other codes leave types
     * unchanged, and a null code throws NullPointerException in the string switch.
     */
    public void initItemType(String c_type) {
        if (list != null) {
            switch (c_type) {
                case "0":
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setItemType(TaokerGoodsBean.ListBean.GRID);
                    }
                    break;

                case "1":
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setItemType(TaokerGoodsBean.ListBean.LIST);
                    }
                    break;
            }
        }
    }

    public static class ListBean implements Serializable, MultiItemEntity {
        /**
         * GRID is 1 and LIST is 0, and a new entry starts as GRID through itemType.
         */
        public static final int GRID = 1;
        public static final int LIST = 0;
        public String coupon_start_time;
        public String coupon_end_time;
        public String coupon_info;
        public String coupon_zk_money;
        public String shop_title;
        public String zk_final_price_wap;
        public String savemoney;
        public String content;
        public String recommendmoney;
        public String createordermoney;
        public String click_url;
        public String coupon_click_url;
        public String vipcommissionmoney;
        public String title;
        public String vipname;
        public int isfavorite;
        public String num_iid;
        public String pict_url;
        public String coupon_money;
        public String tk_rate;
        public String item_url;
        public String jianjie;
        public String url;
        public String reserve_price;
        public int type_c; //1京东，0淘宝
        public String user_type;
        public List<String> small_images;
        private int itemType = GRID;

        public String getContent() {
            if (!TextUtils.isEmpty(content)) {
                // Every "max-width" in the content text becomes "min-width". Null or empty content
                // is returned unchanged.
                return content.replace("max-width", "min-width");
            }
            return content;
        }

        public String getCouponTime() {
            // Returns an empty string only when both times are empty. Otherwise it joins start and
            // end with " - ".
            if (TextUtils.isEmpty(coupon_start_time) && TextUtils.isEmpty(coupon_end_time)) {
                return "";
            }
            return coupon_start_time + " - " + coupon_end_time;
        }

        // Inverted flag: 1 when the item is not yet a favourite, else 0
        public int getIsfavorite() {
            return isfavorite == 0 ? 1 : 0;
        }

        public void setIsfavorite(int isfavorite) {
            this.isfavorite = isfavorite;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setJianjie(String jianjie) {
            this.jianjie = jianjie;
        }

        public String getType_c() {
            // Gives type_c as text, so 1 becomes "1".
            return type_c + "";
        }

        public SpannableStringBuilder getSimplifySpanTitle() {
            // The label text is 12dp tall, white on color_FF5800, with corner radius 5 and extra
            // left and right padding.
            int size = SizeUtils.dp2px(12.0F);
            int color = Utils.getApp().getResources().getColor(R.color.color_FF5800);
            String name = "";
            // Label choice works as follows: type_c 0 with user_type "0" gives "淘宝", type_c 0 with
            // any other user_type gives "天猫", and any non-zero type_c gives "京东".
            if (type_c == 0) {
                if ("0".equals(user_type)) {
                     name = "淘宝";
                } else {
                    name = "天猫";
                }
            } else {
                name = "京东";
            }
            SpecialLabelUnit ALLCAPS = new SpecialLabelUnit(name, Color.WHITE, size, color);
            ALLCAPS.setGravity(2);
            ALLCAPS.setLabelBgRadius(5.0F);
            ALLCAPS.setPadding(5);
            ALLCAPS.setPaddingLeft(10);
            ALLCAPS.setPaddingRight(10);
            // The leading space keeps the title text apart from the label that appendToFirst puts
            // in front.
            SimplifySpanBuild jdSimplifySpan = new SimplifySpanBuild(" " + title);
            jdSimplifySpan.appendToFirst(ALLCAPS);
            return jdSimplifySpan.build();
        }

        public String getKouLing() {
            // The default link line is used for any non-zero type_c. Type 0 swaps in the other
            // template, which wraps url in parentheses.
            String kouLing = "点击链接打开页面,去【京东】下单 " + url ;
            if (type_c == 0) {
                kouLing ="復製此信息,去【tao寳】下单(" + url + ")";
            }
            // Builds the lines in this order: title, sale price, coupon price, extra saving from
            // recommendmoney, the reason from jianjie, a dashed divider, and then the link line.
            return title + "\n" +
                    "【在售价】" + zk_final_price_wap + "元" +
                    "\n" + "【抢购价】" + coupon_zk_money + "元" +
                    "\n" + "【用淘客联盟再省】" + recommendmoney + "元" +
                    "\n " + "推荐理由：" + jianjie + "\n ---------------------\n\n" + kouLing;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        /**
         * Changing the type alone does not redraw anything; adapters must be notified, as
         * toggleItemType does.
         */
        public void setItemType(int itemType) {
            this.itemType = itemType;
        }
    }
}
