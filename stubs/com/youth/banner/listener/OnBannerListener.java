// Stand-in for Banner 1.x (com.youth.banner:banner:1.4.10), not served for the support library;
// only the members this app calls.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
