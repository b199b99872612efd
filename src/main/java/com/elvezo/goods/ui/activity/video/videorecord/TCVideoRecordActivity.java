package com.elvezo.goods.ui.activity.video.videorecord;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.elvezo.goods.ui.activity.video.TCBaseActivity;
import com.elvezo.goods.ui.activity.video.VideoReleaseActivity;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.ugc.TXRecordCommon;
import com.tencent.ugc.TXUGCRecord;

/**
 * Records a short video from the camera preview: the button starts and stops the recording, and a
 * finished recording goes on to the release screen.
 */
public class TCVideoRecordActivity extends TCBaseActivity implements TXRecordCommon.ITXVideoRecordListener {

    private TXUGCRecord recorder;
    private TextView recordButton;
    private boolean recording;

    public static void start(Context context) {
        context.startActivity(new Intent(context, TCVideoRecordActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        TXCloudVideoView preview = new TXCloudVideoView(this);
        root.addView(preview);
        recordButton = new TextView(this);
        recordButton.setText("开始录制");
        recordButton.setTextColor(Color.WHITE);
        recordButton.setPadding(40, 40, 40, 40);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        root.addView(recordButton, params);
        setContentView(root);
        recorder = TXUGCRecord.getInstance(getApplicationContext());
        recorder.setVideoRecordListener(this);
        recorder.startCameraSimplePreview(new TXRecordCommon.TXUGCSimpleConfig(), preview);
        recordButton.setOnClickListener(v -> {
            if (recording) {
                recorder.stopRecord();
            } else if (recorder.startRecord() == 0) {
                recording = true;
                recordButton.setText("停止录制");
            } else {
                ToastUtils.showShort("录制失败");
            }
        });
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
        recording = false;
        recordButton.setText("开始录制");
        if (result.retCode < 0) {
            ToastUtils.showShort(result.descMsg);
            return;
        }
        Intent intent = new Intent(this, VideoReleaseActivity.class);
        intent.putExtra("path", result.videoPath);
        intent.putExtra("coverpath", result.coverPath);
        intent.putExtra("type", 2);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        recorder.setVideoRecordListener(null);
        recorder.stopCameraPreview();
    }
}
