/*
 * Shows the user's orders as five swipeable tabs, each a GlobalOrderManageFragment filtered by one
 * status code. One fragment list and one title array feed both the pager adapter and the tab
 * navigator. ViewPagerHelper ties the indicator to the pager so that taps and swipes stay in step.
 */
package com.elvezo.goods.ui.global;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.elvezo.goods.R;
import com.elvezo.goods.ui.adapter.FragmentTabAdapter;
import com.elvezo.goods.ui.adapter.SimplePagerAdapter;
import com.elvezo.goods.ui.base.BaseTitleActivity;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class GlobalOrderManageActivity extends BaseTitleActivity {

    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.vp_viewPager)
    ViewPager mViewPager;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_order_manage;
    }

    @Override
    public String getTitleText() {
        return "我的订单";
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, GlobalOrderManageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView(View rootView) {
        // Each status string goes into its fragment's arguments and from there into the order list
        // request. "" is used for the all-orders tab, and "0" to "3" follow the fragment's codes
        // for awaiting payment, awaiting shipment, awaiting receipt and completed.
        final List<Fragment> fragments = new ArrayList<>();
        fragments.add(GlobalOrderManageFragment.newInstance(""));
        fragments.add(GlobalOrderManageFragment.newInstance("0"));
        fragments.add(GlobalOrderManageFragment.newInstance("1"));
        fragments.add(GlobalOrderManageFragment.newInstance("2"));
        fragments.add(GlobalOrderManageFragment.newInstance("3"));
        // The titles must keep the same order and count as the fragments, because both adapters
        // pair them by index.
        final String[] titles = {"全部", "待付款", "待发货", "待收货", "已完成"};
        {
            SimplePagerAdapter mAdapter = new SimplePagerAdapter(getSupportFragmentManager(),
                    fragments, titles);
            mViewPager.setAdapter(mAdapter);

            CommonNavigator commonNavigator = new CommonNavigator(this);
            // Adjust mode spreads the tabs across the indicator's width instead of letting them
            // scroll.
            commonNavigator.setAdjustMode(true);
            commonNavigator.setAdapter(new FragmentTabAdapter(fragments, titles, mViewPager));
            mMagicIndicator.setNavigator(commonNavigator);
            // Without this binding, the indicator would not follow page changes.
            ViewPagerHelper.bind(mMagicIndicator, mViewPager);
        }
    }
}
