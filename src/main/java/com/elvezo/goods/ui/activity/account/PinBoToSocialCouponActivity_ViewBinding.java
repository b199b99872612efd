/*
 * Binds PinBoToSocialCouponActivity's views and click handlers directly as an Unbinder, with no
 * base binding class. The constructor resolves every field view and wires all_withdraw and
 * exchange to debouncing listeners. unbind reverses this once, nulling the activity's fields and
 * detaching both listeners.
 */
package com.elvezo.goods.ui.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvezo.goods.R;
import com.qmuiteam.qmui.widget.QMUIAppBarLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PinBoToSocialCouponActivity_ViewBinding implements Unbinder {
  private PinBoToSocialCouponActivity target;

  private View allWithdrawView;

  private View exchangeView;

  @UiThread
  public PinBoToSocialCouponActivity_ViewBinding(PinBoToSocialCouponActivity target, View source) {
    // The target is stored first so that unbind can later find the activity whose fields it must
    // clear.
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", AppCompatEditText.class);
    target.tv_txt2 = Utils.findRequiredViewAsType(source, R.id.tv_txt2, "field 'tv_txt2'", AppCompatTextView.class);
    target.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", AppCompatTextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'tabLayout'", MagicIndicator.class);
    // Throws if the layout lacks view_pager or the view there is not a ViewPager.
    target.customVp = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'customVp'", ViewPager.class);
    target.mApp_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mApp_bar'", QMUIAppBarLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.all_withdraw, "method 'all_withdraw'");
    allWithdrawView = view;
    view.setOnClickListener(new PinBoToSocialCouponAllClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.exchange, "method 'exchange'");
    exchangeView = view;
    view.setOnClickListener(new PinBoToSocialCouponExchangeClickListener(this, target));
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version, so the listeners
   * here are still detached.
   */
  @CallSuper
  @Override
  public void unbind() {
    PinBoToSocialCouponActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit the nulled click views below.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTopBar = null;
    target.et_price = null;
    target.tv_txt2 = null;
    target.total_price = null;
    target.tabLayout = null;
    target.customVp = null;
    target.mApp_bar = null;

    // Removing the listeners drops their reference to the activity, so a view that is kept around
    // cannot keep the activity alive.
    allWithdrawView.setOnClickListener(null);
    allWithdrawView = null;
    exchangeView.setOnClickListener(null);
    exchangeView = null;
  }
}
