/*
 * Hosts the camera preview and a recording session that can be paused and resumed. The speed
 * panel, mode labels and record button are each given a listener from this package that receives
 * this activity and can reach its package-private fields and methods. The TXUGCRecord instance
 * starts its preview in onCreate. It reports the result through onRecordComplete, which hands the
 * video and cover paths to VideoReleaseActivity and closes this screen. The recorder is released
 * in onDestroy.
 */
package com.elvezo.goods.ui.activity.video.videorecord;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.activity.video.TCBaseActivity;
import com.elvezo.goods.ui.activity.video.VideoReleaseActivity;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.ugc.TXRecordCommon;
import com.tencent.ugc.TXUGCRecord;

/**
 * Records a short video from the camera preview in parts: the record button works by the chosen
 * mode (photo, tap, hold) at the chosen speed, and "完成" ends the recording, which goes on to the
 * release screen.
 */
public class TCVideoRecordActivity extends TCBaseActivity implements TXRecordCommon.ITXVideoRecordListener {

    TXUGCRecord recorder;
    ComposeRecordBtn recordButton;
    /**
     * Set only after startRecord succeeds, and cleared on completion or in onDestroy. onDestroy
     * reads it to decide whether a recording must still be stopped.
     */
    boolean recording;
    /**
     * Set by pauseRecord and cleared by startRecord and resumeRecord, without checking the
     * recorder's return value.
     */
    boolean paused;
    boolean takingPhoto;
    MediaPlayer shutterPlayer;
    /**
     * The speed panel shows until the first recording starts.
     */
    boolean panelShown = true;
    RadioGroup speedPanel;
    int recordSpeed = 2;
    RadioButton slowestButton;
    RadioButton slowButton;
    RadioButton normalButton;
    RadioButton fastButton;
    RadioButton fastestButton;
    TextView takePhotoText;
    TextView clickShotText;
    TextView touchShotText;
    View modeIndicator;
    View photoFlashView;

    public static void start(Context context) {
        context.startActivity(new Intent(context, TCVideoRecordActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_record);
        speedPanel = findViewById(R.id.record_speed);
        slowestButton = findViewById(R.id.rb_slowest);
        slowButton = findViewById(R.id.rb_slow);
        normalButton = findViewById(R.id.rb_normal);
        fastButton = findViewById(R.id.rb_fast);
        fastestButton = findViewById(R.id.rb_fastest);
        speedPanel.setOnCheckedChangeListener(new RecordSpeedListener(this));
        takePhotoText = findViewById(R.id.text_take_photo);
        clickShotText = findViewById(R.id.text_click_shot);
        touchShotText = findViewById(R.id.text_touch_shot);
        modeIndicator = findViewById(R.id.record_mode_indicator);
        RecordModeClickListener modeListener = new RecordModeClickListener(this);
        takePhotoText.setOnClickListener(modeListener);
        clickShotText.setOnClickListener(modeListener);
        touchShotText.setOnClickListener(modeListener);
        // Starts selected, alongside ComposeRecordBtn's default mode 2.
        clickShotText.setSelected(true);
        photoFlashView = findViewById(R.id.record_photo_flash);
        recordButton = findViewById(R.id.record_button);
        recordButton.setRecordButtonListener(new RecordButtonHandler(this));
        // The lambda reads recorder when clicked, so assigning the field a few lines later is
        // enough. The outcome arrives in onRecordComplete.
        findViewById(R.id.record_done).setOnClickListener(v -> recorder.stopRecord());

        recorder = TXUGCRecord.getInstance(getApplicationContext());
        recorder.setVideoRecordListener(this);
        // The preview uses a default simple config and draws into record_preview. Recording itself
        // starts only through startRecord.
        recorder.startCameraSimplePreview(new TXRecordCommon.TXUGCSimpleConfig(), (TXCloudVideoView) findViewById(R.id.record_preview));
    }

    final void hidePanel() {
        speedPanel.setVisibility(View.GONE);
    }

    final void startRecord() {
        // A return of 0 means success. Any other code leaves both flags unchanged and only shows a
        // short toast.
        if (recorder.startRecord() == 0) {
            recording = true;
            paused = false;
        } else {
            ToastUtils.showShort("录制失败");
        }
    }

    final void pauseRecord() {
        recorder.pauseRecord();
        paused = true;
    }

    final void resumeRecord() {
        recorder.resumeRecord();
        paused = false;
    }

    @Override
    public void onRecordEvent(int event, Bundle param) {
    }

    @Override
    public void onRecordProgress(long milliSecond) {
    }

    /**
     * A recording that failed shows why; a finished one is handed to the release screen with its
     * cover.
     */
    @Override
    public void onRecordComplete(TXRecordCommon.TXRecordResult result) {
        // Cleared before the result check, so a failed recording also counts as stopped and
        // onDestroy won't stop it again.
        recording = false;
        if (result.retCode < 0) {
            ToastUtils.showShort(result.descMsg);
            return;
        }
        Intent intent = new Intent(this, VideoReleaseActivity.class);
        intent.putExtra("path", result.videoPath);
        intent.putExtra("coverpath", result.coverPath);
        intent.putExtra("type", 2);
        startActivity(intent);
        // Closing after starting the release screen means going back from there skips this camera
        // screen.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is cleared before stopRecord, so this activity no longer receives the
        // completion that the stop produces.
        recorder.setVideoRecordListener(null);
        if (recording) {
            recorder.stopRecord();
            recording = false;
        }
        recorder.stopCameraPreview();
        // Released only if a player was created.
        if (shutterPlayer != null) {
            shutterPlayer.release();
        }
    }
}
