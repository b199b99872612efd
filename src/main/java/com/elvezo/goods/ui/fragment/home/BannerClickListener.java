/*
 * Handles taps on the XBanner that AdvBannerCallback builds. The tapped position picks an AdvBean
 * from the list shared with the BannerItems, and its link is opened through AppHelper.openRoute
 * with the "banner" tag, using the fragment's context reached through the owning callback.
 */
package com.elvezo.goods.ui.fragment.home;

import android.text.TextUtils;
import android.view.View;

import com.elvezo.goods.ui.bean.AdvBean;
import com.elvezo.goods.utils.AppHelper;
import com.stx.xhb.xbanner.XBanner;

import java.util.List;

class BannerClickListener implements XBanner.OnItemClickListener {
    final AdvBannerCallback owner;
    final List advList;

    BannerClickListener(AdvBannerCallback advBannerCallback, List list) {
        this.owner = advBannerCallback;
        this.advList = list;
    }

    @Override
    public void onItemClick(XBanner xBanner, Object obj, View view, int position) {
        String str = ((AdvBean) this.advList.get(position)).link;
        // A null or empty link makes the tap do nothing.
        if (!TextUtils.isEmpty(str)) {
            AppHelper.openRoute(this.owner.fragment.getContext(), str, "banner");
        }
    }
}
