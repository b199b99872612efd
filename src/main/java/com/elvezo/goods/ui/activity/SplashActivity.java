package com.elvezo.goods.ui.activity;

import com.elvezo.goods.R;
import com.elvezo.goods.ui.base.BaseActivity;

import java.util.concurrent.TimeUnit;

import rx.android.b.a_2;
import rx.d_2;

/**
 * 启动页面
 */
public class SplashActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initViews() {
        com.qmuiteam.qmui.util.l.c(this);
        // 延时一秒后在主线程继续
        d_2.a(1L, TimeUnit.SECONDS)
                .b(rx.d.a_2.b())
                .a(a_2.a())
                .a(new SplashTimerAction(this));
    }
}
