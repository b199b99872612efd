/*
 * Robolectric tests of the mine tab of the main screen, run against the test server that
 * ServerTest provides. Each test signs a user in, starts MainActivity, switches to the tab and
 * waits until the member answer has filled the menu grid. It then checks the shown user and which
 * screen each button or grid entry starts. After every click, click idles the main looper, so any
 * started screen is already recorded when TestServer.nextScreen reads it back.
 */
package com.elvezo.goods.ui.fragment.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvezo.goods.R;
import com.elvezo.goods.ServerTest;
import com.elvezo.goods.TestServer;
import com.elvezo.goods.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest extends ServerTest {

    /** Opens the mine tab and waits for the member answer to fill it. */
    public static View mineTab(MainActivity main) {
        click(main.findViewById(R.id.rb_mine));
        View mine = null;
        // The tab's fragment is found by type among the activity's fragments; the click must
        // already have added it, or mine stays null and the lookup below cannot run.
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) mine = f.getView();
        }
        ViewGroup grid = mine.findViewById(R.id.floatLayout);
        // The grid stays empty until the member answer arrives, so a first child is the sign that
        // the tab is filled.
        TestServer.waitFor(() -> grid.getChildCount() > 0);
        return mine;
    }

    /** Signs in, opens the mine tab and taps the menu entry with this name: the screen it starts. */
    public static Intent menuEntry(String mobile, String name) {
        TestServer.loginAs(mobile);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup grid = mineTab(main).findViewById(R.id.floatLayout);
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Every child whose view shows the given name is clicked; the loop walks the grid to
            // its end either way.
            if (TestServer.shows(grid.getChildAt(i), name)) click(grid.getChildAt(i));
        }
        return TestServer.nextScreen(main);
    }

    /** A click, then the main looper idles (butterknife takes one click a frame). */
    static void click(View view) {
        view.performClick();
        // Idling runs the tasks the click posted, so a started screen is recorded before the
        // caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String screen(MainActivity main, View mine, int id) {
        click(mine.findViewById(id));
        Intent next = TestServer.nextScreen(main);
        // When an index extra is present it is glued straight onto the short class name, so the
        // order button's index 0 gives ".ui.activity.order.OrderManageActivity0". Without the
        // extra nothing is added, and when no screen started the result is null.
        return next == null ? null : next.getComponent().getShortClassName()
                + (next.hasExtra("index") ? next.getIntExtra("index", -1) : "");
    }

    @Test
    public void mineTabShowsTheUserAndOpensItsEntries() {
        TestServer.loginAs("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View mine = mineTab(main);
        assertEquals("张三", ((TextView) mine.findViewById(R.id.tv_username)).getText().toString());
        assertEquals("普通会员", ((TextView) mine.findViewById(R.id.tv_user_desc)).getText().toString());
        ViewGroup grid = mine.findViewById(R.id.floatLayout);
        assertEquals("我的账户", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_item_text)).getText().toString());

        // The order header opens the order list at index 0; the four status buttons open it at
        // indexes 1 to 4.
        assertEquals(".ui.activity.order.OrderManageActivity0", screen(main, mine, R.id.order_layout));
        assertEquals(".ui.activity.order.OrderManageActivity1", screen(main, mine, R.id.daifuk));
        assertEquals(".ui.activity.order.OrderManageActivity2", screen(main, mine, R.id.daifah));
        assertEquals(".ui.activity.order.OrderManageActivity3", screen(main, mine, R.id.daishouhu));
        assertEquals(".ui.activity.order.OrderManageActivity4", screen(main, mine, R.id.daipingj));
        assertEquals(".ui.activity.center.OpenMemberActivity", screen(main, mine, R.id.open_vip));
        assertEquals(".ui.activity.account.EditInformationActivity", screen(main, mine, R.id.iv_avatar));
        assertEquals(".ui.activity.center.SettingActivity", screen(main, mine, R.id.topbar_bargain_r1));
        click(mine.findViewById(R.id.qiandao));
        // The sign-in page is a web screen whose EXTRA_URL is built on the running server's port.
        assertEquals("http://127.0.0.1:" + server.port() + "/page/sign", TestServer.nextScreen(main).getStringExtra("EXTRA_URL"));
    }

    /** Every entry of the server's menu opens a screen: the route map holds each link it sends. */
    @Test
    public void everyMenuLinkOfTheServerOpensAScreen() {
        TestServer.loginAs("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup grid = mineTab(main).findViewById(R.id.floatLayout);
        StringBuilder opened = new StringBuilder();
        for (int i = 0; i < grid.getChildCount(); i++) {
            click(grid.getChildAt(i));
            Intent next = TestServer.nextScreen(main);
            // The greedy pattern drops everything up to the last dot, so
            // ".ui.activity.center.OpenMemberActivity" would leave "OpenMemberActivity". Each name
            // is followed by a space, which is why the expected string ends with one.
            opened.append(next.getComponent().getShortClassName().replaceAll(".*\\.", "")).append(' ');
            // Entries that pass a userid must pass the signed-in user's, which is "1" here.
            if (next.hasExtra("userid")) assertEquals("1", next.getStringExtra("userid"));
        }
        assertEquals("MyAccountActivity FollowActivity MyCollectActivity SpreadActivity UserDetailActivity "
                + "FightGroupActivity MyTeamActivity AddressActivity MyCircleActivity MissionCenterActivity "
                + "OpenShopActivity ShareHolderCenterActivity BargainActivity CouponWebActivity ", opened.toString());

        // a link the app has no screen for opens nothing and says so
        com.elvezo.goods.utils.AppHelper.openRoute(main, "/weizhi/", "float");
        // A route with no screen starts nothing and shows the not-yet-open toast instead.
        assertNull(TestServer.nextScreen(main));
        assertEquals(main.getString(R.string.not_function_yet_open), TestServer.lastToast());
    }
}
