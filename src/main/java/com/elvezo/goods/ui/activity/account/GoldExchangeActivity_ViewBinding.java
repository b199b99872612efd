/*
 * Binds GoldExchangeActivity's top bar, rate text, amount field and balance view, and sets
 * debounced listeners on the all-amount and exchange buttons. It extends the list base binding, so
 * the parent's views are bound first and released last.
 */
package com.elvezo.goods.ui.activity.account;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.Utils;

import com.elvezo.goods.R;
import com.elvezo.goods.ui.base.BaseListActivity_ViewBinding;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class GoldExchangeActivity_ViewBinding extends BaseListActivity_ViewBinding {
    private GoldExchangeActivity target;

    private View viewAllWithdraw;
    private View viewExchange;

    @UiThread
    public GoldExchangeActivity_ViewBinding(final GoldExchangeActivity target, View source) {
        // The parent binding runs first, so the list views it owns are set before this class binds
        // its own.
        super(target, source);

        this.target = target;

        View view;
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.mTopBar, "field 'mTopBar'", QMUITopBar.class);
        target.tv_txt2 = Utils.findRequiredViewAsType(source, R.id.tv_txt2, "field 'tv_txt2'", AppCompatTextView.class);
        target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", AppCompatEditText.class);
        target.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.all_withdraw, "method 'all_withdraw'");
        viewAllWithdraw = view;
        view.setOnClickListener(new GoldAllWithdrawListener(this, target));
        view = Utils.findRequiredView(source, R.id.exchange, "method 'exchange'");
        viewExchange = view;
        view.setOnClickListener(new GoldExchangeClickListener(this, target));
    }

    @Override
    public void unbind() {
        GoldExchangeActivity target = this.target;
        // Nulling target before clearing anything makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopBar = null;
        target.tv_txt2 = null;
        target.et_price = null;
        target.total_price = null;

        viewAllWithdraw.setOnClickListener(null);
        viewAllWithdraw = null;
        viewExchange.setOnClickListener(null);
        viewExchange = null;

        // The parent is released last, after this class has cleared its own fields and listeners.
        super.unbind();
    }
}
