/*
 * ButterKnife binding for MainActivity's four bottom radio buttons. For each id it finds the view,
 * casts it into the activity field, keeps the raw view and attaches a debouncing listener that
 * calls shop, circle, video or mine. unbind nulls the fields and detaches those listeners, and a
 * second unbind throws.
 */
package com.elvezo.goods.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvezo.goods.R;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run. This is the only guard against unbinding twice.
     */
    private MainActivity target;
    private View shopView;
    private View circleView;
    private View videoView;
    private View mineView;

    @UiThread
    public MainActivity_ViewBinding(MainActivity mainActivity, View view) {
        this.target = mainActivity;
        // The description string only feeds the error message thrown when the id is missing from
        // the layout.
        View findRequiredView = Utils.findRequiredView(view, R.id.rb_shop, "field 'rb_shop' and method 'shop'");
        mainActivity.rb_shop = Utils.castView(findRequiredView, R.id.rb_shop, "field 'rb_shop'", AppCompatRadioButton.class);
        // The raw view is kept so unbind can remove the listener later, even after the activity
        // field is nulled.
        this.shopView = findRequiredView;
        findRequiredView.setOnClickListener(new ShopClickListener(this, mainActivity));
        findRequiredView = Utils.findRequiredView(view, R.id.rb_circle, "field 'rb_circle' and method 'circle'");
        mainActivity.rb_circle = Utils.castView(findRequiredView, R.id.rb_circle, "field 'rb_circle'", AppCompatRadioButton.class);
        this.circleView = findRequiredView;
        findRequiredView.setOnClickListener(new CircleClickListener(this, mainActivity));
        findRequiredView = Utils.findRequiredView(view, R.id.rb_video, "field 'rb_video' and method 'video'");
        mainActivity.rb_video = Utils.castView(findRequiredView, R.id.rb_video, "field 'rb_video'", AppCompatRadioButton.class);
        this.videoView = findRequiredView;
        findRequiredView.setOnClickListener(new VideoClickListener(this, mainActivity));
        findRequiredView = Utils.findRequiredView(view, R.id.rb_mine, "field 'rb_mine' and method 'mine'");
        mainActivity.rb_mine = Utils.castView(findRequiredView, R.id.rb_mine, "field 'rb_mine'", AppCompatRadioButton.class);
        this.mineView = findRequiredView;
        findRequiredView.setOnClickListener(new MineClickListener(this, mainActivity));
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity mainActivity = this.target;
        if (mainActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so any later unbind sees null and throws before touching the
        // already-nulled views.
        this.target = null;
        mainActivity.rb_shop = null;
        mainActivity.rb_circle = null;
        mainActivity.rb_video = null;
        mainActivity.rb_mine = null;
        // Removing each listener drops its reference to the activity, so the views no longer hold
        // the activity through the click handlers.
        this.shopView.setOnClickListener(null);
        this.shopView = null;
        this.circleView.setOnClickListener(null);
        this.circleView = null;
        this.videoView.setOnClickListener(null);
        this.videoView = null;
        this.mineView.setOnClickListener(null);
        this.mineView = null;
    }
}
