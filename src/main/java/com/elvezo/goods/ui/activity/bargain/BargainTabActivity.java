/*
 * Shows a titled screen with two tabs over a ViewPager whose two pages are separate
 * BargainTabFragment instances. initView builds the pager first, then adds the tabs by hand,
 * styles them and links them to the pager, so tab 0 and tab 1 switch to page 0 and page 1. launch
 * starts the screen from any Context.
 */
package com.elvezo.goods.ui.activity.bargain;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.elvezo.goods.R;
import com.elvezo.goods.ui.adapter.SimplePagerAdapter;
import com.elvezo.goods.ui.base.BaseTitleActivity;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import java.util.ArrayList;
import java.util.List;

public class BargainTabActivity extends BaseTitleActivity {

    @BindView(R.id.tabSegment)
    QMUITabSegment mTabSegment;
    @BindView(R.id.contentViewPager)
    ViewPager mContentViewPager;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_bargain_tab;
    }

    @Override
    protected void initView(View view) {
        // Both pages get the same fragment class with no arguments, and this list's order must
        // match the order of the tabs added below.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new BargainTabFragment());
        fragments.add(new BargainTabFragment());
        mContentViewPager.setAdapter(new SimplePagerAdapter(getSupportFragmentManager(),fragments));
        mContentViewPager.setCurrentItem(0, false);


        mTabSegment.addTab(new QMUITabSegment.Tab("砍价中"));
        mTabSegment.addTab(new QMUITabSegment.Tab("已结束"));
        mTabSegment.setHasIndicator(true);
        mTabSegment.setIndicatorPosition(false);
        mTabSegment.setIndicatorWidthAdjustContent(true);
        mTabSegment.setMode(1);
        // 100dp in pixels, e.g. 300px at density 3; it is the gap between tabs and also the left
        // and right padding, which pulls both tabs toward the middle.
        int space = QMUIDisplayHelper.dp2px(context, 100);
        mTabSegment.setItemSpaceInScrollMode(space);
        mTabSegment.setDefaultNormalColor(ContextCompat.getColor(context,R.color.color_999999));
        mTabSegment.setDefaultSelectedColor(ContextCompat.getColor(context,R.color.color_e90909));
        // false keeps the two tabs added above instead of titles from the adapter, so the tab
        // count has to stay equal to the page count.
        mTabSegment.setupWithViewPager(mContentViewPager, false);
        mTabSegment.setPadding(space, 0, space, 0);
    }

    @Override
    public String getTitleText() {
        return "砍价详情";
    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context, BargainTabActivity.class));
    }

}
