/*
 * Shows group-buy orders as three swipeable tabs: in progress, succeeded and failed. initView
 * builds one GroupStatusItemFragment per tab and hands the fragments, together with the tab
 * titles, to FPagerAdapter. It then links the TabLayout to the pager so that selecting a tab and
 * swiping stay in step.
 */
package com.elvezo.goods.ui.activity.fightgoup;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.BindView;

import com.elvezo.goods.R;
import com.elvezo.goods.ui.adapter.FPagerAdapter;
import com.elvezo.goods.ui.base.BaseTopBarActivity;
import com.elvezo.goods.ui.fragment.GroupStatusItemFragment;
import com.elvezo.goods.utils.FixBugViewpager;

import java.util.ArrayList;

public class MyFightGroupActivity extends BaseTopBarActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.view_pager)
    FixBugViewpager customVp;

    /**
     * ToolBar下面的TabMenu数据
     */
    private String[] tabTitles = new String[]{"正在进行中", "组团成功", "组团失败"};

    /**
     * ViewPager的Fragment数据
     */
    private ArrayList<Fragment> fragments;
    private FPagerAdapter pagerAdapter;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_my_fight_group;
    }

    @Override
    public void initView(View view) {
        topBar.setTitle("团详情");
        // The back arrow delegates to onBackPressed, so it behaves like the system back key.
        topBar.addLeftBackImageButton().setOnClickListener(v -> {
            onBackPressed();
        });

        fragments = new ArrayList<>();
        // A limit of 4 is above the 2 off-screen pages that three tabs can have, so every fragment
        // stays alive while switching.
        customVp.setOffscreenPageLimit(4);
        // i runs from 1 to 3, so the fragment at index 0 gets argument 1 and pairs with the first
        // tab title; the argument is always one more than the tab position.
        for (int i = 1; i < 4; i++) {
            GroupStatusItemFragment goodsFragment = GroupStatusItemFragment.newInstance(i);
            fragments.add(goodsFragment);
        }
        pagerAdapter = new FPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        customVp.setAdapter(pagerAdapter);

        //tab跟viewpager联动
        tabLayout.setTabTextColors(getResources().getColor(R.color.color_333333), getResources().getColor(R.color.color_e3294d));
        tabLayout.setupWithViewPager(customVp);
        // All three callbacks are empty; page switching on tab selection already comes from
        // setupWithViewPager.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
