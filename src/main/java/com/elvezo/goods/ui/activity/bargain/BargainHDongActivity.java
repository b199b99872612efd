/*
 * Hosts four pages of BargainHDongFragment in a ViewPager, paired with a tab bar of four titled
 * tabs. setupTabs installs the pager adapter first, then adds and styles the tabs, and only then
 * links the tab bar to the pager. The tabs are added by hand, so tab i matches the i-th fragment
 * in the list. Adding a page therefore needs both a fragment and a tab, in matching order.
 */
package com.elvezo.goods.ui.activity.bargain;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.elvezo.goods.R;
import com.elvezo.goods.ui.adapter.SimplePagerAdapter;
import com.elvezo.goods.ui.base.BaseTitleActivity;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import java.util.ArrayList;
import java.util.List;

/*
*   描述: 砍价活动
*/
public class BargainHDongActivity extends BaseTitleActivity {

    @BindView(R.id.tabSegment)
    QMUITabSegment mTabSegment;
    @BindView(R.id.contentViewPager)
    ViewPager mContentViewPager;

    public static void start(Context context) {
        Intent intent = new Intent(context, BargainHDongActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_bargain_hdong;
    }

    @Override
    public String getTitleText() {
        return "砍价活动";
    }


    @Override
    protected void initView(View view) {
        setupTabs();
    }

    private void setupTabs() {
        // All four pages are separate instances of the same fragment type, so each shows the same
        // kind of list.
        List<Fragment> mViews = new ArrayList<>();
        mViews.add(new BargainHDongFragment());
        mViews.add(new BargainHDongFragment());
        mViews.add(new BargainHDongFragment());
        mViews.add(new BargainHDongFragment());

        mContentViewPager.setAdapter(new SimplePagerAdapter(getSupportFragmentManager(), mViews));
        mContentViewPager.setCurrentItem(0, false);
        mTabSegment.addTab(new QMUITabSegment.Tab("亲友团"));
        mTabSegment.addTab(new QMUITabSegment.Tab("商品详情"));
        mTabSegment.addTab(new QMUITabSegment.Tab("活动规则"));
        mTabSegment.addTab(new QMUITabSegment.Tab("参与榜"));
        mTabSegment.setHasIndicator(true);
        mTabSegment.setIndicatorPosition(false);
        mTabSegment.setIndicatorWidthAdjustContent(false);
        mTabSegment.setMode(1);

        mTabSegment.setDefaultNormalColor(ContextCompat.getColor(context, R.color.color_999999));
        mTabSegment.setDefaultSelectedColor(ContextCompat.getColor(context, R.color.color_e90909));
        // false keeps the hand-added tab titles instead of taking titles from the pager adapter.
        // Once linked, selecting a tab moves the pager and swiping the pager moves the selected
        // tab.
        mTabSegment.setupWithViewPager(mContentViewPager, false);
    }
}
