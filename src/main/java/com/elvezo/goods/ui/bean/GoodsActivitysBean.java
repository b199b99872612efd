/*
 * Groups one activity with its list of child activities in public fields that callers read and
 * assign directly. The nested types have no accessors and no explicit serialVersionUID.
 */
package com.elvezo.goods.ui.bean;

import java.io.Serializable;
import java.util.List;

//商品相关活动需要的bean
public class GoodsActivitysBean implements Serializable {

    private static final long serialVersionUID = 7946352160600761807L;
    public ActBean act;
    public List<ChildrenActsBean> childrenActs;

    public static class ActBean  implements Serializable{
        public String advimg;
        public String advurl;
        public String id;
        public String name;
    }
    public static class ChildrenActsBean  implements Serializable{
        public String id;
        public String name;
        public String thumb;
    }
}
