/*
 * Opens two web screens the way the app does and checks, through Robolectric's WebView shadow,
 * which URL each screen asked its view to load. The expected URLs are built from the goods.api
 * system property.
 */
package com.elvezo.goods.ui.webpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.elvezo.goods.R;
import com.elvezo.goods.ServerTest;
import com.elvezo.goods.TestServer;
import com.elvezo.goods.ui.fragment.my.MineFragmentTest;
import com.elvezo.goods.ui.webview.X5WebExplorerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest extends ServerTest {

    /**
     * Also called with CouponWebActivity and OpenWebActivity, which the calls below therefore show
     * to be X5WebExplorerActivity types. The cast needs the page's view to be a platform WebView.
     */
    static String loaded(X5WebExplorerActivity page) {
        return shadowOf((WebView) page.mWebView.getView()).getLastLoadedUrl();
    }

    /** The mine tab's coupon entry opens the server's coupon page; its "领券" button opens the coupon centre in the browser. */
    @Test
    public void couponEntryOpensTheCouponPage() {
        Intent open = MineFragmentTest.menuEntry("13800000001", "优惠券");
        CouponWebActivity coupons = Robolectric.buildActivity(CouponWebActivity.class, open).setup().get();
        String page = System.getProperty("goods.api") + "/page/coupon";
        assertEquals(page, loaded(coupons));
        coupons.findViewById(R.id.topbar_webview_r1).performClick();
        Intent centre = TestServer.nextScreen(coupons);
        assertEquals(X5WebExplorerActivity.class.getName(), centre.getComponent().getClassName());
        // The browser started by the 领券 button loads the same coupon page URL.
        assertEquals(page, loaded(Robolectric.buildActivity(X5WebExplorerActivity.class, centre).setup().get()));
    }

    /** A link the shop hands out opens in the plain web page, which its close button leaves. */
    @Test
    public void openWebPageLoadsTheLinkAndCloses() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        String link = System.getProperty("goods.api") + "/page/goods/8001";
        OpenWebActivity.startWebExplorer(from, link);
        OpenWebActivity web = Robolectric.buildActivity(OpenWebActivity.class, TestServer.nextScreen(from)).setup().get();
        assertEquals(link, loaded(web));
        web.findViewById(R.id.topbar_webview_l2).performClick();
        // The top bar's l2 button finishes the screen.
        assertTrue(web.isFinishing());
    }
}
