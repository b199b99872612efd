/*
 * Limits the post text to maxContentLength and keeps the counter label current. The three
 * TextWatcher hooks run in order: before records the old length, on records where the change began
 * and updates the counter, after trims any excess. The first two share state through fields on the
 * activity.
 */
package com.elvezo.goods.ui.activity.circle;

import android.text.Editable;
import android.text.TextWatcher;

class CircleReleaseTextWatcher implements TextWatcher {
    final CircleReleaseActivity activity;

    CircleReleaseTextWatcher(CircleReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable eds) {
        // Only the overflowing tail of the newly inserted text is cut. Take a limit of 10, an old
        // length of 8, and 5 characters pasted at 3. Then countLeft is 5 and countNotNeed is 3, so
        // the delete covers 5 to 8 and the length returns to 10.
        int newLength = eds.length();
        if (newLength > activity.maxContentLength) {
            int countLeft = newLength - activity.beforeLength;
            int countNotNeed = newLength - activity.maxContentLength;
            int selectionStart = activity.changeStart + countLeft - countNotNeed;
            eds.delete(selectionStart, activity.changeStart + countLeft);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        activity.beforeLength = s.length();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.changeStart = start;
        // The label can briefly read above the limit, for example "13/10". The delete in
        // afterTextChanged then fires this watcher again and sets it to "10/10".
        activity.num.setText(s.length() + "/" + activity.maxContentLength);
    }
}
