/*
 * Binds the views of SearchGoodsListFragmentV2 into its fields and attaches click listeners to the
 * layout toggle icon and the four sort headers, using ButterKnife's Utils. The constructor first
 * lets super bind the parent's views, then binds each of its own views in turn. unbind reverses
 * this: it clears the fragment's fields, detaches every listener and finally unbinds the parent.
 * The clicked views are kept here so their listeners can still be removed after the fragment's
 * fields are nulled.
 */
package com.elvezo.goods.ui.activity.goods;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.Utils;

import com.elvezo.goods.R;
import com.elvezo.goods.ui.base.CommonListFragment_ViewBinding;

public class SearchGoodsListFragmentV2_ViewBinding extends CommonListFragment_ViewBinding {
    private SearchGoodsListFragmentV2 target;
    /**
     * Each stored view is the one that received a listener, and unbind needs it to clear that
     * listener.
     */
    private View listToGridView;

    @UiThread
    public SearchGoodsListFragmentV2_ViewBinding(SearchGoodsListFragmentV2 target, View source) {
        super(target, source);
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout, and castView throws when
        // the view is not an AppCompatImageView. The quoted text names the field and method in
        // that error.
        view = Utils.findRequiredView(source, R.id.iv_list_to_grid, "field 'ivListToGrid' and method 'listToGrid'");
        target.ivListToGrid = Utils.castView(view, R.id.iv_list_to_grid, "field 'ivListToGrid'", AppCompatImageView.class);
        listToGridView = view;
        // The listener is given both this binding and the target fragment.
        listToGridView.setOnClickListener(new ListToGridClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_sort_default, "field 'tvSortDefault' and method 'salesDefault'");
        target.tvSortDefault = Utils.castView(view, R.id.tv_sort_default, "field 'tvSortDefault'", AppCompatTextView.class);
        sortDefaultView = view;
        sortDefaultView.setOnClickListener(new SalesDefaultClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_sort_coupon, "field 'tvSortCoupon' and method 'salesCoupon'");
        target.tvSortCoupon = Utils.castView(view, R.id.tv_sort_coupon, "field 'tvSortCoupon'", AppCompatTextView.class);
        sortCouponView = view;
        sortCouponView.setOnClickListener(new SalesCouponClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_sort_sales, "field 'tvSortSales' and method 'salesSales'");
        target.tvSortSales = Utils.castView(view, R.id.tv_sort_sales, "field 'tvSortSales'", AppCompatTextView.class);
        sortSalesView = view;
        sortSalesView.setOnClickListener(new SalesSalesClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_sort_price, "field 'tvSortPrice' and method 'salesPrice'");
        target.tvSortPrice = Utils.castView(view, R.id.tv_sort_price, "field 'tvSortPrice'", AppCompatTextView.class);
        sortPriceView = view;
        sortPriceView.setOnClickListener(new SalesPriceClickListener(this, target));
    }

    @Override
    public void unbind() {
        SearchGoodsListFragmentV2 fragment = this.target;
        // target doubles as the bound flag: it is null only after an earlier unbind, so a second
        // call throws.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared first, so any re-entry trips the guard above. super.unbind runs
            // last, after this class's own views are released.
            this.target = null;
            fragment.ivListToGrid = null;
            fragment.tvSortDefault = null;
            fragment.tvSortCoupon = null;
            fragment.tvSortSales = null;
            fragment.tvSortPrice = null;
            this.listToGridView.setOnClickListener(null);
            this.listToGridView = null;
            this.sortDefaultView.setOnClickListener(null);
            this.sortDefaultView = null;
            this.sortCouponView.setOnClickListener(null);
            this.sortCouponView = null;
            this.sortSalesView.setOnClickListener(null);
            this.sortSalesView = null;
            this.sortPriceView.setOnClickListener(null);
            this.sortPriceView = null;
            super.unbind();
        }
    }

    private View sortDefaultView;
    private View sortCouponView;
    private View sortSalesView;
    private View sortPriceView;
}
