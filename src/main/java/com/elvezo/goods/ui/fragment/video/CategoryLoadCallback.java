/*
 * Handles the category list response for ShortVideoMainFragment by parsing it into cateList, then
 * building one tab title and one ShortVideoItemFragment per category. It installs a new
 * FPagerAdapter on the pager and links the tab layout to it. The fragment's fields are written
 * directly, so its customVp and tabLayout are used as they stand when the response arrives.
 */
package com.elvezo.goods.ui.fragment.video;

import android.text.TextUtils;

import com.elvezo.goods.R;
import com.elvezo.goods.listener.NetworkCallback;
import com.elvezo.goods.ui.adapter.FPagerAdapter;
import com.elvezo.goods.utils.GoodsUtilsKt;
import com.elvezo.goods.utils.JsonUtils;

class CategoryLoadCallback extends NetworkCallback {
    final ShortVideoMainFragment mainFragment;

    CategoryLoadCallback(ShortVideoMainFragment mainFragment) {
        this.mainFragment = mainFragment;
    }

    @Override
    public void onResponse(String result, int state) {
        // extractResult pulls the payload out of the raw response. An empty payload skips all of
        // the work below, so the tabs already shown stay as they were.
        String json = GoodsUtilsKt.extractResult(result);
        if (!TextUtils.isEmpty(json)) {
            mainFragment.cateList = JsonUtils.parseJson(json, new CircleCateListToken(this));
            // The limit is the category count plus one, which keeps every category page alive once
            // it has been created. With 5 categories, for example, the limit is 6.
            mainFragment.customVp.setOffscreenPageLimit(mainFragment.cateList.size() + 1);
            // The titles and fragments lists are cleared first, so they line up with the
            // categories by index when the view is built again.
            mainFragment.titleList.clear();
            mainFragment.fragments.clear();
            for (int i = 0; i < mainFragment.cateList.size(); i++) {
                mainFragment.titleList.add(mainFragment.cateList.get(i).getTitle());
                // Each page is created from its category id with a second argument of 0, so page i
                // matches title i.
                mainFragment.fragments.add(ShortVideoItemFragment.newInstance(mainFragment.cateList.get(i).getId(), 0));
            }
            mainFragment.titles = mainFragment.titleList.toArray(new String[mainFragment.titleList.size()]);
            mainFragment.pagerAdapter = new FPagerAdapter(mainFragment.getChildFragmentManager(), mainFragment.fragments, mainFragment.titles);
            mainFragment.customVp.setAdapter(mainFragment.pagerAdapter);
            mainFragment.tabLayout.setTabTextColors(mainFragment.getResources().getColor(R.color.color_333333), mainFragment.getResources().getColor(R.color.color_e3294d));
            mainFragment.tabLayout.setupWithViewPager(mainFragment.customVp);
            // A new TabSelectedListener that holds this callback is added on every non-empty
            // response.
            mainFragment.tabLayout.addOnTabSelectedListener(new TabSelectedListener(this));
        }
    }
}
