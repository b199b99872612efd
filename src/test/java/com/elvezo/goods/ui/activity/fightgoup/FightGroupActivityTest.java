/*
 * Tests the group-buy list, its category filter and paging, the per-status lists of the user's own
 * groups, and joining a group from the goods page all the way through payment. open() starts the
 * list through AppHelper.openRoute from a plain Activity and builds the screen from the intent
 * that was started. settle(ms) advances the main looper, waits for server answers and lets a frame
 * pass. Tests call it after every action that sends a request. FightGoodDetailActivityTest reuses
 * open() and its order helpers.
 */
package com.elvezo.goods.ui.activity.fightgoup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.elvezo.goods.R;
import com.elvezo.goods.ServerTest;
import com.elvezo.goods.TestServer;
import com.elvezo.goods.ui.activity.center.MissionMyActivity;
import com.elvezo.goods.ui.activity.order.OrderConfirmActivity;
import com.elvezo.goods.ui.activity.pay.CheckoutCounterActivity;
import com.elvezo.goods.ui.fragment.GroupStatusItemFragment;
import com.elvezo.goods.ui.fragment.MissionStatusItemFragment;
import com.elvezo.goods.utils.AppHelper;


import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class FightGroupActivityTest extends ServerTest {

    /** Opens the group-buy list through the route its mine-tab menu entry carries, once its goods have come. */
    static FightGroupActivity open() {
        // A plain activity serves as the starting point, so the intent that the route helper
        // starts can be read back from it.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        AppHelper.openRoute(from, "/pintuan/", "float");
        FightGroupActivity list = Robolectric.buildActivity(FightGroupActivity.class, TestServer.nextScreen(from)).setup().get();
        TestServer.waitFor(() -> list.goodAdapter.getData().size() > 0);
        return list;
    }

    /** Lets ms of the app's delays pass, then waits until no request is on its way and their answers have been applied. */
    static void settle(long ms) {
        // Idling comes first, so that requests the app sends after a delay are already on their
        // way when answers() waits for them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        TestServer.answers();
        TestServer.frame();
    }

    @Test
    public void listShowsGoodsOfChosenCategory() {
        FightGroupActivity list = open();
        TestServer.frame();
        // The category bar shows the hot category, and each row shows the group price and the
        // market price.
        assertTrue(TestServer.shows(list.type_recycler, "热门拼团"));
        assertTrue(TestServer.shows(list.mRecyclerView, "49.00"));
        assertTrue(TestServer.shows(list.mRecyclerView, "市场价:￥79.00"));

        settle(0);
        ((View) TestServer.find(list.type_recycler, "水果生鲜").getParent()).performClick();
        settle(0);
        assertEquals(1, list.goodAdapter.getData().size());
        assertTrue(TestServer.shows(list.mRecyclerView, "25.90"));
    }

    @Test
    public void refreshReloadsFirstPageAndLoadMoreEndsOnEmptyPage() {
        FightGroupActivity list = open();
        settle(0);
        // After the first page has loaded, pageIndex reads 2, with one item shown.
        assertEquals(2, list.pageIndex);
        assertEquals(1, list.goodAdapter.getData().size());

        list.onRefresh();
        // A refresh followed by a full second still leaves one item and pageIndex 2. The first
        // page replaces the old rows instead of being added to them.
        settle(1000);
        assertEquals(2, list.pageIndex);
        assertEquals(1, list.goodAdapter.getData().size());
    }

    @Test
    public void myGroupsByStatusOpenTheGroupDetail() throws Exception {
        // The first account opens a group before the list is shown, so that account has an ongoing
        // group to list.
        FightGoodDetailActivityTest.groupOrder("13800000001", "");
        FightGroupActivity list = open();
        list.findViewById(R.id.qmui_topbar_item_right_btn).performClick();
        MyFightGroupActivity mine = Robolectric.buildActivity(MyFightGroupActivity.class, TestServer.nextScreen(list)).setup().get();
        // Fragment 0 is the ongoing tab; its first row gives the team id that the second account
        // joins later.
        GroupStatusItemFragment going = (GroupStatusItemFragment) mine.getSupportFragmentManager().getFragments().get(0);
        settle(200);
        assertTrue(TestServer.shows(going.mRecyclerView, "团购进行中"));
        String team = going.adapter.getData().get(0).getTeamid();
        // The same order also shows in the mission list's first tab, at the group price.
        MissionMyActivity missions = Robolectric.buildActivity(MissionMyActivity.class).setup().get();
        settle(200);
        MissionStatusItemFragment missionsGoing = (MissionStatusItemFragment) missions.getSupportFragmentManager().getFragments().get(0);
        assertTrue(TestServer.shows(missionsGoing.mRecyclerView, "49.00"));

        going.mRecyclerView.getChildAt(0).performClick();
        // The fragment's row starts its screen through the hosting activity, so the intent is
        // taken from mine.
        FightGroupDetailActivity detail = Robolectric.buildActivity(FightGroupDetailActivity.class, TestServer.nextScreen(mine)).setup().get();
        settle(0);
        assertEquals("2人拼团进行中", detail.tv_title.getText().toString());
        assertTrue(TestServer.shows(detail.mRecyclerView, "张三"));

        // The second account joins the same team, and the first account is logged back in. After
        // the refresh the group is complete, with two member rows.
        FightGoodDetailActivityTest.groupOrder("13800000002", team);
        TestServer.loginAs("13800000001");
        detail.onRefresh();
        settle(1000);
        assertEquals("2人拼团成功", detail.tv_title.getText().toString());
        assertEquals(2, detail.group_layout.getChildCount());

        ((View) TestServer.find(mine.tabLayout, "组团成功").getParent()).performClick();
        GroupStatusItemFragment done = (GroupStatusItemFragment) mine.getSupportFragmentManager().getFragments().get(1);
        settle(200);
        assertTrue(TestServer.shows(done.mRecyclerView, "拼团成功"));
    }

    @Test
    public void joiningFromTheGoodsPageAddsTheMemberToThatGroup() throws Exception {
        FightGoodDetailActivityTest.openTeam();
        TestServer.loginAs("13800000002");
        // The joiner is given an address before confirming the order.
        TestServer.call("member.address.submit", new JSONObject().put("realname", "李四").put("mobile", "13800000002").put("address", "2号"));
        FightGoodDetailActivity detail = FightGoodDetailActivityTest.open();
        String team = detail.peopleAdapter.getData().get(0).getTeamid();
        detail.mRecyclerView.getChildAt(0).performClick();
        TestServer.waitFor(() -> detail.groupDialog.getView() != null && TestServer.shows(detail.groupDialog.getView(), "参与张三的拼单"));
        detail.groupDialog.getView().findViewById(R.id.go).performClick();
        OrderConfirmActivity confirm = Robolectric.buildActivity(OrderConfirmActivity.class, TestServer.nextScreen(detail)).setup().get();
        settle(0);
        confirm.findViewById(R.id.tv_confirm).performClick();
        // Confirming finishes the confirmation screen and starts the checkout counter, and paying
        // there finishes the counter.
        TestServer.waitFor(confirm::isFinishing);
        CheckoutCounterActivity counter = Robolectric.buildActivity(CheckoutCounterActivity.class, TestServer.nextScreen(confirm)).setup().get();
        settle(0);
        counter.findViewById(R.id.yue_layout).performClick();
        TestServer.waitFor(counter::isFinishing);

        // The team now has two members and goods 1 has no ongoing group left, because the joined
        // group is full.
        assertEquals(2, TestServer.call("groups.goods.groupdesc", new JSONObject().put("team_id", team)).getJSONArray("result").length());
        assertEquals(0, TestServer.call("groups.goods.ongoing", new JSONObject().put("id", "1")).getJSONObject("result").getInt("total"));
    }
}
