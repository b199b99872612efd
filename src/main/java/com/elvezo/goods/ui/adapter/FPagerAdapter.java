/*
 * Pages a fixed list of fragments in a ViewPager by index. Titles come from the parallel array, or
 * from the position number when no array is given. Returning POSITION_NONE makes every
 * notifyDataSetChanged drop and rebuild all pages, so changes to the list contents take effect.
 */
package com.elvezo.goods.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class FPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;
    private String[] titles;

    public FPagerAdapter(FragmentManager fm, List<Fragment> fragments,String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // When titles is non-null it needs at least getCount() entries. Without an array, position
        // 2 is titled "2".
        if (titles != null){
            return titles[position];
        }else {
            return position+"";
        }
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE; //  更新FragmentViewPager
    }
}
