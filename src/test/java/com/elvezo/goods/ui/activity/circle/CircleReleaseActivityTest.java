/*
 * Drives the circle post release screen, opened from the main screen's circle tab. The test fills
 * a category, text, an album photo, goods from AddGoodActivity and a red packet made in
 * AddRedActivity and chosen in RedEnvelopeActivity. Each child screen's result is delivered to the
 * release screen by hand with receiveResult, and the test then checks the circle feed and the
 * server. The helpers find views by type and text, lay lists out on their own, and parcel intents
 * so their extras are copied.
 */
package com.elvezo.goods.ui.activity.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.Parcel;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvezo.goods.R;
import com.elvezo.goods.ServerTest;
import com.elvezo.goods.TestServer;
import com.elvezo.goods.api.AppConfig;
import com.elvezo.goods.ui.activity.MainActivity;
import com.elvezo.goods.ui.activity.pay.AddRedActivity;
import com.elvezo.goods.ui.activity.pay.RedEnvelopeActivity;
import com.elvezo.goods.ui.bean.CircleBean;
import com.elvezo.goods.ui.dialog.PaymentDialog;
import com.elvezo.goods.ui.fragment.circle.CircleItemFragment;
import com.zhihu.matisse.ui.MatisseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CircleReleaseActivityTest extends ServerTest {

    /** The release screen from the circle tab's release button, once the app has its config. */
    static CircleReleaseActivity open(MainActivity main) {
        main.findViewById(R.id.rb_circle).performClick();
        // Waits until the config's red packet switch reads "1" before tapping release, so the
        // screen is not built before the config arrives.
        TestServer.waitFor(() -> "1".equals(AppConfig.redPacketSwitch));
        main.findViewById(R.id.right_button).performClick();
        CircleReleaseActivity release = Robolectric.buildActivity(CircleReleaseActivity.class, TestServer.nextScreen(main)).setup().get();
        // The category titles load from the server. Three are expected before the form is used.
        TestServer.waitFor(() -> release.cateTitles.size() == 3);
        return release;
    }

    static void pickCategory(CircleReleaseActivity release, int position) {
        release.cl_more.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((ListView) find(picker.getWindow().getDecorView(), ListView.class, null)).performItemClick(null, position, position);
        find(picker.getWindow().getDecorView(), TextView.class, "确定").performClick();
    }

    /** A photo from the album: the picker stand-in's answer. */
    static void addPhoto(CircleReleaseActivity release) throws Exception {
        // The storage and camera permissions are granted up front so that the photo tap goes
        // straight to the source dialog.
        shadowOf(release.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ((ViewGroup) row(release.mPhotoLayout, 0)).getChildAt(0).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // The dialog's item 1 is expected to open the Matisse album picker.
        Intent album = TestServer.nextScreen(release);
        assertEquals(MatisseActivity.class.getName(), album.getComponent().getClassName());
        // A real 60x40 PNG is written to the cache so that the upload has an actual file to send.
        // The picker's answer is a selection list holding just its path.
        File photo = new File(release.getCacheDir(), "beans.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(release).receiveResult(album, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                MatisseActivity.EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(Collections.singletonList(photo.getPath()))));
    }

    /**
     * A post with a category, text, a photo from the picker, goods from AddGoodActivity and a red
     * packet made in AddRedActivity (paid from the balance) and chosen in RedEnvelopeActivity: the
     * photo goes up through OSS to the server, and the post shows in the feed.
     */
    @Test
    public void releasedPostShowsInFeed() throws Exception {
        TestServer.loginAs("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CircleReleaseActivity release = open(main);
        pickCategory(release, 2);
        release.mEtContent.setText("新到的咖啡豆，欢迎品尝");
        addPhoto(release);

        // Tapping the first grid cell starts the goods picker.
        release.mGridView.performItemClick(release.mGridView.getChildAt(0), 0, 0);
        Intent pick = TestServer.nextScreen(release);
        // The picker is built from a parcelled copy of the intent, so it gets copied extras as it
        // would from the system.
        AddGoodActivity goods = Robolectric.buildActivity(AddGoodActivity.class, parcelled(pick)).setup().get();
        TestServer.waitFor(() -> goods.adapter.getData().size() > 1);
        // The second goods row's id is kept so it can be compared with the goods that the server
        // stores for the post.
        String goodsId = goods.adapter.getData().get(1).id;
        row(goods.good_list, 1).findViewById(R.id.check).performClick();
        find(goods.getWindow().getDecorView(), TextView.class, "确定").performClick();
        // The goods picker's result goes back to the release screen under the intent that started
        // the picker.
        shadowOf(release).receiveResult(pick, shadowOf(goods).getResultCode(), shadowOf(goods).getResultIntent());

        release.bouns_layout.performClick();
        Intent choose = TestServer.nextScreen(release);
        ActivityController<RedEnvelopeActivity> envelopes = Robolectric.buildActivity(RedEnvelopeActivity.class, choose).setup();
        // The envelope screen's top-bar button opens AddRedActivity, where a packet of 2 pieces
        // worth 2 is made.
        envelopes.get().findViewById(R.id.qmui_topbar_item_right_btn).performClick();
        AddRedActivity add = Robolectric.buildActivity(AddRedActivity.class, TestServer.nextScreen(envelopes.get())).setup().get();
        ((TextView) add.findViewById(R.id.tv_price)).setText("2");
        ((TextView) add.findViewById(R.id.tv_count)).setText("2");
        ((TextView) add.findViewById(R.id.send_msg)).setText("新店开张");
        // Releasing the packet shows the payment dialog once the looper is idle; the balance
        // option pays for it.
        add.findViewById(R.id.btn_release).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((PaymentDialog) add.getSupportFragmentManager().findFragmentByTag("paymentDialog")).getView()
                .findViewById(R.id.tv_balance).performClick();
        // AddRedActivity finishes once it is paid.
        TestServer.waitFor(add::isFinishing);
        // The envelope screen is cycled through pause and resume so that it loads again and lists
        // the new packet.
        envelopes.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        RecyclerView list = envelopes.get().findViewById(R.id.dataList);
        TestServer.waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
        // Tapping the packet sets the envelope screen's result, which the release screen shows as
        // the price 2.00.
        row(list, 0).performClick();
        shadowOf(release).receiveResult(choose, shadowOf(envelopes.get()).getResultCode(), shadowOf(envelopes.get()).getResultIntent());
        assertEquals("2.00", release.mTvPrice.getText().toString());

        release.btn_submit.performClick();
        // The release screen finishes once the post is accepted.
        TestServer.waitFor(release::isFinishing);

        // the circle tab's 生活分享 list shows the new post, its photo served from the upload
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(3).select();
        // After the tab is selected, a second of looper time lets the tab's fragments be created
        // and start loading.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        CircleItemFragment life = null;
        // Each feed fragment carries its category in the cateid argument. The one for "3" holds
        // the new post.
        for (Fragment f : main.getSupportFragmentManager().findFragmentById(R.id.content).getChildFragmentManager().getFragments()) {
            if ("3".equals(f.getArguments().getString("cateid"))) life = (CircleItemFragment) f;
        }
        List<CircleBean> posts = life.circleList;
        // Two posts are expected there, with the new one first.
        TestServer.waitFor(() -> posts.size() == 2);
        CircleBean post = posts.get(0);
        assertEquals("新到的咖啡豆，欢迎品尝", post.getContent());
        // the OSS client names the object without the port of the endpoint it put it to
        HttpURLConnection image = (HttpURLConnection) new URL(System.getProperty("goods.api")
                + new URL(post.mapThumb().get(0)).getPath()).openConnection();
        // The thumbnail must be served with status 200 and a non-empty body.
        assertEquals(200, image.getResponseCode());
        assertTrue(image.getContentLength() > 0);
        // On the server the post carries the chosen goods and 2 remaining packets, which matches
        // the count of 2. The balance reads 498.00 after the 2.00 packet was paid from it.
        JSONObject detail = TestServer.call("local.getlocalinfo", new JSONObject().put("id", post.getId())).getJSONObject("result");
        assertEquals(goodsId, detail.getJSONArray("goods").getJSONObject(0).getString("id"));
        assertEquals(2, detail.getInt("residuebonusnum"));
        assertEquals("498.00", TestServer.call("member", new JSONObject()).getJSONObject("result").getString("credit2"));
    }

    /** The form's checks in the code's order: category, content, a photo, then the red packet's count and amount. */
    @Test
    public void formChecksGiveTheirMessages() throws Exception {
        TestServer.loginAs("13800000002");
        CircleReleaseActivity release = open(Robolectric.buildActivity(MainActivity.class).setup().get());
        // Each submit fixes one more field and checks the next message. The last step uses 0.5,
        // which is below the minimum amount of 1.
        assertEquals("请选择分类", submit(release));
        pickCategory(release, 2);
        assertEquals("请填写内容", submit(release));
        release.mEtContent.setText("出一台相机");
        assertEquals("至少选择一张图片", submit(release));
        addPhoto(release);
        assertEquals("请填写红包个数", submit(release));
        release.mTvCount.setText("1");
        assertEquals("请填写红包金额", submit(release));
        release.mTvPrice.setText("0.5");
        assertEquals("最小红包金额为1", submit(release));
    }

    /** Taps 发布 (its click listener takes one tap per pass of the main looper) and gives the toast. */
    static String submit(CircleReleaseActivity release) {
        release.btn_submit.performClick();
        // Idling also lets the toast appear before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return TestServer.lastToast();
    }

    /** The view of a list's row, laid out on its own: the screens leave lists no room on the test display. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The intent as the other screen gets it from the system: its extras copied, not shared. */
    static Intent parcelled(Intent intent) {
        // The intent is written to a parcel, which is rewound to position 0 before it is read
        // back. The parcel is then recycled, and the caller keeps only the copy.
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(intent, 0);
        parcel.setDataPosition(0);
        Intent copy = parcel.readParcelable(Intent.class.getClassLoader());
        parcel.recycle();
        return copy;
    }

    /** The first view of the type (and text, when given) in the tree. */
    static View find(View root, Class<?> type, String text) {
        // The TextView cast happens only when text is given, so a type that is not a TextView must
        // be searched with null text.
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return root;
        }
        // The search is depth-first and checks the root before its children, so the first match in
        // tree order wins.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when nothing in the tree matches; callers that click the result fail on a miss.
        return null;
    }
}
