/*
 * Arc-menu item handler that opens CircleReleaseActivity using ShopFragment's Context, and only
 * after the fragment's checkLogin() passes.
 */
package com.elvezo.goods.ui.fragment.home;

import android.content.Intent;
import android.view.View;

import com.elvezo.goods.ui.activity.circle.CircleReleaseActivity;

class ReleaseClickListener implements View.OnClickListener {
    final ShopFragment fragment;

    ReleaseClickListener(ShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.checkLogin()) {
            fragment.startActivity(new Intent(fragment.getContext(), CircleReleaseActivity.class));
        }
    }
}
