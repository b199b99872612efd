/*
 * Binds the goods list screen's three sort tabs on top of the shared list binding. Each tab is
 * found once, cast into the activity's field and given a click listener that calls back into the
 * activity's matching sort method. unbind clears those fields, detaches the three listeners and
 * finally lets the superclass release its own bindings.
 */
package com.elvezo.goods.ui.global;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.Utils;

import com.elvezo.goods.R;
import com.elvezo.goods.ui.base.CommonListActivity_ViewBinding;

public class GlobalGoodsListActivity_ViewBinding extends CommonListActivity_ViewBinding {
    private GlobalGoodsListActivity target;

    /**
     * Each tab view is kept so unbind can remove the listener from exactly the view it was set on.
     */
    private View viewComprehensive;
    private View viewSalesVolume;
    private View viewPriceVolume;

    @UiThread
    public GlobalGoodsListActivity_ViewBinding(GlobalGoodsListActivity target, View source) {
        super(target, source);
        this.target = target;

        View view;
        // A single lookup followed by castView lets the same view serve both the field and the
        // click handler.
        view = Utils.findRequiredView(source, R.id.tv_comprehensive, "field 'tvComprehensive' and method 'comprehensive'");
        target.tvComprehensive = Utils.castView(view, R.id.tv_comprehensive, "field 'tvComprehensive'", AppCompatTextView.class);
        viewComprehensive = view;
        view.setOnClickListener(new ComprehensiveClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_sales_volume, "field 'tvSalesVolume' and method 'salesVolume'");
        target.tvSalesVolume = Utils.castView(view, R.id.tv_sales_volume, "field 'tvSalesVolume'", AppCompatTextView.class);
        viewSalesVolume = view;
        view.setOnClickListener(new SalesVolumeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_price_volume, "field 'tvPriceVolume' and method 'priceVolume'");
        target.tvPriceVolume = Utils.castView(view, R.id.tv_price_volume, "field 'tvPriceVolume'", AppCompatTextView.class);
        viewPriceVolume = view;
        view.setOnClickListener(new PriceVolumeClickListener(this, target));
    }

    @Override
    public void unbind() {
        GlobalGoodsListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a repeated unbind throw instead of touching views that were
        // already nulled.
        this.target = null;

        target.tvComprehensive = null;
        target.tvSalesVolume = null;
        target.tvPriceVolume = null;

        viewComprehensive.setOnClickListener(null);
        viewComprehensive = null;
        viewSalesVolume.setOnClickListener(null);
        viewSalesVolume = null;
        viewPriceVolume.setOnClickListener(null);
        viewPriceVolume = null;

        // The superclass unbinds last, after this class's own fields and listeners are cleared.
        super.unbind();
    }

}
