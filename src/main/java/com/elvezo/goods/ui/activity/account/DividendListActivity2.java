/*
 * Shows the coupon details in a three-page pager under a tab strip, using the same layout as the
 * dividend list. initView makes one DividendStatusItemFragment2 per title index and gives the
 * pager the titles as an array. It sets a DividendTabAdapter built from this activity, then binds
 * indicator and pager so moving either one moves the other.
 */
package com.elvezo.goods.ui.activity.account;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.elvezo.goods.R;
import com.elvezo.goods.ui.adapter.SimplePagerAdapter;
import com.elvezo.goods.ui.base.BaseTopBarActivity;
import com.elvezo.goods.ui.fragment.DividendStatusItemFragment2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 果券明细: the coupon details in one tab per type, 0 (all) to 2, under a tab strip with a
 * rounded indicator.
 */
public class DividendListActivity2 extends BaseTopBarActivity {

    /** Tab i shows the details of type i. */
    List<String> titleList = Arrays.asList("全部", "收入", "支出");
    /**
     * Held as a field; the tab adapter is given only this activity, not the pager.
     */
    ViewPager customVp;

    public static void start(Context context) {
        context.startActivity(new Intent(context, DividendListActivity2.class));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_dividend_list;
    }

    @Override
    public void initView(View view) {
        topBar.setTitle("果券明细");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        customVp = view.findViewById(R.id.view_pager);
        MagicIndicator tabLayout = view.findViewById(R.id.magic_indicator);
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Page i gets type i: 0 all, 1 income, 2 spending, in the order of titleList.
        for (int i = 0; i < titleList.size(); i++) {
            fragments.add(DividendStatusItemFragment2.newInstance(i));
        }
        // Three pages with a limit of three keep all of them alive once they are built.
        customVp.setOffscreenPageLimit(titleList.size());
        // SimplePagerAdapter is handed a String array here, so the list is copied into one.
        customVp.setAdapter(new SimplePagerAdapter(getSupportFragmentManager(), fragments, titleList.toArray(new String[0])));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new DividendTabAdapter(this));
        tabLayout.setNavigator(commonNavigator);
        ViewPagerHelper.bind(tabLayout, customVp);
    }
}
