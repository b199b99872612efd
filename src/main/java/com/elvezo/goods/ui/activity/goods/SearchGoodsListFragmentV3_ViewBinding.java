/*
 * Binds the three sort headers of SearchGoodsListFragmentV3 into its fields and attaches a click
 * listener to each, after super has bound the parent's views. unbind clears the fragment's fields,
 * detaches and drops each stored view's listener, then unbinds the parent. The views are stored
 * here so their listeners can be removed after the fragment's fields are nulled.
 */
package com.elvezo.goods.ui.activity.goods;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.Utils;

import com.elvezo.goods.R;
import com.elvezo.goods.ui.base.CommonListFragment_ViewBinding;

public class SearchGoodsListFragmentV3_ViewBinding extends CommonListFragment_ViewBinding {
    private SearchGoodsListFragmentV3 target;
    private View comprehensiveView;
    private View salesVolumeView;
    private View priceVolumeView;

    @UiThread
    public SearchGoodsListFragmentV3_ViewBinding(SearchGoodsListFragmentV3 target, View source) {
        super(target, source);
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and castView throws when the view is not
        // an AppCompatTextView. The quoted text names the field and method for that error.
        view = Utils.findRequiredView(source, R.id.tv_comprehensive, "field 'tvComprehensive' and method 'comprehensive'");
        target.tvComprehensive = Utils.castView(view, R.id.tv_comprehensive, "field 'tvComprehensive'", AppCompatTextView.class);
        comprehensiveView = view;
        // The listener is given both this binding and the target fragment.
        comprehensiveView.setOnClickListener(new ComprehensiveClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_sales_volume, "field 'tvSalesVolume' and method 'salesVolume'");
        target.tvSalesVolume = Utils.castView(view, R.id.tv_sales_volume, "field 'tvSalesVolume'", AppCompatTextView.class);
        salesVolumeView = view;
        salesVolumeView.setOnClickListener(new SalesVolumeClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_price_volume, "field 'tvPriceVolume' and method 'priceVolume'");
        target.tvPriceVolume = Utils.castView(view, R.id.tv_price_volume, "field 'tvPriceVolume'", AppCompatTextView.class);
        priceVolumeView = view;
        priceVolumeView.setOnClickListener(new PriceVolumeClickListener(this, target));
    }

    @Override
    public void unbind() {
        SearchGoodsListFragmentV3 fragment = this.target;
        // A null target means unbind has already run, so a second call throws instead of clearing
        // anything twice.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            fragment.tvComprehensive = null;
            fragment.tvSalesVolume = null;
            fragment.tvPriceVolume = null;
            this.comprehensiveView.setOnClickListener(null);
            this.comprehensiveView = null;
            this.salesVolumeView.setOnClickListener(null);
            this.salesVolumeView = null;
            this.priceVolumeView.setOnClickListener(null);
            this.priceVolumeView = null;
            // The parent's bindings are released last, after this class's own views.
            super.unbind();
        }
    }
}
