/*
 * Shows order lists in five tabs, with a ViewPager of GlobalOrderManageFragment pages driven by a
 * MagicIndicator tab bar. Each page is created with a status string, and its title comes from the
 * array at the same index. The host must be a GlobalHomeActvity, and its top-bar buttons are
 * cleared on each load and each re-show.
 */
package com.elvezo.goods.ui.global;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.elvezo.goods.R;
import com.elvezo.goods.ui.adapter.FragmentTabAdapter;
import com.elvezo.goods.ui.adapter.SimplePagerAdapter;
import com.elvezo.goods.ui.base.LazyLoadFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class GlobalHomeFragmentV4 extends LazyLoadFragment {
    private GlobalHomeActvity activity;

    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;

    @BindView(R.id.vp_viewPager)
    ViewPager mViewPager;

    @Override
    protected void loadData() {
        // The order page adds no top-bar buttons; it only clears those left by other pages.
        activity.initTopBar().removeAllRightViews();
    }

    @Override
    protected void onContextAttached(Context context) {
        super.onContextAttached(context);
        activity = (GlobalHomeActvity) context;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            activity.initTopBar().removeAllRightViews();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_global_home_v4;
    }

    @Override
    protected void initViews(View view) {
        // The fragments and mTitles are matched by index, so both lists must keep the same length
        // and order.
        List<Fragment> mFragments = new ArrayList<>();
        // An empty status string goes to the first page, unlike the "0" to "3" strings of the
        // other four pages.
        mFragments.add(GlobalOrderManageFragment.newInstance(""));
        mFragments.add(GlobalOrderManageFragment.newInstance("0"));
        mFragments.add(GlobalOrderManageFragment.newInstance("1"));
        mFragments.add(GlobalOrderManageFragment.newInstance("2"));
        mFragments.add(GlobalOrderManageFragment.newInstance("3"));
        final String[] mTitles = {"全部", "待付款", "待发货", "待收货", "已完成"};
        // The child fragment manager is used because the pages are nested inside this fragment.
        mViewPager.setAdapter(new SimplePagerAdapter(getChildFragmentManager(), mFragments, mTitles));
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the tabs across the width of the bar instead of scrolling them.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new FragmentTabAdapter(mFragments, mTitles, mViewPager));
        mMagicIndicator.setNavigator(commonNavigator);
        // Links page swipes and tab selection so that each one follows the other.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }
}
