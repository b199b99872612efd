/*
 * Debounced click handler, built by the view binding, that forwards a tap on the bonus layout to
 * the activity's bouns_layout method, so quick repeated taps run that action once.
 */
package com.elvezo.goods.ui.activity.video;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BonusLayoutClickListener extends DebouncingOnClickListener {
    final VideoReleaseActivity_ViewBinding binding;
    final VideoReleaseActivity activity;

    BonusLayoutClickListener(VideoReleaseActivity_ViewBinding videoReleaseActivity_ViewBinding, VideoReleaseActivity videoReleaseActivity) {
        this.binding = videoReleaseActivity_ViewBinding;
        this.activity = videoReleaseActivity;
    }

    public void doClick(View view) {
        this.activity.bouns_layout();
    }
}
