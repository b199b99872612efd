/*
 * Robolectric test of the global address list and its add-or-modify form, driven through the
 * shared GlobalScreens helpers and checked against the server's own address list. The list starts
 * the form for result with request code 10003, both from its add button and from a row's edit
 * link. The form's result is then handed back to the list by hand. On save the form checks its
 * fields one at a time. It then asks for the front of the ID card, which goes through an album
 * pick and a crop before the upload sets frontPhotoUrl. The same test then edits and deletes the
 * new address.
 */
package com.elvezo.goods.ui.global;

import static com.elvezo.goods.TestServer.waitFor;
import static com.elvezo.goods.ui.global.GlobalScreens.click;
import static com.elvezo.goods.ui.global.GlobalScreens.confirm;
import static com.elvezo.goods.ui.global.GlobalScreens.open;
import static com.elvezo.goods.ui.global.GlobalScreens.row;
import static com.elvezo.goods.ui.global.GlobalScreens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.EditText;

import com.elvezo.goods.R;
import com.elvezo.goods.ServerTest;
import com.elvezo.goods.TestServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class GlobalAddressActivityTest extends ServerTest {

    /**
     * Reads the addresses straight from the server, so what was saved is checked apart from the
     * screens.
     */
    static JSONArray addresses() throws Exception {
        return TestServer.call("gpslmalls.address", new JSONObject()).getJSONObject("result").getJSONArray("data");
    }

    /** The form the list opens (by its 添加 button or a row's 编辑), and its request. */
    static ShadowActivity.IntentForResult form(GlobalAddressActivity list) {
        ShadowActivity.IntentForResult form = shadowOf(list).getNextStartedActivityForResult();
        // Adding and editing both use request code 10003; any other code fails here.
        assertEquals(10003, form.requestCode);
        return form;
    }

    static void set(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static void save(Activity form) {
        click(form, R.id.topbar_address_sava_r1);
    }

    @Test
    public void addressesAreAddedEditedAndDeleted() throws Exception {
        TestServer.loginAs("13800000001");
        // A bare activity starts the list, so the for-result intent it sends can be captured and
        // opened with the same extras.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        GlobalAddressActivity.startWithTag(from, 1);
        GlobalAddressActivity list = open(GlobalAddressActivity.class, shadowOf(from).getNextStartedActivityForResult().intent);
        // The user starts with exactly one address.
        waitFor(() -> list.adapter.getData().size() == 1);
        assertEquals("张三", text(row(list.mRecyclerView, 0).findViewById(R.id.tv_realname)));

        click(list, R.id.topbar_address_r1);
        ShadowActivity.IntentForResult add = form(list);
        GlobalAddOrModifyActivity form = open(GlobalAddOrModifyActivity.class, add.intent);
        String[] checks = {"请填写收件人姓名", "请输入正确的手机号", "请正确选择省市区", "请正确填写详细地址"};
        // Each pass fills one more field before saving, so the toast names the first check still
        // unmet. At i = 1 the name is set and the phone is not, giving "请输入正确的手机号".
        for (int i = 0; i < checks.length; i++) {
            if (i == 1) set(form, R.id.et_name, "李雷");
            if (i == 2) set(form, R.id.et_phone, "13900000009");
            if (i == 3) {
                click(form, R.id.tv_choose_area);
                waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
                // The area picker opens as a dialog; confirming its first choice fills the area
                // field.
                click(TestServer.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
            }
            save(form);
            assertEquals(checks[i], TestServer.lastToast());
        }
        set(form, R.id.et_address, "滨江路8号");
        save(form);
        // With the address complete, the save still stops, now on the ID fields.
        waitFor(() -> "请填写正确的身份证信息".equals(TestServer.lastToast()));
        // the front of the ID card: picked from the album, cropped and uploaded
        shadowOf(form.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        click(form, R.id.choose_positive);
        click(form.findViewById(R.id.photo));
        ShadowActivity.IntentForResult album = shadowOf(form).getNextStartedActivityForResult();
        // The album pick uses request code 2 and the crop that follows uses 0.
        assertEquals(2, album.requestCode);
        // A real image file is written so that the picked uri points at readable data.
        Uri picked = Uri.fromFile(GlobalScreens.png(new File(form.getCacheDir(), "id.png")));
        shadowOf(form).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(picked));
        ShadowActivity.IntentForResult crop = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(0, crop.requestCode);
        // The crop result is read from the path the form gave in EXTRA_OUTPUT, so an image is
        // written there before the result is returned.
        GlobalScreens.png(new File(((Uri) crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        shadowOf(form).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        waitFor(() -> form.frontPhotoUrl != null);
        set(form, R.id.et_real_name, "李雷");
        set(form, R.id.et_id_number, "330100199202020022");
        save(form);
        waitFor(form::isFinishing);
        assertEquals("添加成功", TestServer.lastToast());
        JSONObject added = addresses().getJSONObject(1);
        assertEquals("滨江路8号", added.getString("address"));
        // The stored frontPhoto is the url the upload gave the form.
        assertEquals(form.frontPhotoUrl, added.getString("frontPhoto"));
        // The area text is province, city and area joined with nothing between them.
        assertEquals(text(form, R.id.tv_choose_area), added.getString("province") + added.getString("city") + added.getString("area"));
        // The form's result is passed to the list, which then shows two rows.
        shadowOf(list).receiveResult(add.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        waitFor(() -> list.adapter.getData().size() == 2);

        // edit the new one: the form is filled from it, and the change is saved
        click(row(list.mRecyclerView, 1).findViewById(R.id.tv_update));
        ShadowActivity.IntentForResult edit = form(list);
        // The edit form opens filled in from the chosen address.
        GlobalAddOrModifyActivity editForm = open(GlobalAddOrModifyActivity.class, edit.intent);
        assertEquals("李雷", text(editForm, R.id.et_name));
        set(editForm, R.id.et_address, "滨江路9号");
        save(editForm);
        waitFor(editForm::isFinishing);
        assertEquals("滨江路9号", addresses().getJSONObject(1).getString("address"));
        // Saving an edit changes the address in place, so the count stays at two.
        assertEquals(2, addresses().length());

        // and delete it
        GlobalAddOrModifyActivity deleteForm = open(GlobalAddOrModifyActivity.class, edit.intent);
        // A fresh form opened from the same edit intent points at the same address; the delete
        // waits for the confirm dialog.
        click(deleteForm, R.id.tv_delete_address);
        confirm();
        waitFor(deleteForm::isFinishing);
        assertEquals("删除成功", TestServer.lastToast());
        assertEquals(1, addresses().length());
    }
}
