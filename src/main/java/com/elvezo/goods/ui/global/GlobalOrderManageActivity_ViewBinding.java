/*
 * Butter Knife binding for GlobalOrderManageActivity. The constructor assigns the tab indicator
 * and view pager from the inflated layout to the activity's fields, throwing if either id is
 * missing or has another type. unbind clears those fields again.
 */
package com.elvezo.goods.ui.global;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvezo.goods.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 订单管理
 */
public class GlobalOrderManageActivity_ViewBinding implements Unbinder {
    private GlobalOrderManageActivity target;

    @UiThread
    public GlobalOrderManageActivity_ViewBinding(GlobalOrderManageActivity target, View source) {
        this.target = target;

        target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_viewPager, "field 'mViewPager'", ViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        GlobalOrderManageActivity target = this.target;
        // A second call finds target null and throws, so unbind works only once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMagicIndicator = null;
        target.mViewPager = null;
    }
}
