/*
 * Binds AddOrModifyActivity's annotated fields to views in the inflated layout and routes clicks
 * on the area and delete views to chooseArea and deleteAddress. Views are looked up when the
 * constructor runs, and a missing id fails right there with an error that names the field. unbind
 * reverses all of this and may run only once.
 */
package com.elvezo.goods.ui.activity.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvezo.goods.R;
import com.suke.widget.SwitchButton;

public class AddOrModifyActivity_ViewBinding implements Unbinder {
  private AddOrModifyActivity target;

  /**
   * Kept so that unbind can detach the click listeners after the activity's fields are cleared.
   */
  private View viewChooseArea;

  private View viewDeleteAddress;

  @UiThread
  public AddOrModifyActivity_ViewBinding(final AddOrModifyActivity target, View source) {
    this.target = target;

    View view;
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", AppCompatEditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_choose_area, "field 'mTvChooseArea' and method 'chooseArea'");
    target.mTvChooseArea = Utils.castView(view, R.id.tv_choose_area, "field 'mTvChooseArea'", AppCompatTextView.class);
    viewChooseArea = view;
    // The debouncing base ignores further clicks until the main thread has moved past the current
    // one, so a quick double tap reaches chooseArea once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseArea(v);
      }
    });
    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mEtAddress'", AppCompatEditText.class);
    target.mDefaultAddress = Utils.findRequiredViewAsType(source, R.id.sb_default_address, "field 'mDefaultAddress'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.tv_delete_address, "field 'mTvDeleteAddress' and method 'deleteAddress'");
    target.mTvDeleteAddress = Utils.castView(view, R.id.tv_delete_address, "field 'mTvDeleteAddress'", AppCompatTextView.class);
    viewDeleteAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deleteAddress(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddOrModifyActivity target = this.target;
    // A second unbind throws rather than running on cleared state. target is set to null first so
    // that this check holds on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtName = null;
    target.mEtPhone = null;
    target.mTvChooseArea = null;
    target.mEtAddress = null;
    target.mDefaultAddress = null;
    target.mTvDeleteAddress = null;

    viewChooseArea.setOnClickListener(null);
    viewChooseArea = null;
    viewDeleteAddress.setOnClickListener(null);
    viewDeleteAddress = null;
  }
}
