/*
 * Fills the product detail screen from the goods response. The bean is stored on the activity
 * first; later the parameter list is built from that stored copy. The banner, title, prices,
 * brand, shipping origin, tax and HTML detail are then bound in turn. A null response changes
 * nothing.
 */
package com.elvezo.goods.ui.global;

import android.content.Context;
import android.widget.TextView;

import com.elvezo.goods.listener.LoadingCallback;
import com.elvezo.goods.ui.global.adapter.GlobalGoodParametAdapter;
import com.elvezo.goods.ui.global.bean.GlobalPurchaseBean;
import com.elvezo.goods.utils.glide.GlideBannerImageLoaderG2;

import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

/**
 * des：商品详情获取数据回调
 */
class PurchaseDataCallback extends LoadingCallback<GlobalPurchaseBean> {
    final GlobalPurchaseActivity activity;

    PurchaseDataCallback(GlobalPurchaseActivity globalPurchaseActivity, Context context) {
        super(context);
        activity = globalPurchaseActivity;
    }

    @Override
    public void onResponse(GlobalPurchaseBean globalPurchaseBean, int i) {
        if (globalPurchaseBean != null) {
            activity.goodsBean = globalPurchaseBean;
            List<String> list = globalPurchaseBean.mainImages;
            // Without a main image list the banner is not started.
            if (list != null) {
                activity.banner.setImages(list).setImageLoader(new GlideBannerImageLoaderG2()).start();
            }
            activity.mGoodsTitle.setText(globalPurchaseBean.skuName);
            TextView textView = activity.mMarketprice;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("￥");
            stringBuilder.append(globalPurchaseBean.price);
            // A price of 99 shows as "￥99".
            textView.setText(stringBuilder.toString());
            textView = activity.mMemberprice;
            stringBuilder = new StringBuilder();
            stringBuilder.append("（会员价:￥");
            stringBuilder.append(globalPurchaseBean.memberprice);
            stringBuilder.append(")");
            textView.setText(stringBuilder.toString());
            // 0 and 8 are View.VISIBLE and View.GONE, so the member price line shows only when
            // isMemberprice() is true. A member price of 89 reads "（会员价:￥89)".
            activity.mMemberprice.setVisibility(globalPurchaseBean.isMemberprice() ? 0 : 8);
            activity.mBrandName.setText(globalPurchaseBean.brandName);
            textView = activity.mDeliverCity;
            stringBuilder = new StringBuilder();
            stringBuilder.append(globalPurchaseBean.deliverCity);
            stringBuilder.append(" ");
            stringBuilder.append(globalPurchaseBean.virtualWarehouse);
            // City and warehouse are joined by one space, for example "A B".
            textView.setText(stringBuilder.toString());
            activity.mTariff.setText(globalPurchaseBean.tax);
            // The image getter loads the images in the detail HTML into this TextView. It is given
            // no base URL, and its final flag scales the images to the view's width.
            activity.mHtmlContent.setHtml(globalPurchaseBean.detailImages, new HtmlHttpImageGetter(activity.mHtmlContent, null, true));
            // A new parameter adapter replaces any earlier one on each response, and is filled
            // from the stored bean's attrs.
            activity.parameterAdapter = new GlobalGoodParametAdapter();
            activity.parameterAdapter.setNewData(activity.goodsBean.attrs);
        }
    }
}
