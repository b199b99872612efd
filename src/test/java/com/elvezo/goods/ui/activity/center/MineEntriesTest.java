/*
 * Opens four screens reached from the mine tab (missions, collections, membership, poster) and
 * checks what each shows from the test server. Most are started with the intent that
 * MineFragmentTest.menuEntry gives for a signed-in phone number and a menu label. The membership
 * screen is instead reached from the mine tab's open_vip button.
 */
package com.elvezo.goods.ui.activity.center;

import static com.elvezo.goods.ui.fragment.my.MineFragmentTest.menuEntry;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.elvezo.goods.R;
import com.elvezo.goods.ServerTest;
import com.elvezo.goods.TestServer;
import com.elvezo.goods.ui.activity.MainActivity;
import com.elvezo.goods.ui.activity.goods.GoodsDetailActivity;
import com.elvezo.goods.ui.fragment.my.MineFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

/** The mine tab's entries in this package: missions, collections, membership, the poster. */
@RunWith(RobolectricTestRunner.class)
public class MineEntriesTest extends ServerTest {

    private static int rows(RecyclerView list) {
        // Counts the adapter's items rather than laid-out children, so the result does not depend
        // on how much of the list fits on the test display.
        return list.getAdapter().getItemCount();
    }

    @Test
    public void missionCenterListsItsMissionsAndRefreshes() {
        MissionCenterActivity missions = Robolectric.buildActivity(MissionCenterActivity.class,
                menuEntry("13800000001", "任务中心")).setup().get();
        RecyclerView list = missions.findViewById(R.id.recycler_view);
        // The server gives 15 missions. After onRefresh and a second of looper time the count is
        // still 15, so the refresh did not append a second copy.
        assertEquals(15, rows(list));
        assertTrue(TestServer.shows(missions, "购买商品") && TestServer.shows(missions, "红包领取"));
        missions.onRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(15, rows(list));
    }

    @Test
    public void collectionsShowBothTabs() {
        MyCollectActivity collect = Robolectric.buildActivity(MyCollectActivity.class,
                menuEntry("13800000001", "我的收藏")).setup().get();
        // Idling lets the pager build its tab pages before their titles and count are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TestServer.shows(collect, "禾悦") && TestServer.shows(collect, "淘客"));
        ViewGroup pager = collect.findViewById(R.id.view_pager);
        assertEquals(2, pager.getChildCount());
    }

    @Test
    public void openMemberListsTheMemberGoodsAndOpensOne() {
        TestServer.loginAs("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The mine tab must be loaded before its open_vip button can be clicked; the membership
        // screen is then built from the intent that the click started.
        MineFragmentTest.mineTab(main).findViewById(R.id.open_vip).performClick();
        OpenMemberActivity member = Robolectric.buildActivity(OpenMemberActivity.class, TestServer.nextScreen(main))
                .setup().get();
        TestServer.waitFor(() -> TestServer.shows(member, "坚果大礼包") && TestServer.shows(member, "￥1999.00"));
        RecyclerView list = member.findViewById(R.id.recyclerView);
        // Tapping the first goods row is expected to start GoodsDetailActivity.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = TestServer.nextScreen(member);
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    public void posterShowsTheServersPicturesAndSavesOne() {
        // External storage is reported as mounted so that saving the poster can write a file to
        // it.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        SpreadActivity spread = Robolectric.buildActivity(SpreadActivity.class,
                menuEntry("13800000002", "推广海报")).setup().get();
        // Waits for both server pictures to be in the card adapter and for a card to be primary
        // before saving.
        TestServer.waitFor(() -> spread.cardAdapter.getCount() == 2 && spread.cardAdapter.getPrimaryView() != null);
        spread.findViewById(R.id.tv_save_poster).performClick();
        TestServer.waitFor(() -> "保存成功".equals(TestServer.lastToast()));
        // Exactly one file with the spread_ prefix is expected in external storage after the save.
        File[] saved = Environment.getExternalStorageDirectory().listFiles((dir, name) -> name.startsWith("spread_"));
        assertEquals(1, saved.length);
        // Share is tapped only to run its path; nothing is asserted about it.
        spread.findViewById(R.id.tv_share_poster).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
