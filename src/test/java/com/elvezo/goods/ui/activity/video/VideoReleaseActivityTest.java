/*
 * Tests choosing media and publishing it. media inserts a row into the media store and writes a
 * small file at the path the store gives. It gives that path a 5000 duration for the metadata
 * retriever, grants read storage permission, and can delete the file while the row stays. choose
 * picks the first video and returns the intent that started. release passes it through the cutter
 * and waits until the release screen has its categories and upload signature. A published video is
 * checked in the video list and by downloading its uploaded file.
 */
package com.elvezo.goods.ui.activity.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.content.Intent;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.elvezo.goods.R;
import com.elvezo.goods.ServerTest;
import com.elvezo.goods.TestServer;
import com.elvezo.goods.ui.activity.video.videoeditor.TCVideoCutterActivity;
import com.elvezo.goods.ui.activity.video.videojoiner.TCPictureJoinActivity;
import com.elvezo.goods.ui.fragment.video.ShortVideoItemFragment;
import com.elvezo.goods.ui.fragment.video.VideoFragmentTest;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

@RunWith(RobolectricTestRunner.class)
public class VideoReleaseActivityTest extends ServerTest {

    /** A clip recorded on the device: the media store lists it (and a file gone is still listed). */
    private static File clip(boolean exists) throws Exception {
        // nanoTime makes each clip's name distinct, so several clips in one test do not clash.
        return media(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "clip" + System.nanoTime() + ".mp4", "video/mp4", exists);
    }

    private static File media(Uri table, String name, String mime, boolean exists) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // The insert gives the new row's URI; its DATA column is the file path the store assigned,
        // and the file is written there.
        Uri uri = resolver.insert(table, values);
        File clip;
        try (Cursor c = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            c.moveToFirst();
            clip = new File(c.getString(0));
        }
        // The store's directory may not exist yet on the test file system; the write needs it.
        clip.getParentFile().mkdirs();
        Files.write(clip.toPath(), "a short clip".getBytes(StandardCharsets.UTF_8));
        // The retriever shadow answers only for registered paths; this one gets a duration of 5000
        // ms.
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");
        // Deleting after the row and metadata exist leaves a listed video with no file, the case
        // chooseAndReleaseChecks starts from.
        if (!exists) clip.delete();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        return clip;
    }

    /** Picks the first video in the chooser's video tab; gives the screen that opened, if any. */
    private static Intent choose() {
        ChooseActivity choose = Robolectric.buildActivity(ChooseActivity.class).setup().get();
        // Fragment 0 is the video tab.
        RecyclerView videos = choose.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycler_view);
        // The list fills asynchronously; the first item can be clicked only once its holder
        // exists.
        TestServer.waitFor(() -> videos.findViewHolderForAdapterPosition(0) != null);
        videos.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Null when the click started nothing, as for a listed file that is gone.
        return TestServer.nextScreen(choose);
    }

    /** The chosen video through the cutter to the release screen, with its categories and upload key loaded. */
    private static VideoReleaseActivity release(Intent cut) {
        TCVideoCutterActivity cutter = Robolectric.buildActivity(TCVideoCutterActivity.class, cut).setup().get();
        // Nothing is clicked in the cutter: the intent it has started once set up is taken as the
        // release screen.
        return releaseScreen(TestServer.nextScreen(cutter));
    }

    /** The release screen started by this intent, with its categories and upload key loaded. */
    public static VideoReleaseActivity releaseScreen(Intent intent) {
        VideoReleaseActivity release = Robolectric.buildActivity(VideoReleaseActivity.class, intent).setup().get();
        // The test server has three categories; the signature is needed before any upload can
        // start.
        TestServer.waitFor(() -> release.cateList.size() == 3 && !TextUtils.isEmpty(release.signature));
        return release;
    }

    public static void pickFirstCategory(VideoReleaseActivity release) {
        // ButterKnife's click listener takes the next click after a pass of the main loop
        shadowOf(Looper.getMainLooper()).idle();
        release.findViewById(R.id.cl_more).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Clicks every touchable TextView reading "确定" in the picker's window, which confirms the
        // first category.
        for (View v : picker.getWindow().getDecorView().getTouchables()) {
            if (v instanceof TextView && "确定".equals(((TextView) v).getText().toString())) v.performClick();
        }
    }

    /** A chosen video goes through the cutter to the release screen, is uploaded and published, and shows first in its category. */
    @Test
    public void chooseAndPublish() throws Exception {
        TestServer.loginAs("13800000001");
        clip(true);
        Intent cut = choose();
        assertEquals(TCVideoCutterActivity.class.getName(), cut.getComponent().getClassName());
        VideoReleaseActivity release = release(cut);
        pickFirstCategory(release);
        ((EditText) release.findViewById(R.id.et_content)).setText("新拍的小视频");
        release.findViewById(R.id.btn_release).performClick();
        TestServer.waitFor(release::isFinishing);

        // The new video must be first in the first category's list, its text shown with a "#"
        // prefix.
        ShortVideoItemFragment food = VideoFragmentTest.shortVideoList(VideoFragmentTest.videoTab(), 0);
        View first = VideoFragmentTest.item((RecyclerView) food.getView().findViewById(R.id.refreshRv), 0);
        assertEquals("#新拍的小视频", ((TextView) first.findViewById(R.id.content)).getText().toString());
        String href = food.videoList.get(0).getHref();
        // Reading the whole response as one token (delimiter \A) must give back the bytes media
        // wrote, which proves the file itself was uploaded.
        try (InputStream in = new URL(href).openStream(); Scanner sc = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            assertEquals("a short clip", sc.next());
        }
    }

    /** The chooser refuses a listed file that is gone; the release form wants a category and text; a file gone before the upload fails it, and a retry publishes. */
    @Test
    public void chooseAndReleaseChecks() throws Exception {
        TestServer.loginAs("13800000001");
        File clip = clip(false);
        // The file is gone, so choosing it starts no screen and a dialog is shown instead.
        assertNull(choose());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Writing the file back at the same path makes the still-listed row usable again.
        Files.write(clip.toPath(), "a short clip".getBytes(StandardCharsets.UTF_8));
        VideoReleaseActivity release = release(choose());
        release.findViewById(R.id.btn_release).performClick();
        assertEquals("请选择分类", TestServer.lastToast());
        pickFirstCategory(release);
        ((EditText) release.findViewById(R.id.et_content)).setText("  ");
        release.findViewById(R.id.btn_release).performClick();
        TestServer.waitFor(() -> "请填写内容".equals(TestServer.lastToast()));

        // Deleting the file after the form is valid makes the upload itself fail; the screen must
        // then hide its uploading dialog and enable the button again for a retry.
        clip.delete();
        ((EditText) release.findViewById(R.id.et_content)).setText("传不上去");
        // A main loop pass, as in pickFirstCategory, readies the button for another click.
        shadowOf(Looper.getMainLooper()).idle();
        release.findViewById(R.id.btn_release).performClick();
        TestServer.waitFor(() -> "视频文件不存在".equals(TestServer.lastToast()));
        assertFalse(release.uploadingDialog.isShowing());
        assertTrue(release.btn_release.isEnabled());
        Files.write(clip.toPath(), "a short clip".getBytes(StandardCharsets.UTF_8));
        release.findViewById(R.id.btn_release).performClick();
        TestServer.waitFor(release::isFinishing);
    }

    /** The photo tab wants a choice, then takes the chosen photos to the joiner, which shows them (it makes no video). */
    @Test
    public void choosePicturesToJoin() throws Exception {
        // Two images in the image table, the least the joiner path is exercised with here.
        media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "a.png", "image/png", true);
        media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "b.png", "image/png", true);
        ChooseActivity choose = Robolectric.buildActivity(ChooseActivity.class).setup().get();
        // Tab 1 is the photo tab, and its fragment is at index 1.
        choose.tabLayout.getTabAt(1).select();
        View photos = choose.getSupportFragmentManager().getFragments().get(1).getView();
        RecyclerView list = photos.findViewById(R.id.recycler_view);
        TestServer.waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        // With nothing chosen, next only toasts the "select multiple images" string.
        photos.findViewById(R.id.btn_next).performClick();
        assertEquals(choose.getString(R.string.tc_picture_choose_activity_please_select_multiple_images), TestServer.lastToast());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The main loop is idled after the two selections so the next button takes its click.
        shadowOf(Looper.getMainLooper()).idle();
        photos.findViewById(R.id.btn_next).performClick();
        Intent join = TestServer.nextScreen(choose);
        assertEquals(2, join.getStringArrayListExtra("pic_list").size());
        TCPictureJoinActivity joiner = Robolectric.buildActivity(TCPictureJoinActivity.class, join).setup().get();
        // The joiner's content view holds, two levels down, one child per picture, so two pictures
        // give two children.
        ViewGroup pictures = (ViewGroup) ((ViewGroup) ((ViewGroup) joiner.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        assertEquals(2, pictures.getChildCount());
    }
}
