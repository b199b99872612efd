/*
 * Drives the video recorder under Robolectric against TestServer. The home menu's video item
 * yields the Intent that starts the recorder, and synthetic touches drive its record button. The
 * files it records then pass through VideoReleaseActivityTest's helpers to publication. The first
 * test reads the video and cover files from disk right after recording and compares them with the
 * bytes served at the published video's href and thumb. The second test builds two recorders from
 * one Intent to show that tearing down the first lets the second record.
 */
package com.elvezo.goods.ui.activity.video.videorecord;

import static org.junit.Assert.assertArrayEquals;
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
import android.widget.EditText;

import com.elvezo.goods.R;
import com.elvezo.goods.ServerTest;
import com.elvezo.goods.TestServer;
import com.elvezo.goods.common.AppContext;
import com.elvezo.goods.ui.activity.MainActivity;
import com.elvezo.goods.ui.activity.video.VideoReleaseActivity;
import com.elvezo.goods.ui.activity.video.VideoReleaseActivityTest;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

import okio.BufferedSource;
import okio.Okio;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TCVideoRecordActivityTest extends ServerTest {

    /** Taps the home tab's floating menu and its video item; gives what it started. */
    private static Intent videoMenuItem() {
        // setup() runs the activity through create, start and resume, so its views exist before
        // the clicks below.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup menu = main.findViewById(R.id.arcMenu);
        // The menu's last child is clicked before the item at index 1, the same open-then-pick
        // order ShopFragmentTest uses with children 3 and 2.
        menu.getChildAt(menu.getChildCount() - 1).performClick();
        menu.getChildAt(1).performClick();
        // Gives null when the click started nothing, which signedOutAsksForLogin relies on.
        return TestServer.nextScreen(main);
    }

    /**
     * Sends DOWN and then UP 50 ms later at (1,1) through dispatchTouchEvent. Handlers registered
     * for touch events see the gesture, which performClick would skip.
     */
    private static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /**
     * The home menu's video item opens the recorder; 完成 with nothing recorded says why; the speed
     * and mode switch; a photo flashes and is taken; a recording in two parts goes with its cover
     * to the release screen, which uploads both and publishes the video under the member.
     */
    @Test
    public void recordFromHomeMenu() throws Exception {
        // A member must be signed in, otherwise the video item starts no recorder and shows a
        // dialog instead.
        TestServer.loginAs("13800000001");
        TCVideoRecordActivity record = Robolectric.buildActivity(TCVideoRecordActivity.class, videoMenuItem()).setup().get();
        // With nothing recorded, done only toasts and starts no release screen.
        record.findViewById(R.id.record_done).performClick();
        assertEquals("没有录制的视频", TestServer.lastToast());

        // recordSpeed becomes 3 and the normal button loses its background, so the choice has
        // moved off normal speed.
        record.fastButton.performClick();
        assertEquals(3, record.recordSpeed);
        assertNull(record.normalButton.getBackground());

        // Photo mode selects takePhotoText and deselects clickShotText, so the next tap takes a
        // photo instead of recording.
        record.takePhotoText.performClick();
        assertTrue(record.takePhotoText.isSelected());
        assertFalse(record.clickShotText.isSelected());
        tap(record.recordButton);
        assertEquals(View.VISIBLE, record.photoFlashView.getVisibility());
        // The flash is visible at once. Advancing the main looper by 400 ms runs the delayed steps
        // that toast success and clear takingPhoto.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals("拍照成功", TestServer.lastToast());
        assertFalse(record.takingPhoto);

        // In click-shot mode the first tap starts recording and hides the speed panel. The second
        // and third taps split it into two parts, and paused ends false.
        record.clickShotText.performClick();
        tap(record.recordButton);
        assertEquals(View.GONE, record.speedPanel.getVisibility());
        assertTrue(record.recording);
        tap(record.recordButton);
        tap(record.recordButton);
        assertFalse(record.paused);
        // Done now starts VideoReleaseActivity with the video under path and the cover under
        // coverpath.
        record.findViewById(R.id.record_done).performClick();
        Intent release = TestServer.nextScreen(record);
        assertEquals(VideoReleaseActivity.class.getName(), release.getComponent().getClassName());
        // The files are read here so they can be compared byte for byte with what the server later
        // serves.
        byte[] video = Files.readAllBytes(new File(release.getStringExtra("path")).toPath());
        byte[] cover = Files.readAllBytes(new File(release.getStringExtra("coverpath")).toPath());

        VideoReleaseActivity screen = VideoReleaseActivityTest.releaseScreen(release);
        VideoReleaseActivityTest.pickFirstCategory(screen);
        ((EditText) screen.findViewById(R.id.et_content)).setText("刚录的小视频");
        screen.findViewById(R.id.btn_release).performClick();
        // The release screen finishes once upload and publishing are done, and waitFor polls until
        // then.
        TestServer.waitFor(screen::isFinishing);
        // the member's own videos in the first category (美食)
        JSONObject mine = TestServer.call("video", new JSONObject().put("type", 1).put("cateid", "1"))
                .getJSONArray("result").getJSONObject(0);
        // Index 0 of the listing is taken as the video just published.
        assertEquals("刚录的小视频", mine.getString("content"));
        // Equal arrays show that the upload carried the recorded files unchanged.
        assertArrayEquals(video, get(mine.getString("href")));
        assertArrayEquals(cover, get(mine.getString("thumb")));
    }

    /** Leaving the recorder while it records stops that recording, so the next recorder records. */
    @Test
    public void leavingWhileRecordingFreesTheRecorder() {
        TestServer.loginAs("13800000001");
        Intent open = videoMenuItem();
        // The controller is kept so this recorder's lifecycle can be driven to destroy.
        ActivityController<TCVideoRecordActivity> first = Robolectric.buildActivity(TCVideoRecordActivity.class, open).setup();
        first.get().clickShotText.performClick();
        tap(first.get().recordButton);
        assertTrue(first.get().recording);
        // Pause, stop and destroy run in that order while recording is still true.
        first.pause().stop().destroy();

        // The same Intent is reused, so only the first recorder's teardown differs between the two
        // runs.
        TCVideoRecordActivity again = Robolectric.buildActivity(TCVideoRecordActivity.class, open).setup().get();
        again.clickShotText.performClick();
        tap(again.recordButton);
        assertTrue(again.recording);
    }

    private static byte[] get(String url) throws Exception {
        // Reads the whole response body. Closing the buffered source also closes the URL stream.
        try (BufferedSource in = Okio.buffer(Okio.source(new URL(url).openStream()))) {
            return in.readByteArray();
        }
    }

    /** Signed out, the menu's video item asks for the login instead. */
    @Test
    public void signedOutAsksForLogin() {
        AppContext.getInstance().saveToken("");
        // After saveToken, the item starts no activity and a dialog shows.
        assertNull(videoMenuItem());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
