/*
 * Debounced click handler, built by the view binding, that routes a tap on the bonus row to the
 * activity's bouns_layout method, so quick double taps do not run it twice.
 */
package com.elvezo.goods.ui.activity.video;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BonusRowClickListener extends DebouncingOnClickListener {
    final VideoReleaseActivity_ViewBinding binding;
    final VideoReleaseActivity activity;

    BonusRowClickListener(VideoReleaseActivity_ViewBinding videoReleaseActivity_ViewBinding, VideoReleaseActivity videoReleaseActivity) {
        this.binding = videoReleaseActivity_ViewBinding;
        this.activity = videoReleaseActivity;
    }

    public void doClick(View view) {
        this.activity.bouns_layout();
    }
}
