/*
 * Click handler for one tag in a FlowTagLayout. Depending on the layout's selection mode, it only
 * reports the click, keeps at most one tag selected, or toggles the tag. It keeps the selection in
 * both the layout's selectedStates and each child view's selected flag before telling the select
 * listener.
 */
package com.elvezo.goods.widget;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class FlowTagClickListener implements View.OnClickListener {
    final FlowTagLayout layout;
    final int position;
    final View view;

    public void onClick(View v) {
        List list;
        int i;
        // 0: 仅点击, 1: 单选, 2: 多选
        if (layout.selectionMode == 0) {
            if (layout.clickListener != null)
                layout.clickListener.onTagClick(layout, view, position);
        } else if (layout.selectionMode == 1) {
            // Tapping the tag that is already selected clears it and reports an empty selection
            // instead of selecting it again.
            if (layout.selectedStates.get(position)) {
                layout.selectedStates.put(position, false);
                view.setSelected(false);
                if (layout.selectListener != null)
                    layout.selectListener.onTagSelect(layout, new ArrayList());
                return;
            }
            // Clears every position up to the adapter count, in both state and child views, on the
            // assumption that child i shows adapter item i.
            for (i = 0; i < layout.adapter.getCount(); i++) {
                layout.selectedStates.put(i, false);
                layout.getChildAt(i).setSelected(false);
            }

            layout.selectedStates.put(position, true);
            view.setSelected(true);
            if (layout.selectListener != null)
                layout.selectListener.onTagSelect(layout, Arrays.asList(new Integer[]{position}));
        } else if (layout.selectionMode == 2) {
            if (layout.selectedStates.get(position)) {
                layout.selectedStates.put(position, false);
                view.setSelected(false);
            } else {
                layout.selectedStates.put(position, true);
                view.setSelected(true);
            }
            if (layout.selectListener != null) {
                list = new ArrayList();
                // Rebuilds the whole selection in ascending order: with tags 1 and 3 selected,
                // tapping 3 reports [1].
                for (i = 0; i < layout.adapter.getCount(); i++)
                    if (layout.selectedStates.get(i) == true)
                        list.add(Integer.valueOf(i));

                layout.selectListener.onTagSelect(layout, list);
            }
        }
    }

    FlowTagClickListener(FlowTagLayout flowtaglayout, View view1, int i) {
        layout = flowtaglayout;
        view = view1;
        position = i;
    }
}
