/*
 * Serves a fixed list of fragments to a ViewPager, with optional tab titles taken by position from
 * a parallel array. The two-argument constructor passes an empty title array, so getPageTitle
 * falls back to the superclass default.
 */
package com.elvezo.goods.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class SimplePagerAdapter extends FragmentPagerAdapter {
    private String[] titles;
    private List<Fragment> fragments;

    public SimplePagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }
    public SimplePagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        this(fm, fragments, new String[]{});
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * The body is empty and does not call super, so pages leaving the pager are not detached by
     * the adapter.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A non-empty titles array must have an entry for every position below getCount, or the
        // indexing throws.
        return titles.length == 0 ? super.getPageTitle(position) : titles[position];
    }
}
