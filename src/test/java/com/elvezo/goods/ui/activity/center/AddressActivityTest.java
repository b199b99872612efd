/*
 * Robolectric tests of the address book screen against the test server: the book is opened through
 * the app's route helper, its add/edit form is started for result, filled and saved, and the
 * form's result is handed back to the book by hand. The helpers share the static request field:
 * form() stores the intent that back() later pairs with the form's result, so form() must run
 * before back() for each form. Each test checks the book's list and also the server's own address
 * list.
 */
package com.elvezo.goods.ui.activity.center;

import static com.elvezo.goods.TestServer.find;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.elvezo.goods.R;
import com.elvezo.goods.ServerTest;
import com.elvezo.goods.TestServer;
import com.elvezo.goods.utils.AppHelper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AddressActivityTest extends ServerTest {

    /** The address book as the mine tab's "收货地址" menu entry opens it, loaded. */
    static AddressActivity book(int rows) {
        // A plain host activity is needed because openRoute starts the book from an activity, and
        // TestServer.nextScreen then takes the started intent from that host.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AppHelper.openRoute(host, "/dizhi/", "float");
        AddressActivity book = Robolectric.buildActivity(AddressActivity.class, TestServer.nextScreen(host)).setup().get();
        // The book loads asynchronously, so this waits until the adapter holds exactly the given
        // number of rows before the book is returned.
        TestServer.waitFor(() -> book.adapter.getData().size() == rows);
        return book;
    }

    /**
     * The intent of the form started last. back() needs it to pair the form's result with the
     * request that started it.
     */
    static Intent request;

    /** The add/edit form the book started. */
    static AddOrModifyActivity form(AddressActivity book) {
        ShadowActivity.IntentForResult started = shadowOf(book).getNextStartedActivityForResult();
        // The book is expected to start the form for result with request code 10003; a plain start
        // would make this lookup find nothing.
        assertEquals(10003, started.requestCode);
        request = started.intent;
        return Robolectric.buildActivity(AddOrModifyActivity.class, request).setup().get();
    }

    /** Waits for the form to close and hands its result back to the book. */
    static void back(AddressActivity book, AddOrModifyActivity form) {
        TestServer.waitFor(form::isFinishing);
        // The form's result code and intent are read from its shadow and delivered to the book as
        // the system would deliver them. The tests then expect the book's list to show the change.
        shadowOf(book).receiveResult(request, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    }

    static View row(AddressActivity book, int position) {
        RecyclerView list = book.mRecyclerView;
        // The list gets no usable size in the test window, so it is measured and laid out at
        // 1080x1920 by hand. Without this, findViewHolderForAdapterPosition finds no holder for
        // the row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void save(AddOrModifyActivity form) {
        find(form.getWindow().getDecorView(), "保存").performClick();
        // Idling the main looper runs the work posted by the click, so the toast or the save
        // request exists before the caller asserts on it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static JSONArray addresses() throws Exception {
        // Reads the signed-in member's addresses straight from the server, independent of what the
        // screen shows.
        return TestServer.call("member.address", new JSONObject()).getJSONObject("result").getJSONArray("data");
    }

    @Test
    public void addAddressWithRegionPicker() throws Exception {
        // This member starts with no addresses, hence book(0). Each save below fixes one more
        // field, in the form's check order: name, phone, area, detail address, then a full phone
        // number.
        TestServer.loginAs("13800000002");
        AddressActivity book = book(0);
        find(book.getWindow().getDecorView(), "添加").performClick();
        AddOrModifyActivity form = form(book);
        save(form);
        assertEquals("请填写收件人姓名", TestServer.lastToast());
        type(form, R.id.et_name, "李四");
        save(form);
        assertEquals("请输入正确的手机号", TestServer.lastToast());
        type(form, R.id.et_phone, "138");
        save(form);
        assertEquals("请正确选择省市区", TestServer.lastToast());
        form.findViewById(R.id.tv_choose_area).performClick();
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog picker = ShadowDialog.getLatestDialog();
        View jiangsu = find(picker.getWindow().getDecorView(), "江苏省");
        ListView column = (ListView) jiangsu.getParent();
        // Selecting 江苏省 in the first picker column and confirming fills the area with that
        // province's first city and district, as the next assertion expects: 江苏省南京市鼓楼区.
        column.performItemClick(jiangsu, column.getPositionForView(jiangsu), 0);
        find(picker.getWindow().getDecorView(), "确定").performClick();
        assertEquals("江苏省南京市鼓楼区", ((TextView) form.findViewById(R.id.tv_choose_area)).getText().toString());
        save(form);
        assertEquals("请正确填写详细地址", TestServer.lastToast());
        type(form, R.id.et_address, "中山路1号");
        save(form);
        // the form checks only that a phone is given; the server wants a whole mobile number
        TestServer.waitFor(() -> "请输入正确的手机号".equals(TestServer.lastToast()) && !form.isFinishing());
        type(form, R.id.et_phone, "13800000002");
        save(form);
        // Only the save with the full number closes the form. Its result makes the book show 1
        // row, and the server stores the city as 南京市.
        back(book, form);
        assertEquals("添加成功", TestServer.lastToast());
        assertEquals(1, book.adapter.getData().size());
        assertEquals("南京市", addresses().getJSONObject(0).getString("city"));
    }

    @Test
    public void editMakesDefaultThenDelete() throws Exception {
        TestServer.loginAs("13800000001");
        // This member already has an address in 杭州市, listed first. Adding one through the server
        // gives the book 2 rows, with the new 宁波市 address at position 1.
        TestServer.call("member.address.submit", new JSONObject().put("realname", "张三").put("mobile", "13800000001")
                .put("province", "浙江省").put("city", "宁波市").put("area", "海曙区").put("address", "中山西路5号"));
        AddressActivity book = book(2);
        assertEquals("杭州市", book.adapter.getData().get(0).city);
        row(book, 1).findViewById(R.id.tv_update).performClick();
        AddOrModifyActivity form = form(book);
        assertEquals("浙江省宁波市海曙区", ((TextView) form.findViewById(R.id.tv_choose_area)).getText().toString());
        // Toggling the default switch and saving moves the 宁波市 address to the top with is_default
        // "1".
        form.findViewById(R.id.sb_default_address).performClick();
        save(form);
        back(book, form);
        assertEquals("宁波市", book.adapter.getData().get(0).city);
        assertEquals("1", book.adapter.getData().get(0).is_default);

        // Position 1 now holds the 杭州市 address. It is deleted through the form's confirm dialog,
        // which leaves only 宁波市, both on screen and on the server.
        row(book, 1).findViewById(R.id.tv_update).performClick();
        form = form(book);
        form.findViewById(R.id.tv_delete_address).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_logout_confirm).performClick();
        back(book, form);
        assertEquals("删除成功", TestServer.lastToast());
        assertEquals(1, book.adapter.getData().size());
        assertEquals(1, addresses().length());
        assertEquals("宁波市", addresses().getJSONObject(0).getString("city"));
    }
}
