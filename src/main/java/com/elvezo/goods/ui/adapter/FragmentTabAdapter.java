/*
 * Supplies the tab strip for a ViewPager. There is one tab per fragment, each titled from the
 * parallel titles array, with a colored line indicator under the selected tab. Tapping a tab moves
 * the pager to the page with the same index, so fragment order, title order and pager page order
 * must match.
 */
package com.elvezo.goods.ui.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.elvezo.goods.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class FragmentTabAdapter extends CommonNavigatorAdapter {

    private ViewPager viewPager;
    private List<Fragment> fragments;
    private String[] titles;

    /**
     * titles needs at least as many entries as list. getCount uses the list size while
     * getTitleView indexes titles by position, so a shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    public FragmentTabAdapter(List<Fragment> list, String[] titles, ViewPager viewPager) {
        this.fragments = list;
        this.titles = titles;
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        // The tab count follows the fragment list, not the titles array.
        return fragments.size();
    }

    @Override
    public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(final Context context, final int pos) {
        // The title is black when unselected and takes the accent color color_e3294d when
        // selected.
        ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
        colorTransitionPagerTitleView.setNormalColor(context.getResources().getColor(R.color.black));
        colorTransitionPagerTitleView.setSelectedColor(context.getResources().getColor(R.color.color_e3294d));
        colorTransitionPagerTitleView.setText(titles[pos]);
        colorTransitionPagerTitleView.setTextSize(15f);
        // pos is final and captured by the lambda, so each tab's click moves the pager to its own
        // page.
        colorTransitionPagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(pos));
        return colorTransitionPagerTitleView;
    }

    @Override
    public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        linePagerIndicator.setMode(2);
        linePagerIndicator.setColors(context.getResources().getColor(R.color.color_e3294d));
        // The indicator line width is fixed at 14 dp, converted to pixels for the current screen
        // density.
        linePagerIndicator.setLineWidth(com.blankj.utilcode.util.ConvertUtils.dp2px(14.0F));
        return linePagerIndicator;
    }
}
