/*
 * Debounced click handler, built by the view binding, that sends a tap on the bonus price to the
 * activity's bouns_layout method, so rapid repeated taps trigger it only once.
 */
package com.elvezo.goods.ui.activity.video;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BonusPriceClickListener extends DebouncingOnClickListener {
    final VideoReleaseActivity_ViewBinding binding;
    final VideoReleaseActivity activity;

    BonusPriceClickListener(VideoReleaseActivity_ViewBinding videoReleaseActivity_ViewBinding, VideoReleaseActivity videoReleaseActivity) {
        this.binding = videoReleaseActivity_ViewBinding;
        this.activity = videoReleaseActivity;
    }

    public void doClick(View view) {
        this.activity.bouns_layout();
    }
}
