/*
 * Shows the dividend orders in a swipeable pager with a tab strip, one page per status. initView
 * builds a DividendStatusItemFragment for each title index. It gives the same fragment list and
 * titles to both the pager adapter and the tab adapter, then binds the indicator to the pager so
 * swiping and tapping stay in step.
 */
package com.elvezo.goods.ui.activity.account;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.elvezo.goods.R;
import com.elvezo.goods.ui.adapter.FragmentTabAdapter;
import com.elvezo.goods.ui.adapter.SimplePagerAdapter;
import com.elvezo.goods.ui.base.BaseTopBarActivity;
import com.elvezo.goods.ui.fragment.DividendStatusItemFragment;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 收益明细: the dividend orders in one tab per status, 0 (all) to 3.
 */
public class DividendListActivity extends BaseTopBarActivity {

    /** Tab i shows the orders of status i. */
    private String[] titles = {"全部", "待结算", "已结算", "无效"};

    public static void start(Context context) {
        context.startActivity(new Intent(context, DividendListActivity.class));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_dividend_list;
    }

    @Override
    public void initView(View view) {
        topBar.setTitle("收益明细");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        ViewPager customVp = view.findViewById(R.id.view_pager);
        MagicIndicator tabLayout = view.findViewById(R.id.magic_indicator);
        // Page i gets status i, so the order of titles decides which status each tab loads.
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            fragments.add(DividendStatusItemFragment.newInstance(i));
        }
        // A limit of four is more than the three neighbours any page can have, so every page stays
        // alive once built instead of being rebuilt on a swipe.
        customVp.setOffscreenPageLimit(titles.length);
        customVp.setAdapter(new SimplePagerAdapter(getSupportFragmentManager(), fragments, titles));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode makes the tabs share the strip's width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new FragmentTabAdapter(fragments, titles, customVp));
        tabLayout.setNavigator(commonNavigator);
        ViewPagerHelper.bind(tabLayout, customVp);
    }
}
