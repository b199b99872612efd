/*
 * Binds eight views from MyRedPacketRecordActivity's layout to its annotated fields and sets them
 * back to null on unbind. Every lookup is required: a missing view, or one of the wrong type,
 * fails at bind time with a message that names the field. The binding holds the activity in target
 * until unbind.
 */
package com.elvezo.goods.ui.activity.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvezo.goods.R;

public class MyRedPacketRecordActivity_ViewBinding implements Unbinder {
  private MyRedPacketRecordActivity target;

  @UiThread
  public MyRedPacketRecordActivity_ViewBinding(MyRedPacketRecordActivity target, View source) {
    this.target = target;

    // Each id here must exist in the layout with the stated view type.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", AppCompatTextView.class);
    target.mLeftButton = Utils.findRequiredViewAsType(source, R.id.left_button, "field 'mLeftButton'", AppCompatImageView.class);
    target.mRightButton = Utils.findRequiredViewAsType(source, R.id.right_button, "field 'mRightButton'", AppCompatImageView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", AppCompatImageView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", AppCompatTextView.class);
    target.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", AppCompatTextView.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRedPacketRecordActivity target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding no longer refers to the activity.
    this.target = null;

    target.mTitle = null;
    target.mLeftButton = null;
    target.mRightButton = null;
    target.recycler_view = null;
    target.avatar = null;
    target.username = null;
    target.total_price = null;
    target.unit = null;
  }
}
