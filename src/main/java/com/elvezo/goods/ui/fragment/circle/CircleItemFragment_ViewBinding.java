/*
 * Butter Knife binding that assigns CircleItemFragment's refresh list and state view from the
 * inflated layout and sets both back to null on unbind. This is why setData checks refreshRv for
 * null.
 */
package com.elvezo.goods.ui.fragment.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvezo.goods.R;
import com.elvezo.goods.widget.StateView;
import com.elvezo.goods.widget.refreshrecyclerview.pulltorefresh.PullToRefreshRecyclerView;

public class CircleItemFragment_ViewBinding implements Unbinder {
    private CircleItemFragment target;

    @UiThread
    public CircleItemFragment_ViewBinding(CircleItemFragment target, View source) {
        this.target = target;

        target.refreshRv = Utils.findRequiredViewAsType(source, R.id.refreshRv, "field 'refreshRv'", PullToRefreshRecyclerView.class);
        target.stateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'stateView'", StateView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CircleItemFragment target = this.target;
        // A second unbind throws, because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshRv = null;
        target.stateView = null;
    }
}
