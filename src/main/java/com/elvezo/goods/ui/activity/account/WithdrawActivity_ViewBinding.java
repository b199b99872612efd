/*
 * Butter Knife view binding for WithdrawActivity. The constructor looks up each view in the
 * activity's layout, stores it in the activity's fields, and routes clicks on six views to the
 * activity's handlers; unbind() reverses all of it. The binding must be created after the layout
 * exists in source, because every lookup is required and fails for a missing id. The activity's
 * fields are valid only between construction and unbind(). The click views are also kept here so
 * their listeners can be removed.
 */
package com.elvezo.goods.ui.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvezo.goods.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a null value marks the binding as already cleared.
   */
  private WithdrawActivity target;

  /**
   * The six View fields keep the clickable views so unbind() can detach their listeners. Two of
   * them, withdraw and all_withdraw, have no activity field of their own.
   */
  private View bankView;

  private View aliView;

  private View weixinView;

  private View chooseBankView;

  private View allWithdrawView;

  private View withdrawView;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent and uses the quoted description in its
    // message. castView then checks that the view is a RadioButton before it is assigned.
    view = Utils.findRequiredView(source, R.id.cb_set_weixin, "field 'cb_set_weixin' and method 'weixin'");
    target.cb_set_weixin = Utils.castView(view, R.id.cb_set_weixin, "field 'cb_set_weixin'", RadioButton.class);
    weixinView = view;
    // Each anonymous listener captures the constructor parameter target, not the field, so
    // clearing this.target in unbind() does not detach it. The listener has to be removed
    // explicitly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.weixin();
      }
    });
    // The shared local view is reassigned for each clickable view. Each one must be stored in its
    // field and given its listener before the next lookup replaces it.
    view = Utils.findRequiredView(source, R.id.cb_set_ali, "field 'cb_set_ali' and method 'ali'");
    target.cb_set_ali = Utils.castView(view, R.id.cb_set_ali, "field 'cb_set_ali'", RadioButton.class);
    aliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ali();
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_set_bank, "field 'cb_set_bank' and method 'bank'");
    target.cb_set_bank = Utils.castView(view, R.id.cb_set_bank, "field 'cb_set_bank'", RadioButton.class);
    bankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bank();
      }
    });
    // Views without click handlers are fetched and type-checked in one findRequiredViewAsType
    // call.
    target.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", AppCompatTextView.class);
    target.tv_type_name = Utils.findRequiredViewAsType(source, R.id.type_name, "field 'tv_type_name'", AppCompatTextView.class);
    target.bank_nickname = Utils.findRequiredViewAsType(source, R.id.bank_nickname, "field 'bank_nickname'", AppCompatEditText.class);
    target.et_account_ali2 = Utils.findRequiredViewAsType(source, R.id.et_account_ali2, "field 'et_account_ali2'", AppCompatEditText.class);
    target.et_account_ali = Utils.findRequiredViewAsType(source, R.id.et_account_ali, "field 'et_account_ali'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.choose_bank, "field 'choose_bank' and method 'banklist'");
    target.choose_bank = Utils.castView(view, R.id.choose_bank, "field 'choose_bank'", LinearLayout.class);
    chooseBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.banklist();
      }
    });
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", AppCompatEditText.class);
    target.tv_txt2 = Utils.findRequiredViewAsType(source, R.id.tv_txt2, "field 'tv_txt2'", AppCompatTextView.class);
    target.bank_name = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bank_name'", AppCompatTextView.class);
    target.ll_detail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'll_detail'", LinearLayout.class);
    target.people_layout = Utils.findRequiredViewAsType(source, R.id.people_layout, "field 'people_layout'", LinearLayout.class);
    target.et_card = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'et_card'", AppCompatEditText.class);
    target.actual_arrival = Utils.findRequiredViewAsType(source, R.id.actual_arrival, "field 'actual_arrival'", AppCompatTextView.class);
    target.red_envelope = Utils.findRequiredViewAsType(source, R.id.red_envelope, "field 'red_envelope'", AppCompatTextView.class);
    target.pay_type = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'pay_type'", LinearLayout.class);
    target.title_tag = Utils.findRequiredViewAsType(source, R.id.title_tag, "field 'title_tag'", AppCompatTextView.class);
    target.weixin_layout = Utils.findRequiredViewAsType(source, R.id.weixin_layout, "field 'weixin_layout'", ConstraintLayout.class);
    target.zhifubao_layout = Utils.findRequiredViewAsType(source, R.id.zhifubao_layout, "field 'zhifubao_layout'", ConstraintLayout.class);
    target.bank_layout = Utils.findRequiredViewAsType(source, R.id.bank_layout, "field 'bank_layout'", ConstraintLayout.class);
    // The three line views are plain View fields, so no cast is needed.
    target.weixin_line = Utils.findRequiredView(source, R.id.weixin_line, "field 'weixin_line'");
    target.zhifubao_line = Utils.findRequiredView(source, R.id.zhifubao_line, "field 'zhifubao_line'");
    target.bank_line = Utils.findRequiredView(source, R.id.bank_line, "field 'bank_line'");
    // withdraw and all_withdraw are bound only for clicks. The activity has no field for them,
    // which is why the description names just the method.
    view = Utils.findRequiredView(source, R.id.withdraw, "method 'pay'");
    withdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pay();
      }
    });
    view = Utils.findRequiredView(source, R.id.all_withdraw, "method 'all_withdraw'");
    allWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.all_withdraw();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local before nulling the field lets the rest of unbind() clear the
    // activity's fields. A second call finds null and throws.
    WithdrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the bound views.
    target.cb_set_weixin = null;
    target.cb_set_ali = null;
    target.cb_set_bank = null;
    target.total_price = null;
    target.tv_type_name = null;
    target.bank_nickname = null;
    target.et_account_ali2 = null;
    target.et_account_ali = null;
    target.choose_bank = null;
    target.et_price = null;
    target.tv_txt2 = null;
    target.bank_name = null;
    target.ll_detail = null;
    target.people_layout = null;
    target.et_card = null;
    target.actual_arrival = null;
    target.red_envelope = null;
    target.pay_type = null;
    target.title_tag = null;
    target.weixin_layout = null;
    target.zhifubao_layout = null;
    target.bank_layout = null;
    target.weixin_line = null;
    target.zhifubao_line = null;
    target.bank_line = null;

    // Removing each listener breaks the link from the view to the activity that the captured
    // target holds. The View fields are then nulled so the binding keeps no views either.
    weixinView.setOnClickListener(null);
    weixinView = null;
    aliView.setOnClickListener(null);
    aliView = null;
    bankView.setOnClickListener(null);
    bankView = null;
    chooseBankView.setOnClickListener(null);
    chooseBankView = null;
    withdrawView.setOnClickListener(null);
    withdrawView = null;
    allWithdrawView.setOnClickListener(null);
    allWithdrawView = null;
  }
}
