/*
 * Hosts the order list as five swipeable tabs, each an OrderManageFragment filtered by a status
 * string, and keeps a tab indicator in step with the pager. Callers open it with start, or with
 * startAtIndex to choose the first tab. initView reads that index and builds the fragments and
 * titles in matching order. It then selects the start tab and links indicator and pager.
 */
package com.elvezo.goods.ui.activity.order;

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

public class OrderManageActivity extends BaseTitleActivity {

    /**
     * 默认全部订单
     */
    private int startIndex = 0;
    private String[] tabTitles = {"我的订单", "限时订单", "砍价订单", "拼团订单"};

    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.vp_viewPager)
    ViewPager mViewPager;
    /**
     * Read by every OrderManageFragment page when it loads data.
     */
    public int pageNum = 1;
    public static void start(Context context) {
        Intent intent = new Intent(context, OrderManageActivity.class);
        context.startActivity(intent);
    }

    /**
     * index is a position among the five tabs built in initView, from 0 for all orders to 4 for
     * completed; it is not range-checked here.
     */
    public static void startAtIndex(Context context, int index){
        Intent intent = new Intent(context, OrderManageActivity.class);
        intent.putExtra("index",index);
        context.startActivity(intent);
    }
    @Override
    protected void initView(View contentView) {
        // Without extras the start tab stays 0; with extras but no "index" key, getInt also gives
        // 0.
        if (getIntent().getExtras()!=null){
            startIndex =  getIntent().getExtras().getInt("index");
        }
        // Fragment order must match tabTitles below, so that position i of the pager and of the
        // indicator refer to the same status.
        List<Fragment> fragments = new ArrayList<>() ;
        fragments.add(OrderManageFragment.newInstance("")) ;
        fragments.add(OrderManageFragment.newInstance("0")) ;
        fragments.add(OrderManageFragment.newInstance("1")) ;
        fragments.add(OrderManageFragment.newInstance("2")) ;
        fragments.add(OrderManageFragment.newInstance("3")) ;
        String[] tabTitles = new String[]{"全部", "待付款", "待发货", "待收货", "已完成"};
        //初始化
        mViewPager.setAdapter(new SimplePagerAdapter(getSupportFragmentManager(),fragments,tabTitles));

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        FragmentTabAdapter adapter = new FragmentTabAdapter(fragments,tabTitles,mViewPager) ;
        commonNavigator.setAdapter(adapter);
        mMagicIndicator.setNavigator(commonNavigator);
        // The indicator is told the start page directly because ViewPagerHelper.bind only adds a
        // page change listener, which reports later changes.
        mViewPager.setCurrentItem(startIndex);
        mMagicIndicator.onPageSelected(startIndex);
        ViewPagerHelper.bind(mMagicIndicator,mViewPager);


    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_order_manage;
    }

    @Override
    public String getTitleText() {
        return "我的订单";
    }

}
