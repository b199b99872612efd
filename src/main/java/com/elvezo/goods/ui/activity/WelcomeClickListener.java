/*
 * Opens MainActivity with an empty token, then finishes the welcome activity so back does not
 * return to it.
 */
package com.elvezo.goods.ui.activity;

import android.view.View;

class WelcomeClickListener implements View.OnClickListener {
    final WelcomeActivity activity;

    WelcomeClickListener(WelcomeActivity welcomeActivity) {
        this.activity = welcomeActivity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.start(this.activity, "");
        this.activity.finish();
    }
}
