/*
 * Top-level video screen with three pages, each a new child fragment, shown in a pager under a
 * MagicIndicator tab bar. initFragmentViews builds the pages and gives them with the titles to
 * both the pager adapter and the navigator's tab adapter. It then binds indicator and pager so
 * scrolling and tab taps stay in step; lazyLoad does nothing.
 */
package com.elvezo.goods.ui.fragment.video;

import android.support.v4.app.Fragment;

import butterknife.BindView;

import com.elvezo.goods.R;
import com.elvezo.goods.ui.adapter.FragmentTabAdapter;
import com.elvezo.goods.ui.adapter.SimplePagerAdapter;
import com.elvezo.goods.ui.base.BaseFragment;
import com.youth.banner.view.BannerViewPager;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class VideoFragment extends BaseFragment {


    @BindView(R.id.magic_indicator)
    MagicIndicator tabLayout;

    @BindView(R.id.view_pager)
    BannerViewPager customVp;

    /**
     * Order must match the fragments list: index 0 is ShortVideoMainFragment, 1 is
     * NearbyMainFragment and 2 is FollowMainFragment.
     */
    private String[] titles = new String[]{"短视频", "附近", "关注"};

    private ArrayList<Fragment> fragments;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video;
    }

    @Override
    public void lazyLoad() {
    }

    @Override
    public void initFragmentViews() {
        fragments = new ArrayList<>();
        // Keeps one page on each side alive; with three pages, showing the middle one keeps all
        // three loaded.
        customVp.setOffscreenPageLimit(1);
        ShortVideoMainFragment shortVideoMainFragment = new ShortVideoMainFragment();
        NearbyMainFragment nearbyMainFragment = new NearbyMainFragment();
        FollowMainFragment followMainFragment = new FollowMainFragment();
        fragments.add(shortVideoMainFragment);
        fragments.add(nearbyMainFragment);
        fragments.add(followMainFragment);

        // getChildFragmentManager ties the pages to this fragment's lifecycle instead of the
        // activity's.
        SimplePagerAdapter simplePagerAdapter = new SimplePagerAdapter(getChildFragmentManager(), fragments, titles);
        customVp.setAdapter(simplePagerAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the tabs evenly across the bar's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        FragmentTabAdapter fragmentTabAdapter = new FragmentTabAdapter(fragments, titles, customVp);
        commonNavigator.setAdapter(fragmentTabAdapter);
        tabLayout.setNavigator(commonNavigator);
        // The navigator must be set on the indicator before binding it to the pager.
        ViewPagerHelper.bind(tabLayout, customVp);
    }
}
