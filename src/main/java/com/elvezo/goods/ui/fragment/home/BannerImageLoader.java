package com.elvezo.goods.ui.fragment.home;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.f;
import com.bumptech.glide.request.e;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.a.b_2;

class BannerImageLoader implements XBanner.c {
    final AdvBannerCallback callback;

    BannerImageLoader(AdvBannerCallback advBannerCallback) {
        this.callback = advBannerCallback;
    }

    /**
     * obj must be a b_2 whose a() returns a String, and view must be an AppCompatImageView;
     * otherwise the casts throw ClassCastException.
     */
    @Override
    public void a(XBanner xBanner, Object obj, View view, int position) {
        String url = (String) ((b_2) obj).a();
        f<Drawable> request = Glide.with(this.callback.fragment.getContext()).a(url);
        new e();
        // rounded corners with a radius of 15
        request.a(e.a(new com.bumptech.glide.load.resource.bitmap.t(15)));
        request.a((AppCompatImageView) view);
    }
}
