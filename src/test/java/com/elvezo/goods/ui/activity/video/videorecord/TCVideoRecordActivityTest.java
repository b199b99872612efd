package com.elvezo.goods.ui.activity.video.videorecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.elvezo.goods.R;
import com.elvezo.goods.TestServer;
import com.elvezo.goods.common.AppContext;
import com.elvezo.goods.ui.activity.MainActivity;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TCVideoRecordActivityTest {

    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TestServer.stop();
    }

    /** Taps the home tab's floating menu and its video item; gives what it started. */
    private static Intent videoMenuItem() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup menu = main.findViewById(R.id.arcMenu);
        menu.getChildAt(menu.getChildCount() - 1).performClick();
        menu.getChildAt(1).performClick();
        return TestServer.nextScreen(main);
    }

    private static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /**
     * The home menu's video item opens the recorder; the speed and mode switch; a photo flashes and
     * is taken; recording stops at the recorder stand-in, which has no camera.
     */
    @Test
    public void recordFromHomeMenu() {
        TestServer.loginAs("13800000001");
        TCVideoRecordActivity record = Robolectric.buildActivity(TCVideoRecordActivity.class, videoMenuItem()).setup().get();

        record.fastButton.performClick();
        assertEquals(3, record.recordSpeed);
        assertNull(record.normalButton.getBackground());

        record.takePhotoText.performClick();
        assertTrue(record.takePhotoText.isSelected());
        assertFalse(record.clickShotText.isSelected());
        tap(record.recordButton);
        assertEquals(View.VISIBLE, record.photoFlashView.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals("拍照成功", TestServer.lastToast());
        assertFalse(record.takingPhoto);

        record.clickShotText.performClick();
        tap(record.recordButton);
        assertEquals(View.GONE, record.speedPanel.getVisibility());
        assertEquals("录制失败", TestServer.lastToast());
        assertFalse(record.recording);
    }

    /** Signed out, the menu's video item asks for the login instead. */
    @Test
    public void signedOutAsksForLogin() {
        AppContext.getInstance().saveToken("");
        assertNull(videoMenuItem());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
