/*
 * Checks how the app reacts to the server's status codes and to failed requests, using the shared
 * test server from ServerTest. The first test drives a real password change with a token the
 * server does not know, so the whole path runs: the screen's request on a real thread, the
 * server's answer, the session ending and the login screen starting. The second test calls
 * JsonParser.handleStatus and handleError directly. It reads their effects from the latest toast,
 * the stored token and the activities started from the application.
 */
package com.elvezo.goods.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.elvezo.goods.R;
import com.elvezo.goods.ServerTest;
import com.elvezo.goods.TestServer;
import com.elvezo.goods.common.AppContext;
import com.elvezo.goods.ui.activity.login.LoginActivity;
import com.elvezo.goods.ui.activity.login.RegisterActivity;
import com.elvezo.goods.ui.activity.login.UpdatePwdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JsonParserTest extends ServerTest {

    @Test
    public void expiredLoginLogsOutAndOpensLogin() {
        // a token the server no longer knows: it answers 3012
        AppContext.getInstance().saveToken("expired-token");
        UpdatePwdActivity update = Robolectric.buildActivity(UpdatePwdActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UpdatePwdActivity.class)).setup().get();
        ((TextView) update.findViewById(R.id.ed_input_old_pwd)).setText("123456");
        ((TextView) update.findViewById(R.id.ed_input_new_pwd)).setText("abc123");
        ((TextView) update.findViewById(R.id.ed_confirm_new_pwd)).setText("abc123");
        update.findViewById(R.id.tv_confirm_update).performClick();
        // The request runs on a real thread, so this idles the main looper until the token is gone
        // and fails after ten seconds of real time.
        TestServer.waitFor(() -> !AppContext.getInstance().isLoggedIn());
        // nextScreen drops started intents that have no component, such as permission requests,
        // and returns the first real screen.
        Intent login = TestServer.nextScreen(update);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Both flags together mean the login screen replaces the whole task, which is why the
        // update screen is not finished itself.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        assertFalse(update.isFinishing());
    }

    @Test
    public void otherStatusesAndErrors() {
        Application app = RuntimeEnvironment.getApplication();
        // A token is stored first, so the later checks can tell whether a status cleared it.
        AppContext.getInstance().saveToken("t");
        JsonParser.handleStatus(app, 0, "成功");
        JsonParser.handleStatus(app, 1001, "成功");
        // A toast may be posted to the main looper, so it is idled before each toast check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getLatestToast());
        assertTrue(AppContext.getInstance().isLoggedIn());

        JsonParser.handleStatus(app, 2001, "库存不足");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("库存不足", TestServer.lastToast());

        // An exception with no message still yields the generic network-error text.
        JsonParser.handleError(app, new Exception());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("网络错误，请稍后重试", TestServer.lastToast());

        // 3011 ends the session too, but leads to registration
        JsonParser.handleStatus(app, 3011, "");
        // No idling or waiting happens before this check, so 3011 must clear the token
        // synchronously.
        assertFalse(AppContext.getInstance().isLoggedIn());
        assertEquals(RegisterActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
