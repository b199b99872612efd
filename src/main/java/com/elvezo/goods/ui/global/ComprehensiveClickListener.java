/*
 * Forwards a click on the comprehensive sort control to the goods list activity. The debouncing
 * base class passes an accepted click to doClick, which casts the clicked view to a TextView
 * before handing it on.
 */
package com.elvezo.goods.ui.global;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

class ComprehensiveClickListener extends DebouncingOnClickListener {
    final GlobalGoodsListActivity_ViewBinding binding;
    final GlobalGoodsListActivity activity;

    ComprehensiveClickListener(GlobalGoodsListActivity_ViewBinding globalGoodsListActivity_ViewBinding, GlobalGoodsListActivity globalGoodsListActivity) {
        binding = globalGoodsListActivity_ViewBinding;
        activity = globalGoodsListActivity;
    }

    @Override
    public void doClick(View view) {
        // castParam fails with an error naming doClick and comprehensive if the bound view is not
        // a TextView, so the activity method can rely on the type.
        activity.comprehensive(Utils.castParam(view, "doClick", 0, "comprehensive", 0, TextView.class));
    }
}
