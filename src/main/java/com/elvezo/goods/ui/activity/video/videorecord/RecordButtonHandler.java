/*
 * Turns the record button's gestures into calls on TCVideoRecordActivity. It reads and writes the
 * activity's shared flags panelShown, recording, paused and takingPhoto to choose an action. A
 * press starts a new recording at the chosen speed or resumes a paused one, a release pauses, and
 * a tap takes a snapshot. ShotAnimationListener clears the takingPhoto flag set here when the
 * flash animation ends.
 */
package com.elvezo.goods.ui.activity.video.videorecord;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

import com.tencent.liteav.basic.log.TXCLog;

class RecordButtonHandler implements ComposeRecordBtn.RecordButtonListener {
    final TCVideoRecordActivity activity;

    RecordButtonHandler(TCVideoRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecordStart() {
        if (this.activity.panelShown) {
            this.activity.hidePanel();
            this.activity.panelShown = !this.activity.panelShown;
        }

        // A new recording starts when none is running or no part has been saved yet. This is the
        // only place recordSpeed is passed to the recorder, so a speed picked mid-session takes
        // effect at the next start.
        if (!this.activity.recording || this.activity.recorder.getPartsManager().getPartsPathList().size() == 0) {
            TXCLog.i("TCVideoRecordActivity", "startRecord");
            this.activity.recorder.setRecordSpeed(this.activity.recordSpeed);
            this.activity.startRecord();
        } else {
            if (this.activity.paused) {
                TXCLog.i("TCVideoRecordActivity", "resumeRecord");
                this.activity.resumeRecord();
            }
        }
    }

    @Override
    public void onRecordPause() {
        if (this.activity.recording && !this.activity.paused) {
            TXCLog.i("TCVideoRecordActivity", "pauseRecord");
            this.activity.pauseRecord();
        }
    }

    @Override
    public void onTakePhoto() {
        // Taps are ignored until the flash animation of the previous photo ends.
        if (this.activity.takingPhoto){return; }
        this.activity.takingPhoto = true;
        AudioManager audo = (AudioManager) this.activity.getSystemService(Context.AUDIO_SERVICE);
        // The shutter plays only when notification volume is non-zero. The player is built once
        // and reused, and the null check covers MediaPlayer.create failing.
        if (audo.getStreamVolume(AudioManager.STREAM_NOTIFICATION) != 0) {
            if (this.activity.shutterPlayer == null) {
                this.activity.shutterPlayer = MediaPlayer.create(this.activity, Uri.parse("file:///system/media/audio/ui/camera_click.ogg"));
            }
            if (this.activity.shutterPlayer != null) {
                this.activity.shutterPlayer.start();
            }
        }
        this.activity.recorder.snapshot(new SnapshotCallback(this));
    }

    @Override
    public void onRecordCancel() {
    }
}
