/*
 * ButterKnife binding that fills FollowActivity's indicator and pager fields from the inflated
 * view, and clears them again on unbind. findRequiredViewAsType throws if an id is absent or the
 * view has the wrong type.
 */
package com.elvezo.goods.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvezo.goods.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FollowActivity_ViewBinding implements Unbinder {
    private FollowActivity target;

    @UiThread
    public FollowActivity_ViewBinding(FollowActivity followActivity, View view) {
        this.target = followActivity;
        followActivity.tabLayout = Utils.findRequiredViewAsType(view, R.id.magic_indicator, "field 'tabLayout'", MagicIndicator.class);
        followActivity.customVp = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'customVp'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FollowActivity followActivity = this.target;
        // A null target marks bindings already cleared, so a second unbind fails here instead of
        // silently passing.
        if (followActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        followActivity.tabLayout = null;
        followActivity.customVp = null;
    }
}
