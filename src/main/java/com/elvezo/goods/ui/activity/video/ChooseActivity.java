/*
 * Hosts a two-tab picker screen with a top bar, a back button and a pager of two fragment pages
 * whose tabs come from tabTitles. initView builds the fragment list and hands it to FPagerAdapter,
 * then links the TabLayout to the pager and adds ChooseTabListener.
 */
package com.elvezo.goods.ui.activity.video;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.BindView;

import com.elvezo.goods.R;
import com.elvezo.goods.ui.adapter.FPagerAdapter;
import com.elvezo.goods.ui.base.BaseTopBarActivity;
import com.elvezo.goods.ui.fragment.video.ChooseFragment;
import com.elvezo.goods.ui.fragment.video.ChoosePictureFragment;
import com.elvezo.goods.utils.FixBugViewpager;

import java.util.ArrayList;

public class ChooseActivity extends BaseTopBarActivity {
    @BindView(R.id.view_pager)
    FixBugViewpager customVp;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    private FPagerAdapter pagerAdapter;
    private ArrayList<Fragment> fragments;
    /**
     * Order matches the fragments list: the video title labels ChooseFragment and the photo title
     * labels ChoosePictureFragment.
     */
    private String[] tabTitles = {"视频", "照片"};

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_choose;
    }

    @Override
    public void initView(View view) {
        topBar.setTitle("选择文件");
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
        fragments = new ArrayList<>();
        // A limit of 3 is above the two pages, so neither fragment is torn down when switching
        // tabs.
        customVp.setOffscreenPageLimit(3);
        ChooseFragment chooseFragment = new ChooseFragment();
        ChoosePictureFragment choosePictureFragment = new ChoosePictureFragment();
        fragments.add(chooseFragment);
        fragments.add(choosePictureFragment);
        pagerAdapter = new FPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        customVp.setAdapter(pagerAdapter);
        // The first color is for unselected tab text and the second for the selected tab.
        tabLayout.setTabTextColors(getResources().getColor(R.color.color_333333), getResources().getColor(R.color.color_e3294d));
        // Runs after setAdapter so the tabs are built from the adapter's page titles.
        tabLayout.setupWithViewPager(customVp);
        tabLayout.addOnTabSelectedListener(new ChooseTabListener(this));
    }
}
