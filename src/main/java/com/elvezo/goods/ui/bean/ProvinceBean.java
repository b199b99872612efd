/*
 * Models a three-level region tree of province, city and district for the pickerview library. Each
 * level has display text, a value and, above the last level, a list of children. Each level
 * implements IPickerViewData by returning its text, so the picker shows text while the value stays
 * available to callers once a choice is made.
 */
package com.elvezo.goods.ui.bean;

import java.io.Serializable;
import java.util.List;

public class ProvinceBean implements Serializable, com.bigkoo.pickerview.model.IPickerViewData {

    private static final long serialVersionUID = 558161523485144239L;
    public String text;
    public String value;
    /**
     * The city level. Its own children hold the districts, the last level, which has no children
     * field.
     */
    public List<ChildrenBeanX> children;

    /**
     * Shows text only, so two entries with the same text look alike on the wheel even when their
     * values differ.
     */
    @Override
    public String getPickerViewText() {
        return text;
    }

    @Override
    public String toString() {
        return "ProvinceBean{" +
                "text='" + text + '\'' +
                ", value='" + value + '\'' +
                ", children=" + children +
                '}';
    }

    public static class ChildrenBeanX implements Serializable,com.bigkoo.pickerview.model.IPickerViewData {
        public String text;
        public String value;
        public List<ChildrenBean> children;

        @Override
        public String getPickerViewText() {
            return text;
        }

        public static class ChildrenBean implements Serializable,com.bigkoo.pickerview.model.IPickerViewData {
            public String text;
            public String value;

            @Override
            public String getPickerViewText() {
                return text;
            }
        }
    }
}
