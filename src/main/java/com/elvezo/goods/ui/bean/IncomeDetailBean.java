/*
 * Holds an income-detail screen's data: a list of account kinds, a list of income records and a
 * summary stats object, each reached through getters and setters. Each record keeps its profit
 * figures as strings, and formatPrice turns them into one display line.
 */
package com.elvezo.goods.ui.bean;

import java.io.Serializable;
import java.util.List;

public class IncomeDetailBean implements Serializable {
    private static final long serialVersionUID = 1404960567430146088L;

    private List<KindBean> kind;
    private List<ListBean> list;
    private StatsBean stats;

    public List<KindBean> getKind() {
        return kind;
    }

    public void setKind(List<KindBean> kind) {
        this.kind = kind;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public StatsBean getStats() {
        return stats;
    }

    public void setStats(StatsBean stats) {
        this.stats = stats;
    }


    /**
     * One account kind with an id and a display name.
     */
    public static class KindBean implements Serializable {
        /**
         * id : 5
         * name : 分销账户
         */

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * One income record with a company profit, a team profit, timestamps and an order id, all as
     * strings.
     */
    public static class ListBean implements Serializable {
        /**
         * id : 7
         * kind : 5
         * com_profit : 2357.13
         * create_time : 1554979713
         * team_profit : 17.37
         * update_time : 1554979713
         */

        private String id;
        private String kind;
        private String avatar;
        private String name;
        private String com_name;
        private String com_profit;
        private String team_profit;
        private String create_time;
        private String orderid;
        private String update_time;

        /**
         * Both profits must parse as floats before anything is built, so a null or non-numeric
         * value in either one returns "0" without a currency sign. Values print through Float's
         * string form, so "0.10" shows as "0.1".
         */
        public String formatPrice() {
            try {
                float teamProfitf = Float.parseFloat(team_profit);
                float comProfitf = Float.parseFloat(com_profit);
                // With team profit "17.37" and company profit "2357.13" this gives "￥2357.13
                // 团队收益：￥17.37"; a team profit of zero or less shows only "￥2357.13".
                if (teamProfitf > 0) {
                    return "￥"  + comProfitf + " 团队收益：￥" + teamProfitf;
                } else {
                    return "￥" + comProfitf;
                }
            } catch (Exception e) {
                return "0";
            }
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getKind() {
            return kind;
        }

        public void setKind(String kind) {
            this.kind = kind;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCom_name() {
            return com_name;
        }

        public void setCom_name(String com_name) {
            this.com_name = com_name;
        }

        public String getCom_profit() {
            return com_profit;
        }

        public void setCom_profit(String com_profit) {
            this.com_profit = com_profit;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getTeam_profit() {
            return team_profit;
        }

        public void setTeam_profit(String team_profit) {
            this.team_profit = team_profit;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }
    }

    /**
     * Summary totals: the two profit sums are decimal strings, and today is an int that can be
     * negative.
     */
    public static class StatsBean implements Serializable {
        /**
         * sum_com_profit : 0.00
         * sum_team_profit : 0.00
         * today : -2
         */

        private String sum_com_profit;
        private String sum_team_profit;
        private int today;

        public String getSum_com_profit() {
            return sum_com_profit;
        }

        public void setSum_com_profit(String sum_com_profit) {
            this.sum_com_profit = sum_com_profit;
        }

        public String getSum_team_profit() {
            return sum_team_profit;
        }

        public void setSum_team_profit(String sum_team_profit) {
            this.sum_team_profit = sum_team_profit;
        }

        public int getToday() {
            return today;
        }

        public void setToday(int today) {
            this.today = today;
        }
    }
}
