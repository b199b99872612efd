/*
 * Binds the tab indicator and ViewPager fields of GlobalHomeFragmentV4 from the inflated layout
 * and clears them on unbind.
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

public class GlobalHomeFragmentV4_ViewBinding implements Unbinder {
    private GlobalHomeFragmentV4 target;

    @UiThread
    public GlobalHomeFragmentV4_ViewBinding(GlobalHomeFragmentV4 target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or its view has another type, so the layout must
        // contain both views.
        target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_viewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GlobalHomeFragmentV4 target = this.target;
        // A second unbind throws, because target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the views be released while the fragment object lives on.
        target.mMagicIndicator = null;
        target.mViewPager = null;
    }
}
