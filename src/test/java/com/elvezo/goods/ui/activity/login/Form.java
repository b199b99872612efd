package com.elvezo.goods.ui.activity.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

/** Fills and clicks the account screens' forms the way a user does. */
final class Form {

    private Form() {
    }

    /** Puts the texts into the first fields, in the order given. */
    static void fill(Activity screen, int[] ids, String... texts) {
        for (int i = 0; i < texts.length && i < ids.length; i++) {
            ((TextView) screen.findViewById(ids[i])).setText(texts[i]);
        }
    }

    /** Clicks, then idles so the debounced buttons take the next click. */
    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
