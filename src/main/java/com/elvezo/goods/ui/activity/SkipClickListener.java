/*
 * Lets a tap on the countdown text open the main screen at once, through the countdown's
 * ADActivity, without waiting for the timer.
 */
package com.elvezo.goods.ui.activity;

import android.view.View;

class SkipClickListener implements View.OnClickListener {

    /** @noinspection FieldCanBeLocal*/
    final CountdownSubscriber countdown;

    SkipClickListener(final CountdownSubscriber countdown){
        this.countdown=countdown;
    }

    @Override
    public void onClick(View v) {
        countdown.activity.goToMain();
    }
}
