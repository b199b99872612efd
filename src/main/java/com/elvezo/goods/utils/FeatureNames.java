/*
 * Builds a fresh ArrayList of fixed feature labels on each call, so callers may change the
 * returned list without affecting later calls. The list keeps the order of the add calls.
 */
package com.elvezo.goods.utils;

import java.util.ArrayList;
import java.util.List;

public class FeatureNames {
    public static List<String> getFeatureNames() {
        List<String> names = new ArrayList<>();
        names.add("Animation");
        names.add("TaokerMultipleBean");
        names.add("Header/Footer");
        names.add("PullToRefresh");
        names.add("Section");
        names.add("EmptyView");
        names.add("DragAndSwipe");
        names.add("ItemClick");
        names.add("ExpandableItem");
        names.add("DataBinding");
        names.add("UpFetchData");
        names.add("SectionMultipleItem");
        names.add("SectionMultipleItem");
        names.add("SectionMultipleItem");
        names.add("SectionMultipleItem");
        return names;
    }
}
