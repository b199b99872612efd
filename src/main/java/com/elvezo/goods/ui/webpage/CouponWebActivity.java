/*
 * Opens a web page with an extra right-side top-bar button labeled 领券, tinted with color_e3294d.
 * Tapping the button opens the base browser activity on AppConfig.couponUrl. The page itself loads
 * through the inherited intent handling.
 */
package com.elvezo.goods.ui.webpage;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import com.elvezo.goods.R;
import com.elvezo.goods.api.AppConfig;
import com.elvezo.goods.ui.webview.X5WebExplorerActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 *
 * 优惠活动-网页
 *
 */
public class CouponWebActivity extends X5WebExplorerActivity {

    /**
     * Puts the url under EXTRA_URL so the inherited handleIntent loads it.
     */
    public static void startWebExplorer(Context context, String url) {
        Intent intent = new Intent(context, CouponWebActivity.class);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    @Override
    public void initTopBarButtons(QMUITopBarLayout mTopBarLayout) {
        Button rightIcon = mTopBarLayout.addRightTextButton("领券", R.id.topbar_webview_r1);
        rightIcon.setTextColor(context.getResources().getColor(R.color.color_e3294d));
        // Opens a plain X5WebExplorerActivity rather than another CouponWebActivity, so the coupon
        // page gets no 领券 button of its own.
        rightIcon.setOnClickListener(v -> X5WebExplorerActivity.startWebExplorer(context, AppConfig.couponUrl));
    }

}
