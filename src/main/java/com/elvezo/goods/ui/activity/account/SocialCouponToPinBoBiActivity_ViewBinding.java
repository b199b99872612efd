/*
 * Extends the base list binding with SocialCouponToPinBoBiActivity's top bar, three text views,
 * amount field and two buttons. The superclass binds first. This class then looks up its views and
 * wires all_withdraw and exchange to listeners that call the same-named activity methods. unbind()
 * clears the fields and listeners set here, then calls super.unbind(). A second call throws
 * IllegalStateException.
 */
package com.elvezo.goods.ui.activity.account;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.Utils;

import com.elvezo.goods.R;
import com.elvezo.goods.ui.base.BaseListActivity_ViewBinding;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class SocialCouponToPinBoBiActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private SocialCouponToPinBoBiActivity target;

  private View allWithdrawView;

  private View exchangeView;

  @UiThread
  public SocialCouponToPinBoBiActivity_ViewBinding(final SocialCouponToPinBoBiActivity target,
      View source) {
    // The superclass binds the shared list views from the same source before this class binds its
    // own.
    super(target, source);

    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.mTopBar, "field 'mTopBar'", QMUITopBar.class);
    target.tv_txt2 = Utils.findRequiredViewAsType(source, R.id.tv_txt2, "field 'tv_txt2'", AppCompatTextView.class);
    target.tv_txt3 = Utils.findRequiredViewAsType(source, R.id.tv_txt3, "field 'tv_txt3'", AppCompatTextView.class);
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", AppCompatEditText.class);
    target.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", AppCompatTextView.class);
    // Both clickable views are stored so unbind() can remove their listeners. A missing id fails
    // with the quoted method name.
    view = Utils.findRequiredView(source, R.id.all_withdraw, "method 'all_withdraw'");
    allWithdrawView = view;
    view.setOnClickListener(new SocialCouponToPinBoBiAllClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.exchange, "method 'exchange'");
    exchangeView = view;
    view.setOnClickListener(new ExchangeClickListener(this, target));
  }

  @Override
  public void unbind() {
    SocialCouponToPinBoBiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns a repeated unbind() into an exception instead of a second round
    // of clears.
    this.target = null;

    target.mTopBar = null;
    target.tv_txt2 = null;
    target.tv_txt3 = null;
    target.et_price = null;
    target.total_price = null;

    allWithdrawView.setOnClickListener(null);
    allWithdrawView = null;
    exchangeView.setOnClickListener(null);
    exchangeView = null;

    // Runs last so the base binding is released only after this class's views and listeners.
    super.unbind();
  }
}
