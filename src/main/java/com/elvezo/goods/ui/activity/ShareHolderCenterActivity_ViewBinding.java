/*
 * ButterKnife binding that assigns the required ps_content view, typed as AppCompatTextView, to
 * ShareHolderCenterActivity.mAlignMiddleTextView and nulls it on unbind. A missing id or wrong
 * type throws during construction. A second unbind throws because target is already null.
 */
package com.elvezo.goods.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvezo.goods.R;

public class ShareHolderCenterActivity_ViewBinding implements Unbinder {
    private ShareHolderCenterActivity target;

    @UiThread
    public ShareHolderCenterActivity_ViewBinding(ShareHolderCenterActivity shareHolderCenterActivity, View view) {
        this.target = shareHolderCenterActivity;
        shareHolderCenterActivity.mAlignMiddleTextView = Utils.findRequiredViewAsType(view, R.id.ps_content, "field 'mAlignMiddleTextView'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareHolderCenterActivity shareHolderCenterActivity = this.target;
        // Null target means unbind already ran once.
        if (shareHolderCenterActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        shareHolderCenterActivity.mAlignMiddleTextView = null;
    }
}
