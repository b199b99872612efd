/*
 * Carries one activity as plain public fields with no logic: its header in act and its tag entries
 * in childrenActs.
 */
package com.elvezo.goods.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsActivitysBean implements Serializable {

    private static final long serialVersionUID = 7946352160600761807L;

    /**
     * 活动的标题，
     */
    public ActBean act;
    /**
     * 活动标签
     */

    public List<ChildrenActsBean> childrenActs;

    public static class ActBean implements Serializable {
        public String id;
        public String name;
        public String advimg;
        public String advurl;
    }

    /**
     * Each child entry keeps id, name and thumb as text. Neither nested class declares its own
     * serialVersionUID.
     */
    public static class ChildrenActsBean implements Serializable {
        public String id;
        public String name;
        public String thumb;
    }

}
