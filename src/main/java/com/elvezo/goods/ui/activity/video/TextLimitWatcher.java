/*
 * Caps the content field at maxContentCount characters and keeps the counter label current: the
 * first callback saves the old length, the second saves where the edit began, and the third uses
 * both to trim any excess.
 */
package com.elvezo.goods.ui.activity.video;

import android.text.Editable;
import android.text.TextWatcher;

class TextLimitWatcher implements TextWatcher {
    final VideoReleaseActivity activity;

    TextLimitWatcher(VideoReleaseActivity videoReleaseActivity) {
        this.activity = videoReleaseActivity;
    }

    public void afterTextChanged(Editable editable) {
        int length = editable.length();
        VideoReleaseActivity videoReleaseActivity = this.activity;
        int maxContentCount = videoReleaseActivity.maxContentCount;
        if (length > maxContentCount) {
            // cut the part of the just inserted text that goes beyond the limit
            int inserted = length - videoReleaseActivity.unusedCount;
            int start = videoReleaseActivity.currentCount;
            // Example: limit 10, old length 8, five characters pasted at 3 give length 13;
            // inserted is 5 and start is 3, so delete(5, 8) removes the last three pasted
            // characters. The deletion runs this watcher again, but the length is then 10 and
            // nothing more is cut.
            editable.delete(inserted - (length - maxContentCount) + start, start + inserted);
        }
    }

    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        VideoReleaseActivity videoReleaseActivity = this.activity;
        videoReleaseActivity.unusedCount = charSequence.length();
    }

    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        VideoReleaseActivity videoReleaseActivity = this.activity;
        videoReleaseActivity.currentCount = start;
        videoReleaseActivity.num.setText(charSequence.length() + "/" + this.activity.maxContentCount);
    }
}
