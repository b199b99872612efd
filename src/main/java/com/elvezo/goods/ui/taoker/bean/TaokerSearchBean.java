/*
 * Keeps search history as a list of distinct strings in the order they were first added.
 */
package com.elvezo.goods.ui.taoker.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TaokerSearchBean implements Serializable {
    private static final long serialVersionUID = 3470722724090711053L;
    public List<String> history;

    public void setHistory(String history) {
        // The list is created on first use, so a bean whose history is null still accepts entries.
        if (this.history == null) {
            this.history = new ArrayList<>();
        }
        // A linear scan skips repeats. For example, adding "shoes" twice keeps one entry in its
        // first position.
        for (int i = 0; i < this.history.size(); i++) {
            if (history.equals(this.history.get(i))) {
                return;
            }
        }
        this.history.add(history);
    }

    @Override
    public String toString() {
        return "TaokerSearchBean{" +
                "history=" + history +
                '}';
    }
}
