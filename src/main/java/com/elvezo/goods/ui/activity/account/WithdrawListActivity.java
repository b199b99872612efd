/*
 * Withdrawal history screen made of four Withdraw2StatusItemFragment pages, one for each status
 * filter. The pages sit in a ViewPager, and its tabs come from a MagicIndicator CommonNavigator
 * bound to the same pager, so swiping and the indicator stay in step.
 */
package com.elvezo.goods.ui.activity.account;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.elvezo.goods.R;
import com.elvezo.goods.ui.adapter.FragmentTabAdapter;
import com.elvezo.goods.ui.adapter.SimplePagerAdapter;
import com.elvezo.goods.ui.base.BaseTopBarActivity;
import com.elvezo.goods.ui.fragment.Withdraw2StatusItemFragment;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class WithdrawListActivity extends BaseTopBarActivity {
    /**
     * Titles are matched to fragments by index, so their order must follow the order in which
     * initView adds the fragments.
     */
    private String[] tabTitles = new String[]{"全部", "申请中", "已提现", "无效"};
    private ArrayList<Fragment> fragments;
    @BindView(R.id.magic_indicator)
    MagicIndicator tabLayout;
    @BindView(R.id.view_pager)
    ViewPager customVp;

    @Override
    public void initView(View v) {
        topBar.setTitle("提现记录");
        topBar.addLeftBackImageButton().setOnClickListener(v1 -> {
            finish();
        });
        fragments = new ArrayList<Fragment>();
        // A limit of 5 exceeds the three neighbours any of the four pages can have, so no page is
        // torn down when swiping.
        customVp.setOffscreenPageLimit(5);
        //全部
        fragments.add(Withdraw2StatusItemFragment.newInstance(-2));
        //申请中
        fragments.add(Withdraw2StatusItemFragment.newInstance(0));
        //已提现
        fragments.add(Withdraw2StatusItemFragment.newInstance(1));
        //无效
        fragments.add(Withdraw2StatusItemFragment.newInstance(-1));
        // The pager adapter and the navigator adapter get the same fragment list and titles, so
        // the tab count and the page count agree.
        customVp.setAdapter(new SimplePagerAdapter(getSupportFragmentManager(), fragments, tabTitles));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        //  设置自适应 会撑满屏幕
        commonNavigator.setAdjustMode(true);
        // 配置适配器
        commonNavigator.setAdapter(new FragmentTabAdapter(fragments, tabTitles, customVp));
        // 把指示器和ViewPager绑定起来
        tabLayout.setNavigator(commonNavigator);
        ViewPagerHelper.bind(tabLayout, customVp);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_withdraw_list;
    }
}
