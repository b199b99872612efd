/*
 * Binds the followed-user fragment's pull-to-refresh layout and recycler view from the inflated
 * view, and sets them back to null on unbind.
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

public class FollowUserFragment_ViewBinding implements Unbinder {
    private FollowUserFragment target;

    @UiThread
    public FollowUserFragment_ViewBinding(FollowUserFragment target, View source) {
        this.target = target;

        // The lookup fails with an exception if the id is absent or the view's type does not
        // match.
        target.mPullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_refresh_layout, "field 'mPullRefreshLayout'", QMUIPullRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FollowUserFragment target = this.target;
        // A second unbind throws here because the reference was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPullRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
