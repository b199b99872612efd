/*
 * Handles the topic category response for NearbyMainFragment and builds its tabs from it. It
 * parses the result into fragment.categories and rebuilds the titles and page fragments so they
 * match category order. It then installs a new pager adapter and links the tab layout to the
 * pager. Every step writes straight into the fragment's fields.
 */
package com.elvezo.goods.ui.fragment.video;

import android.text.TextUtils;

import com.elvezo.goods.R;
import com.elvezo.goods.listener.NetworkCallback;
import com.elvezo.goods.ui.adapter.FPagerAdapter;
import com.elvezo.goods.utils.JsonUtils;
import com.elvezo.goods.utils.GoodsUtilsKt;

/**
 * desc: 话题列表回调
 */
class NearbyCategoryCallback extends NetworkCallback {

    final NearbyMainFragment fragment;

    NearbyCategoryCallback(NearbyMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String body, int code) {
        // An empty extracted result skips every step below, so the existing tabs and pages stay as
        // they were.
        String jsonStr = GoodsUtilsKt.extractResult(body);
        if (!TextUtils.isEmpty(jsonStr)) {
            fragment.categories = JsonUtils.parseJson(jsonStr, new CircleCateTypeToken(this));
            // The limit is one more than the category count so that all pages stay alive; with 4
            // categories the limit is 5.
            fragment.customVp.setOffscreenPageLimit(fragment.categories.size() + 1);

            // The titles and fragments lists are cleared first, so they line up with the
            // categories by index.
            fragment.titles.clear();
            fragment.fragments.clear();
            for (int i = 0; i < fragment.categories.size(); i++) {
                fragment.titles.add(fragment.categories.get(i).getTitle());
                // Each page is a ShortVideoItemFragment for that category's id, with 1 passed as
                // its second argument.
                fragment.fragments.add(ShortVideoItemFragment.newInstance(fragment.categories.get(i).getId(), 1));
            }

            // Gives the pager adapter the titles as an array, in the same order as the fragments
            // list.
            fragment.tabTitles = fragment.titles.toArray(new String[fragment.titles.size()]);

            fragment.pagerAdapter = new FPagerAdapter(fragment.getChildFragmentManager(), fragment.fragments, fragment.tabTitles);
            fragment.customVp.setAdapter(fragment.pagerAdapter);
            fragment.tabLayout.setTabTextColors(fragment.getResources().getColor(R.color.color_333333),fragment.getResources().getColor(R.color.color_e3294d));
            fragment.tabLayout.setupWithViewPager(fragment.customVp);
            // The listener is added on each non-empty response, so repeated responses attach more
            // than one listener to the same tab layout.
            fragment.tabLayout.addOnTabSelectedListener(new NearbyTabSelectedListener(this));
        }
    }
}
