/*
 * Checks the profile editor against the test server, signed in as seeded users. The first test
 * changes the name and signature through the separate EditActivity that each row opens, then the
 * sex through a dialog fragment and the birthday through a date picker. After each change it waits
 * until the profile screen shows the new value. At the end it reads the member record straight
 * from the server to prove all four changes were stored. The second test checks the editor alone:
 * names are cut to eight characters with a counter, and blank input is refused with a toast.
 */
package com.elvezo.goods.ui.activity.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.widget.TextView;

import com.elvezo.goods.R;
import com.elvezo.goods.ServerTest;
import com.elvezo.goods.TestServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class EditInformationActivityTest extends ServerTest {

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Opens the editor the row starts, types the text and saves it. */
    private static EditActivity edit(EditInformationActivity info, int row, String value) {
        info.findViewById(row).performClick();
        // Idling the main looper runs anything the row's click posted, so the editor has been
        // started before nextScreen looks.
        shadowOf(Looper.getMainLooper()).idle();
        EditActivity edit = Robolectric.buildActivity(EditActivity.class, TestServer.nextScreen(info)).setup().get();
        ((TextView) edit.findViewById(R.id.et_content)).setText(value);
        // The top bar's right button saves, and the editor is returned so the caller can see it
        // close.
        edit.findViewById(R.id.qmui_topbar_item_right_btn).performClick();
        return edit;
    }

    @Test
    public void profileEditsReachTheServerAndShow() throws Exception {
        TestServer.loginAs("13800000001");
        EditInformationActivity info = Robolectric.buildActivity(EditInformationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditInformationActivity.class)).setup().get();
        // The seeded name arrives from the server, so the screen's first request has answered.
        TestServer.waitFor(() -> text(info, R.id.tv_userNick).equals("张三"));
        assertEquals("男", text(info, R.id.tv_info_sex));

        EditActivity name = edit(info, R.id.rl_userNick, "张小三");
        TestServer.waitFor(() -> text(info, R.id.tv_userNick).equals("张小三"));
        // Saving closes the editor, and the profile screen updates from the server's answer.
        assertEquals(true, name.isFinishing());
        edit(info, R.id.rl_userSign, "爱生活");
        TestServer.waitFor(() -> text(info, R.id.tv_userSign).equals("爱生活"));

        info.findViewById(R.id.rl_userSex).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sex dialog is found in the profile screen's fragment manager by the tag it was shown
        // with.
        DialogFragment sex = (DialogFragment) info.getSupportFragmentManager().findFragmentByTag("");
        sex.getView().findViewById(R.id.radioButton_female).performClick();
        sex.getView().findViewById(R.id.ok).performClick();
        TestServer.waitFor(() -> text(info, R.id.tv_info_sex).equals("女"));

        info.findViewById(R.id.rl_userBirthday).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker's month is zero-based: 0 means January, so 2000, 0, 5 shows as 2000-01-05.
        picker.updateDate(2000, 0, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.waitFor(() -> text(info, R.id.tv_info_birthday).equals("2000-01-05"));

        // The member record comes straight from the server with the stored token; choosing 女 is
        // stored there as gender 2.
        JSONObject member = TestServer.call("member", new JSONObject()).getJSONObject("result");
        assertEquals("张小三 2 爱生活 2000-01-05", member.getString("nickname") + " " + member.getString("gender")
                + " " + member.getString("signature") + " " + member.getString("birthday"));
    }

    @Test
    public void editorKeepsEightLettersOfANameAndRefusesAnEmptyOne() {
        TestServer.loginAs("13800000002");
        // Type 0 opens the editor in the mode this test's name calls a name.
        EditActivity edit = Robolectric.buildActivity(EditActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                EditActivity.class).putExtra("type", 0)).setup().get();
        TextView content = edit.findViewById(R.id.et_content);
        content.setText("123456789012");
        // Twelve characters are cut to the first eight, and the counter shows 8/8.
        assertEquals("12345678", content.getText().toString());
        assertEquals("8/8", text(edit, R.id.num));

        // Two spaces count as empty, so saving is refused with a toast.
        content.setText("  ");
        edit.findViewById(R.id.qmui_topbar_item_right_btn).performClick();
        assertEquals("请输入内容", TestServer.lastToast());
    }
}
