/*
 * Reaches the red packet record screen from the circle screen's top-bar popup menu, by two routes.
 * One route comes through the circle tab via MyCircleActivityTest.open; the other builds the
 * circle screen directly from the mine tab's menu entry intent. The tests check the received and
 * sent totals and the header's member name.
 */
package com.elvezo.goods.ui.activity.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.elvezo.goods.R;
import com.elvezo.goods.ServerTest;
import com.elvezo.goods.TestServer;
import com.elvezo.goods.ui.bean.RedPacketBean;
import com.elvezo.goods.ui.fragment.my.MineFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MyRedPacketRecordActivityTest extends ServerTest {

    /** The menu's red packet records: received, and (from the sheet) sent, with their totals. */
    @Test
    public void redPacketRecordsShowReceivedAndSent() {
        MyCircleActivity mine = MyCircleActivityTest.open();
        mine.findViewById(R.id.qmui_topbar_item_right_btn).performClick();
        mine.menuPopup.getContentView().findViewById(R.id.my_red).performClick();
        MyRedPacketRecordActivity records = Robolectric.buildActivity(MyRedPacketRecordActivity.class, TestServer.nextScreen(mine)).setup().get();
        // The first account has received nothing, so the total reads 0.00 once the request is
        // answered, and the list stays empty.
        TestServer.waitFor(() -> "0.00".equals(records.total_price.getText().toString()));
        assertTrue(records.adapter.getData().isEmpty());

        records.mRightButton.performClick();
        // Item 1 of the right button's sheet switches the screen to sent packets. This changes the
        // title, the total and the rows together.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        TestServer.waitFor(() -> records.adapter.getData().size() == 1);
        assertEquals("发出红包", records.mTitle.getText().toString());
        assertEquals("2.00", records.total_price.getText().toString());
        RedPacketBean sent = records.adapter.getData().get(0);
        assertEquals("2.00", sent.getBonus_money());
    }

    /** From the mine tab's 我的圈子, the records' header names the member the mine tab loaded. */
    @Test
    public void recordsHeaderNamesTheMember() {
        MyCircleActivity mine = Robolectric.buildActivity(MyCircleActivity.class,
                MineFragmentTest.menuEntry("13800000001", "我的圈子")).setup().get();
        mine.findViewById(R.id.qmui_topbar_item_right_btn).performClick();
        mine.menuPopup.getContentView().findViewById(R.id.my_red).performClick();
        MyRedPacketRecordActivity records = Robolectric.buildActivity(MyRedPacketRecordActivity.class, TestServer.nextScreen(mine)).setup().get();
        assertEquals("张三共收到", records.username.getText().toString());
    }
}
