/*
 * Ties ChooseActivity's TabLayout to its pager; only a new selection moves the pager, while
 * unselect and reselect events are ignored.
 */
package com.elvezo.goods.ui.activity.video;

import android.support.design.widget.TabLayout;

/**
 * Moves the pager to the tab the user picked.
 */
class ChooseTabListener implements TabLayout.OnTabSelectedListener {
    final ChooseActivity activity;

    ChooseTabListener(ChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tab position doubles as the page index, so the tab order must match the page order.
        activity.customVp.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
