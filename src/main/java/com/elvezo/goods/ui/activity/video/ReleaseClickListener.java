/*
 * Debounced click handler for the release button, built by the view binding; a tap calls the
 * activity's release method, and quick repeated taps trigger it once.
 */
package com.elvezo.goods.ui.activity.video;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReleaseClickListener extends DebouncingOnClickListener {
    final VideoReleaseActivity_ViewBinding binding;
    final VideoReleaseActivity activity;

    ReleaseClickListener(VideoReleaseActivity_ViewBinding videoReleaseActivity_ViewBinding, VideoReleaseActivity videoReleaseActivity) {
        this.binding = videoReleaseActivity_ViewBinding;
        this.activity = videoReleaseActivity;
    }

    public void doClick(View view) {
        this.activity.release();
    }
}
