/*
 * Search results screen with four tabs. start() passes the keywords, getTitleText stores them and
 * uses them as the title, and initView builds one fragment per tab, all given the same keyword.
 * The pager and the MagicIndicator tab strip share the fragment list and label array, and
 * ViewPagerHelper keeps the two in step.
 */
package com.elvezo.goods.ui.activity.goods;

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

public class SearchGoodsListActivity extends BaseTitleActivity {
    private String keyword;
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.vp_viewPager)
    ViewPager mViewPager;

    public static void start(Context context, String keywords) {
        Intent intent = new Intent(context, SearchGoodsListActivity.class);
        intent.putExtra("keywords", keywords);
        context.startActivity(intent);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_goods_viewpage;
    }

    @Override
    public String getTitleText() {
        // keyword is assigned only here. initView reads it, so it stays null unless this runs
        // first.
        keyword = getIntent().getStringExtra("keywords");
        return keyword;
    }

    @Override
    protected void initView(View view) {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(SearchGoodsListFragmentV1.newInstance(keyword));
        // The second and third tabs use the same V2 fragment type and differ only by the "0" or
        // "1" argument.
        fragments.add(SearchGoodsListFragmentV2.newInstance(keyword, "0"));
        fragments.add(SearchGoodsListFragmentV2.newInstance(keyword, "1"));
        fragments.add(SearchGoodsListFragmentV3.newInstance(keyword));

        // Labels match the fragments by index, so both must keep the same length and order.
        String[] list = {"自营", "淘宝", "京东", "全球仓"};
        mViewPager.setAdapter(new SimplePagerAdapter(getSupportFragmentManager(), fragments, list));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode shares the navigator width among the four tabs.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new FragmentTabAdapter(fragments, list, mViewPager));
        mMagicIndicator.setNavigator(commonNavigator);
        // Forwards pager scroll and page changes to the indicator, so the highlighted tab follows
        // swipes.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }
}
