/*
 * Reaches the fragment's pager through the callback that created this listener; unselecting or
 * reselecting a tab does nothing.
 */
package com.elvezo.goods.ui.fragment.video;

import android.support.design.widget.TabLayout;

/**
 * Moves the pager to the category tab the user picked.
 */
class NearbyTabSelectedListener implements TabLayout.OnTabSelectedListener {
    final NearbyCategoryCallback callback;

    NearbyTabSelectedListener(NearbyCategoryCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tab position is used directly as the page index, so the tabs and the pages must
        // match in order and in count.
        callback.fragment.customVp.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
