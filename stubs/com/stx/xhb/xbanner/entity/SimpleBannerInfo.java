// Stand-in for XBanner (com.xhb:xbanner:1.7.x), not served for the support library; only the
// members this app calls.
package com.stx.xhb.xbanner.entity;

/** One banner entry; the app says where its image is. */
public abstract class SimpleBannerInfo {
    public abstract Object getXBannerUrl();
}
