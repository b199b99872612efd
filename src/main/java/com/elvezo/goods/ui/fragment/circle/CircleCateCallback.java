/*
 * Builds the circle category tabs from a network response. It parses the category list into the
 * owning fragment, then creates one page per category behind a leading all-items page, and binds
 * the pager and tab layout together. All results are written straight into the fragment's fields,
 * which later code such as the tab listener reads back.
 */
package com.elvezo.goods.ui.fragment.circle;

import android.text.TextUtils;

import com.elvezo.goods.R;
import com.elvezo.goods.listener.NetworkCallback;
import com.elvezo.goods.ui.adapter.FPagerAdapter;
import com.elvezo.goods.utils.JsonUtils;
import com.elvezo.goods.utils.GoodsUtilsKt;

import java.util.ArrayList;

class CircleCateCallback extends NetworkCallback {
    final CircleFragment fragment;
    
    CircleCateCallback(CircleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String json, int errCode) {
        String result = GoodsUtilsKt.extractResult(json);
        // An empty extracted result returns here and leaves the fragment's tabs and pager
        // untouched.
        if (TextUtils.isEmpty(result)) {
            return;
        }

        fragment.cateList = JsonUtils.parseJson(result, new CircleCateListToken(this));

        fragment.fragments = new ArrayList<>();
        // Keeps every page alive, since the page count is the categories plus the leading page.
        // For example, 3 categories give 4 pages and a limit of 4.
        fragment.customVp.setOffscreenPageLimit(fragment.cateList.size() + 1);
        fragment.titleList.add("全部");
        fragment.fragments.add(CircleItemFragment.newInstance(String.valueOf(0)));
        for (int i = 0; i < fragment.cateList.size(); i++) {
            fragment.titleList.add(fragment.cateList.get(i).getTitle());
            fragment.fragments.add(CircleItemFragment.newInstance(String.valueOf(fragment.cateList.get(i).getId())));
        }
        fragment.titles = fragment.titleList.toArray(new String[fragment.titleList.size()]);
        fragment.pagerAdapter = new FPagerAdapter(fragment.getChildFragmentManager(), fragment.fragments, fragment.titles);
        fragment.customVp.setAdapter(fragment.pagerAdapter);
        fragment.tabLayout.setTabTextColors(fragment.getResources().getColor(R.color.color_333333), fragment.getResources().getColor(R.color.color_e3294d));

        // This runs after setAdapter so the tabs are built from the adapter that was just set.
        fragment.tabLayout.setupWithViewPager(fragment.customVp);
    }
}
