/*
 * A Robolectric test of the avatar screen's album, crop and upload path, with the test standing in
 * for the other apps. It answers the album request with a picture file, writes the cropped JPEG
 * where the crop intent asks, and registers MediaStore as the provider for the media authority so
 * the screen's cleanup can be observed. It then checks the avatar URL the server holds and that
 * the cropped file was deleted and passed to the store's delete.
 */
package com.elvezo.goods.ui.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import com.elvezo.goods.R;
import com.elvezo.goods.ServerTest;
import com.elvezo.goods.TestServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UserAvatarActivityTest extends ServerTest {

    /** The device's media store, which forgets the cropped file after the upload. */
    public static class MediaStore extends ContentProvider {
        /**
         * Collects the first selection argument of each delete call, which the test expects to be
         * the cropped file's path.
         */
        final List<String> deleted = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        /**
         * The other operations do nothing and return null or 0, since the test only looks at
         * delete.
         */
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
        @Override public int delete(Uri uri, String selection, String[] args) {
            // Expects at least one selection argument, taken as the deleted path.
            deleted.add(args[0]);
            return 0;
        }
    }

    /** Album, crop (the test plays the crop app: it writes the picture where it is asked to), upload. */
    @Test
    public void pickedAndCroppedPictureBecomesTheAvatar() throws Exception {
        TestServer.loginAs("13800000003");
        // Creating the provider under the authority media sends the app's resolver calls for that
        // authority to this instance.
        MediaStore media = Robolectric.buildContentProvider(MediaStore.class).create("media").get();
        // Mounted storage and the granted camera and storage permissions are set before setup, so
        // the pick flow starts in that device state.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        UserAvatarActivity avatar = Robolectric.buildActivity(UserAvatarActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), UserAvatarActivity.class).putExtra("avatar", "")).setup().get();
        avatar.findViewById(R.id.more).performClick();
        avatar.findViewById(R.id.photo).performClick();

        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        // The picked file only has to exist as a real 300×300 PNG; its file URI is returned as the
        // album result.
        Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100,
                new FileOutputStream(picked));
        Intent album = shadowOf(avatar).getNextStartedActivityForResult().intent;
        shadowOf(avatar).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The album result has to lead straight to a crop request, which is checked by its action.
        Intent crop = shadowOf(avatar).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop output URI is read from the intent, and the test writes a 400×400 JPEG to that
        // path before answering, as a crop app would.
        Uri out = crop.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90,
                new FileOutputStream(out.getPath()));
        // The crop result carries no data, so the screen has to work from the output file it
        // named.
        shadowOf(avatar).receiveResult(crop, Activity.RESULT_OK, null);

        TestServer.waitFor(avatar::isFinishing);
        assertEquals("修改成功", TestServer.lastToast());
        String url = TestServer.call("member", new JSONObject()).getJSONObject("result").getString("avatar_url");
        // The URL is passed as the message so a failing check shows what the server stored.
        assertTrue(url, url.contains("MWS_APP_ANDROID_IMAGES/1/"));
        assertEquals(out.getPath(), media.deleted.get(0));
        assertTrue(!new File(out.getPath()).exists());
        // A last idle runs any work still queued on the main looper after the screen finished.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
