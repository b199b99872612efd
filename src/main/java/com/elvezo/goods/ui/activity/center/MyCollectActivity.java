/*
 * Shows the collection screen as two swipeable tabs, each a MyCollectFragment, with a
 * MagicIndicator tab bar kept in step with the ViewPager.
 */
package com.elvezo.goods.ui.activity.center;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.elvezo.goods.R;
import com.elvezo.goods.ui.adapter.FragmentTabAdapter;
import com.elvezo.goods.ui.adapter.SimplePagerAdapter;
import com.elvezo.goods.ui.base.BaseTitleActivity;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 我的收藏
 */
public class MyCollectActivity extends BaseTitleActivity {

    @BindView(R.id.magic_indicator)
    MagicIndicator tabLayout;
    @BindView(R.id.view_pager)
    ViewPager customVp;

    /**
     * Tab labels are matched by position to the fragments list, so both must keep the same order
     * and count.
     */
    private String[] titles = {"禾悦", "淘客"};
    private ArrayList<Fragment> fragments;


    @Override
    protected void initView(View view) {
        // 多视图
        fragments = new ArrayList<>();
        // A limit of 3 is above the two pages, so neither fragment is destroyed when swiping.
        customVp.setOffscreenPageLimit(3);
        // 创建收藏子页
        MyCollectFragment fragemtn1 = new MyCollectFragment();
        // Both tabs use the same fragment class with no arguments, so they load the same list.
        MyCollectFragment fragemtn2 = new MyCollectFragment();
        fragments.add(fragemtn1);
        fragments.add(fragemtn2);
        customVp.setAdapter(new SimplePagerAdapter(getSupportFragmentManager(), fragments, titles));
        // 导航器适配器，点击标签切换Pager
        CommonNavigator mCommonNavigator = new CommonNavigator(this);
        mCommonNavigator.setAdjustMode(true);
        // The navigator adapter gets the same fragments and titles as the pager adapter, which
        // keeps labels and pages aligned.
        mCommonNavigator.setAdapter(new FragmentTabAdapter(fragments, titles, customVp));
        tabLayout.setNavigator(mCommonNavigator);
        // 指示器与视图分页联动
        ViewPagerHelper.bind(tabLayout, customVp);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_my_collect;
    }

    @Override
    public String getTitleText() {
        return "我的收藏";
    }

}
