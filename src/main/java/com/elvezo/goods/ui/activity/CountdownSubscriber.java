/*
 * Drives the ADActivity splash countdown. Each emitted number is shown with a skip label, and
 * either reaching 0 or the stream completing opens the main screen. Errors are ignored.
 */
package com.elvezo.goods.ui.activity;

import android.view.View;

import rx.Subscriber;

class CountdownSubscriber extends Subscriber<Long> {

    /** @noinspection FieldCanBeLocal*/
    final ADActivity activity;

    CountdownSubscriber(final ADActivity activity){
        super();
        this.activity=activity;
    }

    @Override
    public void onCompleted() {
        activity.goToMain();
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(Long time) {
        //设置倒计时及监听点击动作
        activity.timesText.setText(time+"  跳过");
        if (time==0) {
            activity.rootLayout.setVisibility(View.GONE);
            activity.goToMain();
        }
        // Each tick attaches a fresh SkipClickListener, replacing the previous one on timesText.
        activity.timesText.setOnClickListener(new SkipClickListener(this));
    }
}
