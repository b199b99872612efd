/*
 * Tabbed screen of missions split by status. Three MissionStatusItemFragment pages, created with
 * statuses 1 to 3 in the same order as the three tab titles, sit in a ViewPager linked to a
 * TabLayout.
 */
package com.elvezo.goods.ui.activity.center;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.BindView;

import com.elvezo.goods.R;
import com.elvezo.goods.ui.adapter.FPagerAdapter;
import com.elvezo.goods.ui.base.BaseTopBarActivity;
import com.elvezo.goods.ui.fragment.MissionStatusItemFragment;
import com.elvezo.goods.utils.FixBugViewpager;

import java.util.ArrayList;

public class MissionMyActivity extends BaseTopBarActivity {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    private String[] titles = new String[]{"进行中", "已完成", "已失败"};
    @BindView(R.id.view_pager)
    FixBugViewpager customVp;
    private FPagerAdapter pagerAdapter;
    private ArrayList<Fragment> fragments;

    @Override
    public void initView(View contentView) {
        topBar.setTitle(R.string.my_mission);
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
        fragments = new ArrayList<>();
        // A limit of 4 is more than the three pages, so every fragment stays alive while switching
        // tabs.
        customVp.setOffscreenPageLimit(4);
        for (int i = 1; i < 4; i++) {
            fragments.add(MissionStatusItemFragment.newInstance(i));
        }
        pagerAdapter = new FPagerAdapter(getSupportFragmentManager(), fragments, titles);
        customVp.setAdapter(pagerAdapter);
        tabLayout.setTabTextColors(getResources().getColor(R.color.color_333333), getResources().getColor(R.color.color_e3294d));
        // Linking happens after setAdapter so that the tabs are built from the pager's pages.
        tabLayout.setupWithViewPager(customVp);
        tabLayout.addOnTabSelectedListener(new MissionTabSelectedListener(this));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_my_mission;
    }
}
