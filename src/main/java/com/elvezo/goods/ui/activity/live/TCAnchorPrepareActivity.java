/*
 * Activity that only inflates the activity_tcanchor_prepare layout in onCreate, after the
 * superclass setup, and adds no behaviour of its own.
 */
package com.elvezo.goods.ui.activity.live;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.elvezo.goods.R;

/**
 * 主播开播配置页面
 */
public class TCAnchorPrepareActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tcanchor_prepare);
    }
}
