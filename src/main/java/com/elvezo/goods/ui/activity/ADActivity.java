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

import rx.android.b.a_2;
import rx.d_2;
import rx.subscriptions.c;

public class ADActivity extends AppCompatActivity {
    ConstraintLayout rootLayout;

    AppCompatTextView timesText;

    private c subscriptions = new c();

    /**
     * Countdown start; with 4 the timer emits five values, shown as 4, 3, 2, 1, 0.
     */
    private int countdown = 4;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.qmuiteam.qmui.util.l.c(this);
        setContentView(R.layout.activity_ad);
        initView(savedInstanceState);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, ADActivity.class);
        context.startActivity(starter);
    }

    public void initView(Bundle savedInstanceState) {
        rootLayout = (ConstraintLayout) findViewById(R.id.cl);
        timesText = (AppCompatTextView) findViewById(R.id.times);

        // countdown is read once for the count and again inside the map on every tick, so changing
        // it mid-run shifts the numbers.
        final rx.j countDownTimer = d_2.a(0L, 1L, TimeUnit.SECONDS) // 每次相隔1s
                .b(countdown + 1)  //发送(countdown+1)个数据
                // 将轮询的次数转化为倒计时显示的数字
                .a((rx.a.o<Long, Long>) aLong -> countdown - aLong)
                .b(rx.d.a_2.b())
                .a(a_2.a())
                .a(new CountdownSubscriber(this));

        subscriptions.a(countDownTimer);
    }

    /**
     * finish() removes this screen, so Back from MainActivity does not return to the countdown.
     */
    final void goToMain() {
        MainActivity.start(ADActivity.this, "");
        finish();
    }

}
