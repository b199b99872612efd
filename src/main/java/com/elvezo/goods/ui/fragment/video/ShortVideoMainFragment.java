/*
 * Hosts the short-video category tabs. It holds the tab layout, the pager and the lists meant to
 * back them: fragments, cateList, titles and titleList. Its only work is the category request made
 * in initFragmentViews, since lazyLoad is empty; nothing in this class itself fills those lists.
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
public class ShortVideoMainFragment extends BaseFragment {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.view_pager)
    BannerViewPager customVp;

    FPagerAdapter pagerAdapter;
    ArrayList<Fragment> fragments = new ArrayList<>();
    List<CircleCateBean> cateList = new ArrayList<>();
    String titles[];
    List<String> titleList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_short_video;
    }

    /**
     * Empty: everything is requested in initFragmentViews.
     */
    @Override
    protected void lazyLoad() {
    }

    @Override
    public void initFragmentViews() {
        // Categories are requested on every initFragmentViews, and CategoryLoadCallback fills the tabs and
        // pages.
        ShopApi.getVideoCategories(new CategoryLoadCallback(this));
    }
}
