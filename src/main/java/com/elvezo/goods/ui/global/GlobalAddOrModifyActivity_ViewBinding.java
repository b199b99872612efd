/*
 * Connects GlobalAddOrModifyActivity to its layout. The constructor finds each required view by
 * id, casts it and stores it in the activity's field. The four clickable views (area, delete,
 * front photo, back photo) also get click listeners that call the matching activity method. Those
 * four views are kept here so unbind can detach their listeners. unbind is then called once to
 * clear every field.
 */
package com.elvezo.goods.ui.global;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.elvezo.goods.R;
import com.suke.widget.SwitchButton;

public class GlobalAddOrModifyActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value means the bindings are already cleared.
     */
    private GlobalAddOrModifyActivity target;

    /**
     * These four references exist only so unbind can remove their click listeners.
     */
    private View viewChooseArea;
    private View viewDeleteAddress;
    private View viewChoosePositive;
    private View viewChooseBack;

    /**
     * findRequiredView and findRequiredViewAsType throw IllegalStateException, naming the quoted
     * field, when the id is missing or has the wrong type.
     */
    @UiThread
    public GlobalAddOrModifyActivity_ViewBinding(final GlobalAddOrModifyActivity target, View source) {
        this.target = target;

        View view;
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", AppCompatEditText.class);
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", AppCompatEditText.class);
        // The view is looked up once and then cast, so the same instance is both stored in the
        // field and given the click listener.
        view = Utils.findRequiredView(source, R.id.tv_choose_area, "field 'mTvChooseArea' and method 'chooseArea'");
        target.mTvChooseArea = Utils.castView(view, R.id.tv_choose_area, "field 'mTvChooseArea'", AppCompatTextView.class);
        viewChooseArea = view;
        // DebouncingOnClickListener ignores a further click that arrives before the previous one
        // has been released, so a fast double tap calls chooseArea once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseArea(p0);
            }
        });
        target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mEtAddress'", AppCompatEditText.class);
        target.mDefaultAddress = Utils.findRequiredViewAsType(source, R.id.sb_default_address, "field 'mDefaultAddress'", SwitchButton.class);
        view = Utils.findRequiredView(source, R.id.tv_delete_address, "field 'mTvDeleteAddress' and method 'deleteAddress'");
        target.mTvDeleteAddress = Utils.castView(view, R.id.tv_delete_address, "field 'mTvDeleteAddress'", AppCompatTextView.class);
        viewDeleteAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.deleteAddress(p0);
            }
        });
        target.mIdentityLayout = Utils.findRequiredViewAsType(source, R.id.ll_identity_layout, "field 'mIdentityLayout'", LinearLayout.class);
        target.mEtRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'mEtRealName'", AppCompatEditText.class);
        target.mEtIdNumber = Utils.findRequiredViewAsType(source, R.id.et_id_number, "field 'mEtIdNumber'", AppCompatEditText.class);
        target.bottomSheetLayout = Utils.findRequiredViewAsType(source, R.id.bottomSheetLayout, "field 'bottomSheetLayout'", BottomSheetLayout.class);
        // The front-photo listener calls the no-argument choose_positive and drops the clicked
        // view.
        view = Utils.findRequiredView(source, R.id.choose_positive, "field 'choose_positive' and method 'choose_positive'");
        target.choose_positive = Utils.castView(view, R.id.choose_positive, "field 'choose_positive'", AppCompatImageView.class);
        viewChoosePositive = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.choose_positive();
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_back, "field 'choose_back' and method 'choose_back'");
        target.choose_back = Utils.castView(view, R.id.choose_back, "field 'choose_back'", AppCompatImageView.class);
        viewChooseBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.choose_back();
            }
        });
    }

    /**
     * A second call throws IllegalStateException because target is already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        GlobalAddOrModifyActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so any later unbind call fails fast instead of
        // acting twice.
        this.target = null;

        target.mEtName = null;
        target.mEtPhone = null;
        target.mTvChooseArea = null;
        target.mEtAddress = null;
        target.mDefaultAddress = null;
        target.mTvDeleteAddress = null;
        target.mIdentityLayout = null;
        target.mEtRealName = null;
        target.mEtIdNumber = null;
        target.bottomSheetLayout = null;
        target.choose_positive = null;
        target.choose_back = null;

        // Listeners are removed so the views no longer hold callbacks that reach the activity.
        viewChooseArea.setOnClickListener(null);
        viewChooseArea = null;
        viewDeleteAddress.setOnClickListener(null);
        viewDeleteAddress = null;
        viewChoosePositive.setOnClickListener(null);
        viewChoosePositive = null;
        viewChooseBack.setOnClickListener(null);
        viewChooseBack = null;
    }
}
