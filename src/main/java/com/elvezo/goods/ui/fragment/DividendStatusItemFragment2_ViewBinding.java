/*
 * Looks up the pull-refresh layout and the RecyclerView under root by id, checks their types and
 * stores them in DividendStatusItemFragment2's fields. unbind clears both fields and the stored
 * target.
 */
package com.elvezo.goods.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvezo.goods.R;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

public class DividendStatusItemFragment2_ViewBinding implements Unbinder {
    private DividendStatusItemFragment2 target;

    @UiThread
    public DividendStatusItemFragment2_ViewBinding(DividendStatusItemFragment2 target, View root) {
        this.target = target;
        target.mPullRefreshLayout = Utils.findRequiredViewAsType(root, R.id.pull_refresh_layout, "field 'mPullRefreshLayout'", QMUIPullRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(root, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DividendStatusItemFragment2 target = this.target;
        // target is null after the first unbind, so a second call throws instead of clearing the
        // fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.mPullRefreshLayout = null;
            target.mRecyclerView = null;
        }
    }
}
