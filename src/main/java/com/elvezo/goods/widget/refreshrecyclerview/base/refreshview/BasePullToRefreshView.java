/*
 * Base pull-to-refresh header whose visible size is the layout height of contentView, grown or
 * shrunk by finger deltas in moveHeader and settled by onRelease. State codes 0 pull, 1
 * release-to-refresh, 2 refreshing and 3 done are reported through refreshListener; this class
 * reads state but never assigns it, so the listener must record each new code. After a refresh,
 * finishRefresh reports 3, waits 200 ms, collapses the header over 300 ms, then reports 0 after a
 * further 500 ms.
 */
package com.elvezo.goods.widget.refreshrecyclerview.base.refreshview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

public abstract class BasePullToRefreshView extends LinearLayout{

    public View contentView;

    /**
     * Visible height a release must exceed to start a refresh, and the height held while
     * refreshing.
     */
    public int refreshHeight;
    public RefreshStateListener refreshListener;


    public BasePullToRefreshView(Context context) {
        super(context);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        initView(context);
    }

    public abstract void initView(Context context);

    public int state = 0;
    /**
     * 手指滑动 header 头部
     * @param delta 滑动距离
     */
    public void moveHeader(float delta) {
        //header 已显示 或者 向下拉的时候 才改变高度
        if (getVisibleHeight() > 0 || delta > 0) {
            // Delta is added to the current height; with 50 visible and a delta of -80 the sum is
            // -30, which setVisibleHeight clamps to 0.
            setVisibleHeight((int) delta + getVisibleHeight());//view的高度改变
            // States 2 and 3 skip this block, so dragging during or just after a refresh resizes
            // the header without changing its labels.
            if (state <= 1) { // 未刷新
                if (getVisibleHeight() > refreshHeight) {//大于刷新高度
                    refreshListener.onStateChanged(1);//1 释放刷新
                } else {
                    refreshListener.onStateChanged(0);//0 下拉刷新
                }
            }
        }
    }

    public void finishRefresh() {
        refreshListener.onStateChanged(3);
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one, such as the main thread.
        new Handler().postDelayed(new ResetHeaderTask(this), 200);

    }

    public void resetHeader() {
        animateHeight(0);
        // The 500 ms delay outlasts the 300 ms collapse, so state returns to 0 only after the
        // header is hidden.
        new Handler().postDelayed(new ResetStateTask(this), 500);
    }

    public int getState() {
        return state;
    }


    public interface RefreshStateListener {
        void onStateChanged(int newState);
    }

    public int getVisibleHeight() {
        // The cast requires contentView to be a child of this LinearLayout; the value read is the
        // layout height, not the measured one.
        LayoutParams lp = (LayoutParams) contentView.getLayoutParams();
        return lp.height;
    }

    public void setVisibleHeight(int height) {
        if (height < 0)
            height = 0;
        LayoutParams lp = (LayoutParams) contentView.getLayoutParams();
        lp.height = height;
        contentView.setLayoutParams(lp);
    }

    public void animateHeight(int height) {
        final ValueAnimator animator = ValueAnimator.ofInt(getVisibleHeight(),height);
        animator.setDuration(300).start();
        animator.addUpdateListener(new HeightUpdateListener(this));
        animator.start();
    }

    public boolean onRelease() {
        boolean isOnRefresh = false;
        // Example: refreshHeight 120, visible 150 and state 1 reports 2 and returns true, and the
        // header settles at 120; visible 100 returns false and collapses to 0.
        if (getVisibleHeight() > refreshHeight) {
            if (state < 2) {
                isOnRefresh = true;
                refreshListener.onStateChanged(2);
            }
        }
        // Checked after the listener call, so it sees whatever state the listener just stored.
        if (state != 2) {
            animateHeight(0);
        }
        if (state == 2) {
            //释放刷新时 显示正在刷新的 header view
            animateHeight(refreshHeight);
        }
        return isOnRefresh;
    }
    public abstract void setRefreshTimeVisible(boolean visible);


}
