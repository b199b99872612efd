/*
 * Groups dividend data: headline text, amount strings, a double price, and four period holders
 * named for today, yesterday, month and last month. The period holders share one shape, a MyBean
 * plus a team string. MyBean splits order figures into five buckets of identical shape, each an
 * int ordernum and a double ordermoney.
 */
package com.elvezo.goods.ui.bean;

import java.io.Serializable;

/**
 * 分红
 *
 */
public class DividendBean implements Serializable {

    private static final long serialVersionUID = -3883173530989492770L;

    public String title;
    public String content;
    public String money;
    public String pay_money;
    public String lock_money;
    public TodayProfitBean todayProfit;
    public YesterProfitBean yesterProfit;
    public MonthProfitBean monthProfit;
    public YestermonthProfitBean yestermonthProfit;

    /**
     * A double, while the money fields are Strings; no code here ties the two together.
     */
    public double price;


    /**
     * The four period classes have identical fields but are distinct types, so code handling one
     * cannot accept another without a shared type.
     */
    public static class TodayProfitBean implements Serializable {
        public MyBean my;
        public String team;

    }

    public static class YesterProfitBean implements Serializable {

        public MyBean my;
        public String team;

    }

    public static class MonthProfitBean implements Serializable {

        public MyBean my;
        public String team;

    }

    public static class YestermonthProfitBean implements Serializable {

        public MyBean my;
        public String team;

    }

    public static class ListBean implements Serializable{

        public String title;
        public String price;
    }

    /**
     * The nested classes declare no serialVersionUID, so the JVM derives one from each class
     * shape.
     */
    public static class MyBean implements Serializable {

        public SelfBean selfs;
        public TbguestBean tbguest;
        public GpslmallBean gpslmall;
        public JGBean jd;
        public AllBean all;


        public static class SelfBean implements Serializable {

            public int ordernum;
            /**
             * Amounts are doubles, so summing them can carry binary rounding error.
             */
            public double ordermoney;

        }

        public static class TbguestBean implements Serializable {

            public int ordernum;
            public double ordermoney;

        }

        public static class GpslmallBean implements Serializable {

            public int ordernum;
            public double ordermoney;

        }

        public static class JGBean implements Serializable {

            public int ordernum;
            public double ordermoney;

        }

        public static class AllBean implements Serializable {

            public int ordernum;
            public double ordermoney;

        }
    }
}
