package com.elvezo.goods.ui.activity;

import rx.a.b_2;

class SplashTimerAction implements b_2<Long> {
    final SplashActivity activity;

    SplashTimerAction(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Long aLong) {
        // Both branches finish the splash so Back does not return to it; only the screen started
        // differs.
        Boolean isFirstLaunch = com.blankj.utilcode.util.w.a("ifl", true);
        if (isFirstLaunch) {
            com.blankj.utilcode.util.x.a().b("ifl", false);
            WelcomeActivity.start(activity);
            activity.finish();
        } else {
            ADActivity.start(activity);
            activity.finish();
        }
    }
}
