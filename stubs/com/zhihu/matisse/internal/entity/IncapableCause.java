// Stand-in for Matisse (com.zhihu.android:matisse:0.5.x), not served for the support library;
// only the members this app calls.
package com.zhihu.matisse.internal.entity;

/** Why an item cannot be picked, and whether to say so in a toast (0), a dialog (1) or not at all (2). */
public class IncapableCause {
    public final int form;
    public final String message;

    public IncapableCause(int form, String message) {
        this.form = form;
        this.message = message;
    }
}
