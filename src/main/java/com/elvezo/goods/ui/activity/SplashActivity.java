/*
 * Splash screen that waits one second on the io scheduler, then runs SplashTimerAction on the main
 * thread. The subscription is kept so onDestroy can cancel the pending action.
 */
package com.elvezo.goods.ui.activity;

import com.elvezo.goods.R;
import com.elvezo.goods.ui.base.BaseActivity;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.Subscription;

/**
 * 启动页面
 */
public class SplashActivity extends BaseActivity {

    private Subscription timer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initViews() {
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.translucent(this);
        // 延时一秒后在主线程继续
        timer = Observable.timer(1L, TimeUnit.SECONDS)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SplashTimerAction(this));
    }

    @Override
    protected void onDestroy() {
        // Cancels a timer that has not fired yet, so the action does not run after the activity is
        // destroyed. It relies on initViews having assigned timer.
        timer.unsubscribe();
        super.onDestroy();
    }
}
