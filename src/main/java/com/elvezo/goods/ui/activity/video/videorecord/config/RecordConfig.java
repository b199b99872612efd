/*
 * Holds a list of string-valued options and the index of the selected one.
 */
package com.elvezo.goods.ui.activity.video.videorecord.config;

import java.util.ArrayList;
import java.util.List;

public class RecordConfig {
    /**
     * Starts at 0. The setter accepts any int, so callers must keep it within the range of items.
     */
    private int selectedIndex = 0;

    private List<ConfigItem> items = new ArrayList<ConfigItem>();

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public List<ConfigItem> getItems() {
        return items;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing RecordConfig.
     */
    public class ConfigItem {
        private String value;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
