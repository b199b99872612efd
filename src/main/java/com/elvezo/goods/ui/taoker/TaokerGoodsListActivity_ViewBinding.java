/*
 * Binds the layout toggle, the four sort headers, the refresh layout and the list of
 * TaokerGoodsListActivity, and sends clicks on five of these to the activity's handlers. The
 * parent binding is built first from the same target and source. This class then finds its own
 * views and keeps each clickable one, so unbind can detach its listener. unbind clears the fields
 * and listeners set here, then calls the parent's unbind; a second call throws.
 */
package com.elvezo.goods.ui.taoker;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvezo.goods.R;
import com.elvezo.goods.ui.base.CommonListActivity_ViewBinding;

public class TaokerGoodsListActivity_ViewBinding extends CommonListActivity_ViewBinding {
    private TaokerGoodsListActivity target;

    private View listToGridView;
    private View sortDefaultView;
    private View sortCouponView;
    private View sortSalesView;
    private View sortPriceView;

    @UiThread
    public TaokerGoodsListActivity_ViewBinding(final TaokerGoodsListActivity target, View source) {
        // Runs before any lookup in this class, so the base class's bindings are in place first.
        super(target, source);

        this.target = target;

        View view;
        // castView on the next line throws unless this view is an AppCompatImageView, which is
        // what guarantees the cast inside doClick.
        view = Utils.findRequiredView(source, R.id.iv_list_to_grid, "field 'ivListToGrid' and method 'listToGrid'");
        target.ivListToGrid = Utils.castView(view, R.id.iv_list_to_grid, "field 'ivListToGrid'", AppCompatImageView.class);
        listToGridView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.listToGrid((AppCompatImageView) v);
            }
        });
        // These two views are fields only, so they get no listener and no cleanup reference.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // Each sort header follows the same pattern: find it, check its type, store it on the
        // activity, keep it here, then attach a debounced handler.
        view = Utils.findRequiredView(source, R.id.tv_sort_default, "field 'tvSortDefault' and method 'salesDefault'");
        target.tvSortDefault = Utils.castView(view, R.id.tv_sort_default, "field 'tvSortDefault'", AppCompatTextView.class);
        sortDefaultView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.salesDefault((AppCompatTextView) v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sort_coupon, "field 'tvSortCoupon' and method 'salesCoupon'");
        target.tvSortCoupon = Utils.castView(view, R.id.tv_sort_coupon, "field 'tvSortCoupon'", AppCompatTextView.class);
        sortCouponView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.salesCoupon((AppCompatTextView) v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sort_sales, "field 'tvSortSales' and method 'salesSales'");
        target.tvSortSales = Utils.castView(view, R.id.tv_sort_sales, "field 'tvSortSales'", AppCompatTextView.class);
        sortSalesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.salesSales((AppCompatTextView) v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sort_price, "field 'tvSortPrice' and method 'salesPrice'");
        target.tvSortPrice = Utils.castView(view, R.id.tv_sort_price, "field 'tvSortPrice'", AppCompatTextView.class);
        sortPriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.salesPrice((AppCompatTextView) v);
            }
        });
    }

    @Override
    public void unbind() {
        TaokerGoodsListActivity target = this.target;
        // A second unbind throws here, before the parent's unbind is reached.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivListToGrid = null;
        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
        target.tvSortDefault = null;
        target.tvSortCoupon = null;
        target.tvSortSales = null;
        target.tvSortPrice = null;

        // Removing the listeners means the views no longer reach the activity through the captured
        // target.
        listToGridView.setOnClickListener(null);
        listToGridView = null;
        sortDefaultView.setOnClickListener(null);
        sortDefaultView = null;
        sortCouponView.setOnClickListener(null);
        sortCouponView = null;
        sortSalesView.setOnClickListener(null);
        sortSalesView = null;
        sortPriceView.setOnClickListener(null);
        sortPriceView = null;

        // The parent's cleanup runs last, after this class has released its own views and
        // listeners.
        super.unbind();
    }
}
