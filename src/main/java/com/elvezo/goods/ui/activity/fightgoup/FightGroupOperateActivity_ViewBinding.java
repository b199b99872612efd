/*
 * Butter Knife view binding for FightGroupOperateActivity. The constructor looks up six views into
 * the activity's fields and wires the yes and no buttons to debounced listeners that call yes()
 * and no(). unbind reverses all of it, and it can run only once.
 */
package com.elvezo.goods.ui.activity.fightgoup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvezo.goods.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class FightGroupOperateActivity_ViewBinding implements Unbinder {
  private FightGroupOperateActivity target;

  private View yesView;

  private View noView;

  @UiThread
  public FightGroupOperateActivity_ViewBinding(FightGroupOperateActivity target, View source) {
    this.target = target;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type;
    // the quoted text names the field in that error message.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field \'img\'", QMUIRadiusImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field \'name\'", AppCompatTextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field \'price\'", AppCompatTextView.class);
    target.old_price = Utils.findRequiredViewAsType(source, R.id.old_price, "field \'old_price\'", AppCompatTextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field \'tv_num\'", AppCompatTextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field \'tv_title\'", AppCompatTextView.class);
    // The click views are kept in this binding because the activity has no field for them, and
    // unbind needs them to detach the listeners.
    View view = Utils.findRequiredView(source, R.id.tv_yes, "method \'yes\'");
    this.yesView = view;
    view.setOnClickListener(new FightGroupOperateYesClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_no, "method \'no\'");
    this.noView = view;
    view.setOnClickListener(new FightGroupOperateNoClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    FightGroupOperateActivity target = this.target;
    if (target != null) {
      // Clearing target first makes unbind single-use: a second call finds null and throws
      // IllegalStateException.
      this.target = null;
      target.img = null;
      target.name = null;
      target.price = null;
      target.old_price = null;
      target.tv_num = null;
      target.tv_title = null;
      // Listeners are removed before the references are dropped, so the views no longer hold the
      // activity through FightGroupOperateYesClick and FightGroupOperateNoClick.
      this.yesView.setOnClickListener(null);
      this.yesView = null;
      this.noView.setOnClickListener(null);
      this.noView = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
