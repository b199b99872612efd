/*
 * Opens AddRedActivity from the red envelope list's top-bar button with a plain startActivity, so
 * no result comes back. The list picks up changes by reloading in onResume.
 */
package com.elvezo.goods.ui.activity.pay;

import android.content.Intent;
import android.view.View;

class RedEnvelopeAddClickListener implements View.OnClickListener {
    final RedEnvelopeActivity activity;

    RedEnvelopeAddClickListener(RedEnvelopeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, AddRedActivity.class));
    }
}
