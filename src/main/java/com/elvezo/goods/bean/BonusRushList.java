/*
 * Holds the sender, the packet totals and one ListBean per person who opened a red packet, all
 * kept as public strings.
 */
package com.elvezo.goods.bean;

import android.text.TextUtils;

import java.util.List;

/**
 * 拆红包信息
 */
public class BonusRushList {
    public SenderBean sender;
    public BonusBean bonus;
    public List<ListBean> list;

    public static class SenderBean {
        public String name;
        public String avatar;
    }

    public static class BonusBean {
        public String total_money;
        public String money;
        public String amount="0";
        public String bonus_price;
        public String description;
        public String win_number;
    }

    public static class ListBean {
        public String mobile;
        public String nickname;
        /**
         * Starts as 0 so moneyFormat on an unfilled entry gives 0.0; the value is in fen and is
         * divided by 100 as a float, e.g. 250 gives 2.5 and 5 gives 0.05.
         */
        public String money = "0";
        public String avatar;
        public String create_time;
        public String bonus_id;

        /**
         * 金额格式化输出
         */
        public String moneyFormat(){
            //1分 = 0.01元
            return TextUtils.isEmpty(money)?"0":String.valueOf(Float.parseFloat(money) / 100);
        }
    }
}
