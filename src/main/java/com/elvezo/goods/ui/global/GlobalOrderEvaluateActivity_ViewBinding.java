/*
 * Butter Knife binding for GlobalOrderEvaluateActivity. The constructor finds each annotated view
 * in the inflated layout, assigns it to the activity's fields and attaches an
 * EvaluateSubmitClickListener to the submit button; unbind later undoes both. It is built on the
 * UI thread once the layout exists.
 */
package com.elvezo.goods.ui.global;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.elvezo.goods.R;

public class GlobalOrderEvaluateActivity_ViewBinding implements Unbinder {
    private GlobalOrderEvaluateActivity target;

    /**
     * Kept so that unbind can detach the click listener.
     */
    private View submitEvaluateView;

    @UiThread
    public GlobalOrderEvaluateActivity_ViewBinding(final GlobalOrderEvaluateActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // text names the field in that error.
        target.ivGoodsIcon = Utils.findRequiredViewAsType(source, R.id.iv_goods_icon, "field 'ivGoodsIcon'", AppCompatImageView.class);
        target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", AppCompatTextView.class);
        target.etEvaluateContent = Utils.findRequiredViewAsType(source, R.id.et_evaluate_content, "field 'etEvaluateContent'", AppCompatEditText.class);
        target.rbRatingBar = Utils.findRequiredViewAsType(source, R.id.rb_ratingBar, "field 'rbRatingBar'", AppCompatRatingBar.class);
        target.bgaMomentAddPhotos = Utils.findRequiredViewAsType(source, R.id.bga_moment_add_photos, "field 'bgaMomentAddPhotos'", BGASortableNinePhotoLayout.class);
        // The submit button is found but not stored on the activity. Its click goes to a listener
        // that holds both this binding and the activity.
        view = Utils.findRequiredView(source, R.id.tv_submit_evaluate, "method 'submitEvaluate'");
        submitEvaluateView = view;
        view.setOnClickListener(new EvaluateSubmitClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        GlobalOrderEvaluateActivity target = this.target;
        // A second call finds target already null and throws, so unbind runs at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivGoodsIcon = null;
        target.tvGoodsTitle = null;
        target.etEvaluateContent = null;
        target.rbRatingBar = null;
        target.bgaMomentAddPhotos = null;

        // Drops the listener so the button no longer refers to the binding.
        submitEvaluateView.setOnClickListener(null);
        submitEvaluateView = null;
    }
}
