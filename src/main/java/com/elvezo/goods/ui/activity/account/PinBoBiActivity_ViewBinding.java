/*
 * Binds PinBoBiActivity's indicator, pager and four income text views by id, and sends clicks on
 * the withdraw view to the activity's withdraw method. unbind nulls those fields and detaches the
 * listener, and throws if it is called a second time.
 */
package com.elvezo.goods.ui.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvezo.goods.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PinBoBiActivity_ViewBinding implements Unbinder {
    private PinBoBiActivity target;

    private View withdrawView;

    @UiThread
    public PinBoBiActivity_ViewBinding(PinBoBiActivity target, View source) {
        this.target = target;

        // Every lookup is required, so the layout must contain all six ids with matching view
        // types, or construction throws IllegalStateException.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'tabLayout'", MagicIndicator.class);
        target.customVp = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'customVp'", ViewPager.class);
        target.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", AppCompatTextView.class);
        target.tv_cumulative_income = Utils.findRequiredViewAsType(source, R.id.tv_cumulative_income, "field 'tv_cumulative_income'", AppCompatTextView.class);
        target.tv_accumulated = Utils.findRequiredViewAsType(source, R.id.tv_accumulated, "field 'tv_accumulated'", AppCompatTextView.class);
        target.tv_income = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tv_income'", AppCompatTextView.class);

        withdrawView = Utils.findRequiredView(source, R.id.withdraw, "method 'withdraw'");
        // PinBoBiWithdrawClickListener receives both this binding and the activity.
        withdrawView.setOnClickListener(new PinBoBiWithdrawClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        // The target field is cleared first, so a repeated unbind is caught by the null check.
        PinBoBiActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.customVp = null;
        target.total_price = null;
        target.tv_cumulative_income = null;
        target.tv_accumulated = null;
        target.tv_income = null;

        // The listener is detached before the view reference is dropped, so the view no longer
        // points at the activity.
        withdrawView.setOnClickListener(null);
        withdrawView = null;
    }
}
