/*
 * Keeps the pager on the chosen tab and broadcasts the selected category id over the default
 * EventBus as a MessageHolder.
 */
package com.elvezo.goods.ui.fragment.circle;

import android.support.design.widget.TabLayout;

import com.elvezo.goods.event.MessageHolder;

import org.greenrobot.eventbus.EventBus;

class CircleTabSelectedListener implements TabLayout.OnTabSelectedListener {
    final CircleFragment fragment;

    CircleTabSelectedListener(CircleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        fragment.customVp.setCurrentItem(tab.getPosition());
        // Tab 0 is the leading all-items tab and sends "0". Other tabs map to cateList at their
        // position minus one, e.g. tab 2 sends the second category's id, so cateList must already
        // be loaded.
        if (tab.getPosition() == 0) {
            EventBus.getDefault().post(new MessageHolder("0"));
        } else {
            EventBus.getDefault().post(new MessageHolder(fragment.cateList.get(tab.getPosition() - 1).getId() + ""));
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }


}
