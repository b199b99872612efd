package com.elvezo.goods.ui.fragment.home;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

class BannerImageLoader implements XBanner.XBannerAdapter {
    final AdvBannerCallback callback;

    BannerImageLoader(AdvBannerCallback advBannerCallback) {
        this.callback = advBannerCallback;
    }

    /**
     * obj must be a SimpleBannerInfo whose getXBannerUrl() returns a String, and view must be an
     * AppCompatImageView; otherwise the casts throw ClassCastException.
     */
    @Override
    public void loadBanner(XBanner xBanner, Object obj, View view, int position) {
        String url = (String) ((SimpleBannerInfo) obj).getXBannerUrl();
        RequestBuilder<Drawable> request = Glide.with(this.callback.fragment.getContext()).load(url);
        new RequestOptions();
        // rounded corners with a radius of 15
        request.apply(RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(15)));
        request.into((AppCompatImageView) view);
    }
}
