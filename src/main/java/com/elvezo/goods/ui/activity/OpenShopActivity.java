/*
 * Static screen that shows the activity_open_shop layout under a top bar titled 我要开店, whose back
 * button runs onBackPressed.
 */
package com.elvezo.goods.ui.activity;

import android.view.View;

import com.elvezo.goods.R;
import com.elvezo.goods.ui.base.BaseTopBarActivity;

/**
 * 我要开店
 */
public class OpenShopActivity extends BaseTopBarActivity {

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_open_shop;
    }

    @Override
    public void initView(View view) {
        //设置topBar的中间标题
        topBar.setTitle("我要开店");
        //设置topBar的左面主键
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
    }
}
