/*
 * Maps an AppBarLayout's vertical offset to three states and reports only changes: offset 0 is
 * expanded, an absolute offset at or beyond the total scroll range is collapsed, and anything
 * between is idle. onOffsetChanged is final and remembers the last state, so subclasses get one
 * onStateChanged per transition rather than one per offset.
 */
package com.elvezo.goods.listener;

import android.support.design.widget.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
    public enum State {
        EXPANDED,//展开
        COLLAPSED,//折叠
        IDLE   //中间状态
    }

    /**
     * Starting at IDLE means a first offset in the middle range reports nothing.
     */
    private State state = State.IDLE;//初始状态

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        if (i == 0) {
            if (state != AppBarStateChangeListener.State.EXPANDED) {
                onStateChanged(appBarLayout, AppBarStateChangeListener.State.EXPANDED);
            }
            state = AppBarStateChangeListener.State.EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            if (state != AppBarStateChangeListener.State.COLLAPSED) {
                onStateChanged(appBarLayout, AppBarStateChangeListener.State.COLLAPSED);
            }
            state = AppBarStateChangeListener.State.COLLAPSED;
        } else {
            if (state != AppBarStateChangeListener.State.IDLE) {
                onStateChanged(appBarLayout, AppBarStateChangeListener.State.IDLE);
            }
            state = AppBarStateChangeListener.State.IDLE;
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, AppBarStateChangeListener.State state);
}
