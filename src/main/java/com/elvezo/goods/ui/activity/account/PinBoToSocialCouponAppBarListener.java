/*
 * Toggles the focusability of the activity's customVp pager with the app bar's state: focusable
 * when fully expanded, not focusable when fully collapsed.
 */
package com.elvezo.goods.ui.activity.account;

import android.support.design.widget.AppBarLayout;

import com.elvezo.goods.listener.AppBarStateChangeListener;

class PinBoToSocialCouponAppBarListener extends AppBarStateChangeListener {
  final PinBoToSocialCouponActivity activity;

  PinBoToSocialCouponAppBarListener(PinBoToSocialCouponActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStateChanged(AppBarLayout appBarLayout, State state) {
    // Intermediate scroll states match neither branch, so the pager keeps whatever focus setting
    // it last had.
    if(state == State.EXPANDED) {
      //展开状态
      activity. customVp.setFocusable(true);
      activity. customVp.setFocusableInTouchMode(true);
    }else if(state == State.COLLAPSED){
      //折叠状态
      activity. customVp.setFocusable(false);
      activity. customVp.setFocusableInTouchMode(false);
    }
  }
}
