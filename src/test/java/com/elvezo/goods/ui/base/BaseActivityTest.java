/*
 * Checks the main screen's mine tab when signed out and signed in. Signed out, a click on the tab
 * shows a dialog, leaves MineFragment unshown, and the dialog's confirm starts LoginActivity.
 * Signed in on the same activity, the tab shows MineFragment with no new dialog.
 */
package com.elvezo.goods.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.elvezo.goods.R;
import com.elvezo.goods.ServerTest;
import com.elvezo.goods.TestServer;
import com.elvezo.goods.common.AppContext;
import com.elvezo.goods.ui.activity.MainActivity;
import com.elvezo.goods.ui.activity.login.LoginActivity;
import com.elvezo.goods.ui.fragment.my.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest extends ServerTest {

    static boolean mineShown(MainActivity main) {
        // isVisible is false for a fragment that is hidden or not added, so only a MineFragment
        // actually on screen counts.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment && f.isVisible()) return true;
        }
        return false;
    }

    @Test
    public void mineTabAsksSignedOutUserToLogIn() {
        AppContext.getInstance().logout();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_mine).performClick();
        // Idling the main looper runs the work the click posted, so the dialog and any fragment
        // transaction are in place before inspection.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("您还没有登录，请先进行登录", ((TextView) ask.findViewById(R.id.tv_title)).getText().toString());
        assertFalse(mineShown(main));
        ask.findViewById(R.id.tv_logout_confirm).performClick();
        assertEquals(LoginActivity.class.getName(), TestServer.nextScreen(main).getComponent().getClassName());

        // signed in, the tab opens without asking
        TestServer.loginAs("13800000001");
        main.findViewById(R.id.rb_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(mineShown(main));
        // The latest dialog is still the earlier one, so the signed-in click opened no new dialog.
        assertEquals(ask, ShadowDialog.getLatestDialog());
    }
}
