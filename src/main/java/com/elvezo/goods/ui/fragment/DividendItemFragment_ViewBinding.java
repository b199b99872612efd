/*
 * Binds DividendItemFragment's views. The constructor finds each required view under root by id,
 * checks its type and writes it into the fragment's package-private fields. It also sends clicks
 * on the all view to a DividendItemClickAction that holds this binder and the fragment. unbind
 * clears the fields and detaches that listener.
 */
package com.elvezo.goods.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvezo.goods.R;

public class DividendItemFragment_ViewBinding implements Unbinder {
    private DividendItemFragment target;
    /**
     * Kept so unbind can detach the listener from the same view it was set on.
     */
    private View clickView;

    @UiThread
    public DividendItemFragment_ViewBinding(DividendItemFragment target, View root) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(root, R.id.tv_title, "field 'tv_title'", AppCompatTextView.class);
        target.tv_num = Utils.findRequiredViewAsType(root, R.id.tv_num, "field 'tv_num'", AppCompatTextView.class);
        target.tv_price = Utils.findRequiredViewAsType(root, R.id.tv_price, "field 'tv_price'", AppCompatTextView.class);
        target.tv_team_price = Utils.findRequiredViewAsType(root, R.id.tv_team_price, "field 'tv_team_price'", AppCompatTextView.class);
        // Fetched first as a plain View because it serves both the field and the click handler;
        // castView then checks its type.
        View allView = Utils.findRequiredView(root, R.id.all, "field 'all' and method 'onClick'");
        target.all = Utils.castView(allView, R.id.all, "field 'all'", AppCompatTextView.class);
        clickView = allView;
        clickView.setOnClickListener(new DividendItemClickAction(this, target));
        target.tv_content = Utils.findRequiredViewAsType(root, R.id.tv_content, "field 'tv_content'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DividendItemFragment target = this.target;
        // A second call throws, so each binder must be unbound only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.tv_title = null;
            target.tv_num = null;
            target.tv_price = null;
            target.tv_team_price = null;
            target.all = null;
            target.tv_content = null;

            clickView.setOnClickListener(null);
            clickView = null;
        }
    }
}
