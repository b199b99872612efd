/*
 * Opens the shop and shareholder screens with the intents that MineFragmentTest.menuEntry builds
 * for a seeded user and a menu label. It checks that each screen's window holds its title text,
 * and for the shareholder screen also 股东须知.
 */
package com.elvezo.goods.ui.activity;

import static com.elvezo.goods.ui.fragment.my.MineFragmentTest.menuEntry;
import static org.junit.Assert.assertTrue;

import com.elvezo.goods.ServerTest;
import com.elvezo.goods.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 我要开店 and 股东中心, reached only from the mine tab's menu. */
@RunWith(RobolectricTestRunner.class)
public class OpenShopActivityTest extends ServerTest {

    @Test
    public void shopAndShareholderScreensOpenFromTheMenu() {
        OpenShopActivity shop = Robolectric.buildActivity(OpenShopActivity.class,
                menuEntry("13800000001", "我要开店")).setup().get();
        // TestServer.shows searches the whole decor view for a text view with exactly this text,
        // whether or not the view is visible.
        assertTrue(TestServer.shows(shop, "我要开店"));
        ShareHolderCenterActivity holder = Robolectric.buildActivity(ShareHolderCenterActivity.class,
                menuEntry("13800000001", "股东中心")).setup().get();
        assertTrue(TestServer.shows(holder, "股东中心") && TestServer.shows(holder, "股东须知"));
    }
}
