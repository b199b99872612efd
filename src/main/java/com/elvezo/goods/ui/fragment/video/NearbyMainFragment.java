/*
 * Holds a tab layout over a pager of video category pages. initFragmentViews requests the video
 * categories with a NearbyCategoryCallback that receives this fragment. The category list, titles,
 * pages and pager adapter fields are package-private and are not written in this class. lazyLoad
 * does nothing, so the request made in initFragmentViews is the only one here.
 */
package com.elvezo.goods.ui.fragment.video;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import butterknife.BindView;

import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.adapter.FPagerAdapter;
import com.elvezo.goods.ui.base.BaseFragment;
import com.elvezo.goods.ui.bean.CircleCateBean;
import com.youth.banner.view.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 短视频
 */
public class NearbyMainFragment extends BaseFragment {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    BannerViewPager customVp;
    /**
     * Pages are kept in tab order, so index i here matches title i.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();//存放Fragment
    String[] tabTitles;
    List<CircleCateBean> categories = new ArrayList<>();
    List<String> titles = new ArrayList<>();
    FPagerAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_short_video;
    }





    @Override
    public void initFragmentViews() {
        ShopApi.getVideoCategories(new NearbyCategoryCallback(this));
    }

    @Override
    protected void lazyLoad() {
    }


}
