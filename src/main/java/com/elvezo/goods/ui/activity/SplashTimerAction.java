/*
 * On each call, routes a first launch to WelcomeActivity and later launches to ADActivity,
 * finishing the splash either way.
 */
package com.elvezo.goods.ui.activity;

import rx.functions.Action1;

class SplashTimerAction implements Action1<Long> {
    final SplashActivity activity;

    SplashTimerAction(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Long aLong) {
        // "ifl" defaults to true when never stored and is stored as false before WelcomeActivity
        // opens.
        Boolean isFirstLaunch = com.blankj.utilcode.util.SPStaticUtils.getBoolean("ifl", true);
        if (isFirstLaunch) {
            com.blankj.utilcode.util.SPUtils.getInstance().put("ifl", false);
            WelcomeActivity.start(activity);
            activity.finish();
        } else {
            ADActivity.start(activity);
            activity.finish();
        }
    }
}
