/*
 * Checks that AppContext.getInstance is the Robolectric application itself, and that the stored
 * token alone decides isLoggedIn: false at start, true after saveToken, and false again after
 * logout leaves an empty string.
 */
package com.elvezo.goods.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppContextTest {

    @Test
    public void tokenIsKeptUntilLogout() {
        AppContext app = AppContext.getInstance();
        assertSame(RuntimeEnvironment.getApplication(), app);
        assertFalse(app.isLoggedIn());

        app.saveToken("t-1");
        assertEquals("t-1", app.getToken());
        assertTrue(app.isLoggedIn());

        app.logout();
        assertEquals("", app.getToken());
        assertFalse(app.isLoggedIn());
    }
}
