/*
 * Supplies the image for one XBanner slide. It holds the whole AdvBean list and one position, and
 * getXBannerUrl reads that entry's thumb when asked. BannerImageLoader then casts this thumb to
 * String.
 */
package com.elvezo.goods.ui.fragment.home;

import com.elvezo.goods.ui.bean.AdvBean;
import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.util.List;

class BannerItem extends SimpleBannerInfo {
    final AdvBannerCallback owner;
    final List advList;
    final int index;

    BannerItem(AdvBannerCallback advBannerCallback, List list, int position) {
        this.owner = advBannerCallback;
        this.advList = list;
        this.index = position;
    }

    @Override
    public Object getXBannerUrl() {
        return ((AdvBean) this.advList.get(this.index)).thumb;
    }
}
