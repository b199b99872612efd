/*
 * Shows the ad layout under a translucent status bar and runs a one-second countdown whose values
 * go to CountdownSubscriber on the main thread. The subscription lives in a CompositeSubscription
 * so that goToMain and onDestroy can stop the ticks; goToMain then opens MainActivity with an
 * empty string and finishes this screen.
 */
package com.elvezo.goods.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;

import com.elvezo.goods.R;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public class ADActivity extends AppCompatActivity {
    ConstraintLayout rootLayout;

    AppCompatTextView timesText;

    private CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * take(countdown + 1) combined with the mapping countdown minus tick gives 4, 3, 2, 1, 0: the
     * first value arrives at once and the last after about four seconds.
     */
    private int countdown = 4;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.translucent(this);
        setContentView(R.layout.activity_ad);
        initView(savedInstanceState);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, ADActivity.class);
        context.startActivity(starter);
    }

    public void initView(Bundle savedInstanceState) {
        rootLayout = findViewById(R.id.cl);
        timesText = findViewById(R.id.times);

        final rx.Subscription countDownTimer = Observable.interval(0L, 1L, TimeUnit.SECONDS) // 每次相隔1s
                .take(countdown + 1)  //发送(countdown+1)个数据
                // 将轮询的次数转化为倒计时显示的数字
                .map((rx.functions.Func1<Long, Long>) aLong -> countdown - aLong)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CountdownSubscriber(this));

        subscriptions.add(countDownTimer);
    }

    final void goToMain() {
        // An unsubscribed CompositeSubscription also unsubscribes anything added to it later, so
        // the timer cannot restart here.
        subscriptions.unsubscribe();
        MainActivity.start(ADActivity.this, "");
        finish();
    }

    @Override
    protected void onDestroy() {
        subscriptions.unsubscribe();
        super.onDestroy();
    }

}
