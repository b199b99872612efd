/*
 * Rebuilds two rows of nav items in the fragment from an AdvBean list. Both rows are cleared
 * before any item is added, so a repeated response does not stack new items after the old ones.
 * The index passed on is the item's position in the whole list, not its position within its row.
 */
package com.elvezo.goods.ui.fragment.home;

import android.content.Context;

import com.elvezo.goods.listener.JsonResponseCallback;
import com.elvezo.goods.ui.bean.AdvBean;

import java.util.List;

class AdvGridCallback extends JsonResponseCallback<List<AdvBean>> {
    final ShopFragmentV1 fragment;

    AdvGridCallback(ShopFragmentV1 shopFragmentV1, Context context) {
        super(context);
        this.fragment = shopFragmentV1;
    }

    @Override
    public void onResponse(List<AdvBean> list, int id) {
        if (list != null) {
            this.fragment.navLayout2.removeAllViews();
            this.fragment.navLayout3.removeAllViews();
            // For a list of five, items 0 and 1 become half-width items in navLayout2, and items
            // 2, 3 and 4 become quarter-width items in navLayout3.
            for (int index = 0; index < list.size(); index++) {
                // the first two items go to the upper row, the rest to the lower one
                if (index < 2) {
                    this.fragment.addHalfWidthNavItem(this.fragment.navLayout2, list.get(index), index);
                } else {
                    this.fragment.addQuarterWidthNavItem(this.fragment.navLayout3, list.get(index), index);
                }
            }
        }
    }
}
