/*
 * Sets the user detail top bar title from app bar collapse state: empty when fully expanded, the
 * user's name when collapsed, or "我的主页" if no name is known. Any other state leaves the title as
 * it was.
 */
package com.elvezo.goods.ui.activity;

import android.support.design.widget.AppBarLayout;

import com.elvezo.goods.listener.AppBarStateChangeListener;

class UserDetailAppBarListener extends AppBarStateChangeListener {
    final UserDetailActivity activity;

    UserDetailAppBarListener(UserDetailActivity userDetailActivity) {
        this.activity = userDetailActivity;
    }

    @Override
    public void onStateChanged(AppBarLayout appBarLayout, AppBarStateChangeListener.State state) {
        if (state == AppBarStateChangeListener.State.EXPANDED) {
            this.activity.mTopBar.setTitle("");
        } else if (state == AppBarStateChangeListener.State.COLLAPSED) {
            // userName stays null until it is set elsewhere in the activity, so the fallback title
            // covers that gap.
            if (activity.userName != null) {
                this.activity.mTopBar.setTitle(activity.userName);
            } else {
                this.activity.mTopBar.setTitle("我的主页");
            }
        }
    }
}
