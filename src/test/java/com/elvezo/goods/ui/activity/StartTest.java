/*
 * Walks the app's start-up as a user meets it, against the test server. It covers the splash
 * screen leading to the welcome guide on a first launch, the ad screen on later launches, and the
 * main screen's tabs, login prompt and back-to-exit. The helpers poll for started intents, because
 * the screens start each other after delays and ask for permissions along the way. The local shows
 * checks, unlike TestServer.shows, only count views actually shown, so a hidden tab's text does
 * not count. Because the choice between welcome and ad screen comes from stored preferences, each
 * test clears them first.
 */
package com.elvezo.goods.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.elvezo.goods.R;
import com.elvezo.goods.ServerTest;
import com.elvezo.goods.TestServer;
import com.elvezo.goods.api.AppConfig;
import com.elvezo.goods.ui.fragment.circle.CircleFragment;
import com.elvezo.goods.ui.fragment.home.ShopFragment;
import com.elvezo.goods.ui.fragment.my.MineFragment;
import com.elvezo.goods.ui.fragment.video.VideoFragment;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends ServerTest {

    /** Each test starts as a fresh install (utilcode keeps its preferences across tests). */
    @Before
    public void freshInstall() {
        // What an earlier launch stored decides whether the splash screen leads to the welcome
        // guide or the ad screen.
        SPStaticUtils.clear();
    }

    /** Starts the manifest's launcher, as the home screen does. */
    private static Activity launch() {
        // The intent comes from the package manager, so it carries the launcher action and
        // category the manifest declares.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    /** Waits for the next screen of the app's own that is started (past permission dialogs), and opens it. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // A one-element array lets the lambda hand out the intent it found, since captured locals
        // must be effectively final.
        Intent[] started = new Intent[1];
        TestServer.waitFor(() -> {
            // Each poll takes one started intent off the queue. Intents without a component, such
            // as permission requests, are dropped, and polling goes on until a real screen
            // appears.
            started[0] = shadowOf(from).getNextStartedActivity();
            return started[0] != null && started[0].getComponent() != null;
        });
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        // The screen is built from the started intent itself, so it gets the extras the app sent.
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    private static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        // isShown is false when the view or any ancestor is not visible, so hidden fragments and
        // dialogs are skipped along with their children.
        if (!view.isShown()) {
            return false;
        }
        // contentEquals compares with the CharSequence directly, so styled text matches too.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void firstLaunchShowsWelcomeThenMain() {
        Activity splash = launch();
        WelcomeActivity welcome = next(splash, WelcomeActivity.class);
        // The splash screen finishes itself after starting the welcome guide.
        assertTrue(splash.isFinishing());
        // only the last guide page leads on
        welcome.viewPager.setCurrentItem(2);
        // Every child of the pager is clicked, so the test does not depend on which child holds
        // page 2.
        for (int i = 0; i < welcome.viewPager.getChildCount(); i++) {
            welcome.viewPager.getChildAt(i).performClick();
        }
        next(welcome, MainActivity.class);
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void laterLaunchShowsAdThenMain() {
        // The first launch is only run so that the second one goes to the ad screen.
        next(launch(), WelcomeActivity.class);
        ADActivity ad = next(launch(), ADActivity.class);
        // This waits until the countdown text reads exactly "4  跳过", with two spaces.
        TestServer.waitFor(() -> shows(ad, "4  跳过"));
        next(ad, MainActivity.class);
        assertTrue(ad.isFinishing());
        // the main screen opens once
        for (Intent again; (again = shadowOf(ad).getNextStartedActivity()) != null; ) {
            // Any later intent must be a permission request without a component, never a second
            // start of a screen.
            assertNull(again.getComponent());
        }

        // tapping the countdown skips it
        ADActivity skipped = next(launch(), ADActivity.class);
        // The countdown text starts out empty, so the tap waits until it has been written.
        TestServer.waitFor(() -> skipped.timesText.length() > 0);
        skipped.timesText.performClick();
        // No wait is needed here, so the tap starts the main screen at once.
        assertEquals(MainActivity.class.getName(),
                shadowOf(skipped).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tabsSwitchAndMineAsksForLogin() {
        // With the value cleared, the wait below can only pass once the config request has filled
        // it with the server's "1.0.0".
        AppConfig.androidVersions = null;
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        assertTrue(Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.READ_PHONE_STATE));
        // the config request fills AppConfig, the shop tab shows the home entries
        TestServer.waitFor(() -> "1.0.0".equals(AppConfig.androidVersions) && shows(main, "环球购"));

        main.findViewById(R.id.rb_circle).performClick();
        // Switching tabs hides the shop content, so both conditions together show the switch
        // finished.
        TestServer.waitFor(() -> shows(main, "二手闲置") && !shows(main, "环球购"));
        assertTrue(fragment(main, CircleFragment.class).isVisible());

        main.findViewById(R.id.rb_video).performClick();
        TestServer.waitFor(() -> shows(main, "短视频") && shows(main, "美食"));
        // The circle fragment stays in the fragment manager after the switch but is no longer
        // visible.
        assertFalse(fragment(main, CircleFragment.class).isVisible());

        // no token: the login prompt, and the video tab stays
        main.findViewById(R.id.rb_mine).performClick();
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您还没有登录，请先进行登录"));
        // Without a token the mine fragment is never added, and the video tab stays on screen.
        assertNull(fragment(main, MineFragment.class));
        assertTrue(fragment(main, VideoFragment.class).isVisible());

        // loginAs stores a seeded user's token straight from the server, so the next tap on mine
        // opens the tab and shows that user's name 张三.
        TestServer.loginAs("13800000001");
        main.findViewById(R.id.rb_mine).performClick();
        TestServer.waitFor(() -> shows(main, "张三"));
        main.findViewById(R.id.rb_shop).performClick();
        TestServer.waitFor(() -> shows(main, "环球购") && !shows(main, "张三"));
        assertTrue(fragment(main, ShopFragment.class).isVisible());
    }

    /**
     * Returns the first added fragment of the type, or null when none of that type has been added.
     */
    private static <T> T fragment(MainActivity main, Class<T> type) {
        for (Object f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    @Test
    public void backTwiceExits() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The first back press only shows a toast.
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // A second back press right after the first finishes the main screen.
        assertTrue(main.isFinishing());
    }
}
