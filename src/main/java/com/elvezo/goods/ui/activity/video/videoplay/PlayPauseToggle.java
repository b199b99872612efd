/*
 * Tap handler on the video view that toggles playback of the current video, keeping isPlaying, the
 * cloud view and the player in step.
 */
package com.elvezo.goods.ui.activity.video.videoplay;

import android.view.View;

class PlayPauseToggle implements View.OnClickListener {
    final VideoPageTransformer transformer;

    PlayPauseToggle(VideoPageTransformer videoPageTransformer) {
        this.transformer = videoPageTransformer;
    }

    @Override
    public void onClick(View view) {
        // Does nothing until the transformer has bound both a cloud view and a player.
        if (this.transformer.activity.cloudView != null && this.transformer.activity.vodPlayer != null) {
            // If isPlaying is true, the view and the player both pause; otherwise both resume.
            if (this.transformer.activity.isPlaying) {
                this.transformer.activity.isPlaying = false;
                this.transformer.activity.cloudView.onPause();
                this.transformer.activity.vodPlayer.pause();
                return;
            }
            this.transformer.activity.isPlaying = true;
            this.transformer.activity.cloudView.onResume();
            this.transformer.activity.vodPlayer.resume();
        }
    }
}
