/*
 * Shows a two-tab page, a user list and a video list, in a ViewPager with a MagicIndicator tab
 * strip above it. initView builds one fragment list and hands it, together with titles, to both
 * the pager adapter and the tab adapter, then binds the indicator to the pager. This keeps swipes
 * and tab taps in step, and it relies on titles and fragments having the same order and length.
 */
package com.elvezo.goods.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.elvezo.goods.R;
import com.elvezo.goods.ui.adapter.FragmentTabAdapter;
import com.elvezo.goods.ui.adapter.SimplePagerAdapter;
import com.elvezo.goods.ui.base.BaseTopBarActivity;
import com.elvezo.goods.ui.fragment.FollowUserFragment;
import com.elvezo.goods.ui.fragment.video.FollowMainFragment;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 我的关注
 */
public class FollowActivity extends BaseTopBarActivity {
    @BindView(R.id.magic_indicator)
    MagicIndicator tabLayout;
    @BindView(R.id.view_pager)
    ViewPager customVp;
    /**
     * Index matches the fragments list: "用户" labels FollowUserFragment at 0, "视频" labels
     * FollowMainFragment at 1.
     */
    private String[] titles = {"用户", "视频"};
    private ArrayList<Fragment> fragments;

    @Override
    public int getContentLayoutId() {
        // Whatever layout is returned must contain magic_indicator and view_pager, because the
        // view binding looks both up as required views.
        return R.layout.activity_dividend_list;
    }

    @Override
    public void initView(View view) {

        topBar.setTitle("我的关注");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        fragments = new ArrayList<>();

        // A limit of 3 is above the two pages here, so both fragments stay alive while swiping.
        customVp.setOffscreenPageLimit(3);
        fragments.add(new FollowUserFragment());
        fragments.add(new FollowMainFragment());

        customVp.setAdapter(
                new SimplePagerAdapter(
                        getSupportFragmentManager(), fragments, titles
                )
        );

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(
                new FragmentTabAdapter(fragments, titles, customVp)
        );
        tabLayout.setNavigator(commonNavigator);
        // Called after the navigator is set, so pager scroll and selection events drive the tab
        // strip already built from the same titles.
        ViewPagerHelper.bind(tabLayout, customVp);
    }

}
