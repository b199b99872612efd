/*
 * Models a paged order list as plain Serializable beans: the page size, the total as text, and a
 * list of orders. Each order holds its goods grouped into shop blocks, plus status, refund,
 * delivery and verification fields. getSendtype, getComtent_url and getCreatetime turn raw text
 * into a boolean or a formatted time, and a few setters let list code fill in display-only values
 * such as statusstr, status_num, expressIcon and layoutPosition.
 */
package com.elvezo.goods.ui.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;

import java.io.Serializable;
import java.util.List;

public class OrderManageBean implements Serializable {

    private static final long serialVersionUID = -3830496377561216133L;
    public int pagesize;
    public String total;
    /**
     * Holds one page of orders.
     */
    public List<ListBean> list;

    @Override
    public String toString() {
        return "OrderManageBean{" +
                "pagesize=" + pagesize +
                ", total='" + total + '\'' +
                ", list=" + list +
                '}';
    }

    /**
     * One order row; most of its values are raw text, and three getters convert them for display.
     */
    public static class ListBean implements Serializable {
        public String id;
        public String status;
        public String paytype;
        public String createtime;
        public String statuscss;
        public String verifycode;
        public String isverify;

        public String express;
        public String expressIcon;
        public String sendtype;
        public int lv_type;
        public String statusstr;

        public int status_num;
        //快递单号
        public String expresssn;
        //快递
        public String expresscom;
        public String comtent_url;
        public String orderno;
        /**
         * Not among the values the other fields hold; it is stored only through setLayoutPosition,
         * and nothing here reads it.
         */
        public int layoutPosition;
        public String finishtime;
        //订单商品列表
        public List<GoodsBeanX> goods;
        //商品数量
        public int goods_num;
        //运费
        public String dispatchprice;

        public String refundstate;
        public String refundid;
        public String isparent;
        public String merchid;
        public String virtual;
        public String verifytype;
        public String userdeleted;
        public String type_id;
        public String verifyendtime;
        public Object verifyinfo;
        public boolean isonlyverifygoods;
        public String addressid;
        public String dispatchtype;
        public String iscomment;

        public String refund_refundstatus;
        public String verified;
        public String iscycelbuy;
        public String cycelbuy_periodic;
        public String price;
        public String phaseNum;

        /**
         * Same rule as in the order details bean: true only when sendtype parses to 0, and a null
         * or non-numeric value throws NumberFormatException.
         */
        public boolean getSendtype() {
            return Integer.parseInt(sendtype) == 0;
        }

        /**
         * Returns whether comtent_url is non-null and non-empty, not the URL itself.
         */
        public boolean getComtent_url() {
            return !TextUtils.isEmpty(comtent_url);
        }

        /**
         * Treats createtime as seconds by appending "000", so "5" is read as 5000 ms. A null value
         * throws NumberFormatException.
         */
        public String getCreatetime() {
            return TimeUtils.millis2String(Long.parseLong(createtime + "000"));
        }

        public void setExpressIcon(String expressIcon) {
            this.expressIcon = expressIcon;
        }

        public void setLayoutPosition(int layoutPosition) {
            this.layoutPosition = layoutPosition;
        }

        public void setLv_type(int lv_type) {
            this.lv_type = lv_type;
        }

        public void setSendtype(String sendtype) {
            this.sendtype = sendtype;
        }

        public void setStatus_num(int status_num) {
            this.status_num = status_num;
        }

        public void setStatusstr(String statusstr) {
            this.statusstr = statusstr;
        }

        public static class GoodsBeanX implements Serializable {
            public String avatar;
            public String shopname;
            public List<GoodsBean> goods;

            public static class GoodsBean implements Serializable {
                public String id;
                public String goodsid;
                public String title;
                public String thumb;
                public String price;
                public String optionid;
                public String option_name;
                public String status;
                public String single_refundid;
                public String single_refundstate;
                public String seckill;
                public String seckill_taskid;
                public String sendtype;
                public String type;
                public String specs;
                public String total;
                public String merchid;
                public String remarksend;
                public Object gtitle;
                //完成时间
                public String finishtime;
                public String sendtime;

                /**
                 * Throws when option_name is null. The "已选：" prefix is added only to a non-empty
                 * value.
                 */
                public String getOption_name() {
                    if (option_name.length() > 0) return "已选：" + option_name;
                    return option_name;
                }
            }
        }
    }
}
