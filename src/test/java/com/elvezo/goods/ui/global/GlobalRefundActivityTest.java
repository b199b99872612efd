/*
 * Tests refunds and after-sales service. An order is made through GlobalScreens, then paid or
 * shipped. For a paid order, the refund form is checked field by field, submitted with a photo,
 * followed on GlobalAftermarkActivity, reopened for editing, and cancelled. A shipped order offers
 * both refund modes. For an exchange, the goods are sent back with an express number and the
 * resent goods are confirmed. Server state is read back through refund() and detail(); pickFirst
 * and pickPhoto drive the dialogs and the photo picker.
 */
package com.elvezo.goods.ui.global;

import static com.elvezo.goods.TestServer.waitFor;
import static com.elvezo.goods.ui.global.GlobalOrderManageActivityTest.details;
import static com.elvezo.goods.ui.global.GlobalOrderManageActivityTest.orders;
import static com.elvezo.goods.ui.global.GlobalOrderManageActivityTest.page;
import static com.elvezo.goods.ui.global.GlobalScreens.click;
import static com.elvezo.goods.ui.global.GlobalScreens.confirm;
import static com.elvezo.goods.ui.global.GlobalScreens.detail;
import static com.elvezo.goods.ui.global.GlobalScreens.next;
import static com.elvezo.goods.ui.global.GlobalScreens.order;
import static com.elvezo.goods.ui.global.GlobalScreens.pay;
import static com.elvezo.goods.ui.global.GlobalScreens.row;
import static com.elvezo.goods.ui.global.GlobalScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.elvezo.goods.R;
import com.elvezo.goods.ServerTest;
import com.elvezo.goods.TestServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class GlobalRefundActivityTest extends ServerTest {

    /** Confirms the shown picker with its first choices. */
    static void pickFirst() {
        // Works on the most recently shown dialog, so it must be called right after the picker
        // opens.
        click(TestServer.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
    }

    /**
     * Returns the "result" object of gpslmalls.order.refund for the order, which holds the refund
     * request stored on the server.
     */
    static JSONObject refund(String orderId) throws Exception {
        return TestServer.call("gpslmalls.order.refund", new JSONObject().put("orderid", orderId)).getJSONObject("result");
    }

    /** A photo the user picks in the photo picker (started for request 2008), made as a PNG file. */
    static void pickPhoto(Activity screen, String name) throws Exception {
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        // The picker must have been started for a result with request code 2008.
        assertEquals(2008, picker.requestCode);
        // png() writes the image into the screen's cache directory, so the returned path names a
        // real file.
        File photo = GlobalScreens.png(new File(screen.getCacheDir(), name));
        // Answers with RESULT_OK and the path as a one-element ArrayList under
        // EXTRA_SELECTED_PHOTOS.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("EXTRA_SELECTED_PHOTOS", new ArrayList<>(Collections.singletonList(photo.getPath()))));
    }

    @Test
    public void refundWithPhotoIsRequestedFollowedAndCancelled() throws Exception {
        TestServer.loginAs("13800000001");
        String id = order(3, 1);
        pay(id);
        GlobalOrderDetailsActivity details = details(page(orders(), 0, 1), 0);
        // A paid order that has not shipped shows 待发货 and offers a refund.
        assertEquals("待发货", text(details, R.id.tv_statusstr));
        click(details, R.id.tv_apply_refund);
        GlobalRefundActivity refund = next(details, GlobalRefundActivity.class);
        // The refundable maximum is the full order amount including freight, ￥109.00.
        assertEquals("提示:您可退款的最大金额为￥109.00", text(refund, R.id.tv_tips_price));
        // Submission checks the fields in order: mode, then reason, then amount. Each submit
        // reports only the first one missing.
        click(refund, R.id.qrb_submit_apply);
        assertEquals("请选择退款方式", TestServer.lastToast());
        click(refund, R.id.tv_select_mode);
        pickFirst();
        assertEquals("退款(仅退款不退货)", text(refund, R.id.tv_select_mode));
        click(refund, R.id.qrb_submit_apply);
        assertEquals("请选择退款原因", TestServer.lastToast());
        click(refund, R.id.tv_select_reason);
        pickFirst();
        ((EditText) refund.findViewById(R.id.et_refund_price)).setText("");
        click(refund, R.id.qrb_submit_apply);
        assertEquals("请填写退款金额", TestServer.lastToast());
        ((EditText) refund.findViewById(R.id.et_refund_price)).setText("200");
        click(refund, R.id.qrb_submit_apply);
        // Unlike the earlier toasts, which are read at once, this one is waited for.
        waitFor(() -> "退款金额不能大于订单金额".equals(TestServer.lastToast()));
        assertFalse(refund.isFinishing());

        ((EditText) refund.findViewById(R.id.et_refund_price)).setText("109.00");
        ((EditText) refund.findViewById(R.id.et_refund_content)).setText("不想要了");
        // The photo grid needs storage and camera permissions granted before its add cell starts
        // the picker.
        shadowOf(refund.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ((ViewGroup) row(refund.mPhotosSnpl, 0)).getChildAt(0).performClick();
        pickPhoto(refund, "box.png");
        // The grid then holds one photo.
        assertEquals(1, refund.mPhotosSnpl.getItemCount());
        click(refund, R.id.qrb_submit_apply);
        waitFor(refund::isFinishing);
        JSONObject request = refund(id);
        assertEquals("不想要了", request.getString("reason"));
        // The server stores the reason and the uploaded photo path as images.
        assertEquals(refund.photoPaths.get(0), request.getString("images"));

        // the details show the open request; its progress can be followed, edited and cancelled
        waitFor(() -> "待发货(申请退款中)".equals(text(details, R.id.tv_statusstr)));
        click(details, R.id.tv_check_progress);
        GlobalAftermarkActivity after = next(details, GlobalAftermarkActivity.class);
        // The after-sales status loads asynchronously.
        waitFor(() -> "等待商家处理".equals(text(after, R.id.tv_status)));
        assertEquals("109.00", text(after, R.id.tv_aftermark_price));
        assertEquals("不想要了", text(after, R.id.tv_aftermark_reason));
        click(after, R.id.qrb_updata_after);
        // The update button reopens the refund form.
        assertEquals(GlobalRefundActivity.class.getName(), TestServer.nextScreen(after).getComponent().getClassName());
        click(after, R.id.qrb_cancel_after);
        confirm();
        waitFor(after::isFinishing);
        // Cancelling the request resets refundstate to "0".
        assertEquals("0", detail(id).getString("refundstate"));
    }

    @Test
    public void shippedOrderOffersRefundAndReturn() throws Exception {
        TestServer.loginAs("13800000003");
        String id = order(3, 1);
        server.ship(id, "顺丰速运", "SF500");
        GlobalOrderDetailsActivity details = details(page(orders(), 0, 1), 0);
        // A shipped order offers after-sales service (tv_apply_after) instead of a refund-only
        // request.
        click(details, R.id.tv_apply_after);
        GlobalRefundActivity refund = next(details, GlobalRefundActivity.class);
        click(refund, R.id.tv_select_mode);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(TestServer.find(picker, "退款(仅退款不退货)"));
        View returnGoods = TestServer.find(picker, "退款退货");
        ((ListView) returnGoods.getParent()).performItemClick(returnGoods, 1, 1);
        pickFirst();
        assertEquals("退款退货", text(refund, R.id.tv_select_mode));
    }

    static void requestReturn(String id) throws Exception {
        // Files a return request straight on the server with rtype 2 and reason 其他, without using
        // the form; the after-sales screen shows it as 换货.
        TestServer.call("gpslmalls.order.refund.submit", new JSONObject().put("orderid", id).put("rtype", 2).put("reason", "其他"));
    }

    @Test
    public void exchangedGoodsAreSentBackAndTheNewOnesReceived() throws Exception {
        TestServer.loginAs("13800000002");
        String id = order(3, 1);
        server.ship(id, "顺丰速运", "SF200");
        requestReturn(id);
        GlobalOrderManageFragment all = page(orders(), 0, 1);
        GlobalOrderDetailsActivity details = details(all, 0);
        // The status shown adds 申请售后中 to 待收货.
        assertEquals("待收货(申请售后中)", text(details, R.id.tv_statusstr));
        click(details, R.id.tv_cancl_progress);
        confirm();
        waitFor(details::isFinishing);
        // Cancelling from the details resets refundstate to "0", so a new request can be filed.
        assertEquals("0", detail(id).getString("refundstate"));

        requestReturn(id);
        // The server agrees to the return, and the buyer is then asked to send the goods back.
        server.agreeReturn(id);
        details = details(all, 0);
        click(details, R.id.tv_check_progress);
        GlobalAftermarkActivity after = next(details, GlobalAftermarkActivity.class);
        waitFor(() -> "商家已同意，请寄回商品".equals(text(after, R.id.tv_status)));
        assertEquals("换货", text(after, R.id.tv_aftermark_mode));
        click(after, R.id.qrb_submit_apply);
        // Sending back checks the express company first, then the number.
        assertEquals("请选择快递公司", TestServer.lastToast());
        click(after, R.id.tv_choose_express);
        pickFirst();
        click(after, R.id.qrb_submit_apply);
        assertEquals("请填写快递单号", TestServer.lastToast());
        ((EditText) after.findViewById(R.id.tv_number_express)).setText("SF300");
        click(after, R.id.qrb_submit_apply);
        waitFor(after::isFinishing);
        // After the goods are sent back, refund_refundstatus is "4", and the refund record keeps
        // the number SF300.
        assertEquals("4", detail(id).getString("refund_refundstatus"));
        assertEquals("SF300", refund(id).getString("expresssn"));

        // the merchant sends the new goods: their receipt is confirmed from the details
        server.resend(id);
        // The details are opened again so that they show the state after the resend.
        GlobalOrderDetailsActivity received = details(all, 0);
        // After the resend, the details offer to confirm that the new goods have arrived.
        assertEquals(android.view.View.VISIBLE, received.findViewById(R.id.tv_confirm_after_receive).getVisibility());
        click(received, R.id.tv_confirm_after_receive);
        confirm();
        waitFor(received::isFinishing);
        // Confirming sets refund_refundstatus to "1" and closes the request with refundstate "0".
        assertEquals("1", detail(id).getString("refund_refundstatus"));
        assertEquals("0", detail(id).getString("refundstate"));
    }
}
