/*
 * Changes the product page's collapsing toolbar title as the app bar moves between states. The
 * title "商品详情" appears only when the bar is fully collapsed, and it is blank otherwise.
 */
package com.elvezo.goods.ui.global;

import android.support.design.widget.AppBarLayout;

import com.elvezo.goods.R;
import com.elvezo.goods.listener.AppBarStateChangeListener;

class PurchaseAppBarStateListener extends AppBarStateChangeListener {
    final GlobalPurchaseActivity activity;

    PurchaseAppBarStateListener(GlobalPurchaseActivity globalPurchaseActivity) {
        activity = globalPurchaseActivity;
    }

    @Override
    public void onStateChanged(AppBarLayout appBarLayout, State state) {
        if (state == State.EXPANDED) {
            // In the expanded state the title is cleared, so no text shows over the expanded
            // header.
            activity.mCollapsingTopBarLayout.setTitle("");
        } else if (state == State.COLLAPSED) {
            activity.mCollapsingTopBarLayout.setTitle("商品详情");
            // The collapsed title color is set to black each time the bar collapses.
            activity.mCollapsingTopBarLayout.setCollapsedTitleTextColor(activity.getResources().getColor(R.color.black));
        } else {
            // Any other state, such as partway between expanded and collapsed, also clears the
            // title.
            activity.mCollapsingTopBarLayout.setTitle("");
        }
    }
}
