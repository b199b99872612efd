// Stand-in for Tencent LiteAV (com.tencent.rtmp / com.tencent.ugc), a video player and recorder
// device that is not rebuilt here. Only the members this app calls.
package com.tencent.ugc;

import android.content.Context;

/** The short-video recorder; there is no camera here, so it records nothing. */
public class TXUGCRecord {
    private static TXUGCRecord instance;
    private final TXUGCPartsManager partsManager = new TXUGCPartsManager();

    public static TXUGCRecord getInstance(Context context) {
        if (instance == null) instance = new TXUGCRecord();
        return instance;
    }

    public void setVideoRecordListener(TXRecordCommon.ITXVideoRecordListener listener) {
    }

    public int startCameraSimplePreview(TXRecordCommon.TXUGCSimpleConfig config, com.tencent.rtmp.ui.TXCloudVideoView view) {
        return 0;
    }

    /** Answers -1: there is no camera to record from. */
    public int startRecord() {
        return -1;
    }

    /** Answers -1: nothing is being recorded. */
    public int pauseRecord() {
        return -1;
    }

    /** Answers -1: nothing is being recorded. */
    public int resumeRecord() {
        return -1;
    }

    public int stopRecord() {
        return 0;
    }

    public void stopCameraPreview() {
    }

    public TXUGCPartsManager getPartsManager() {
        return partsManager;
    }

    public void setRecordSpeed(int recordSpeed) {
    }

    /** Answers at once, with no picture, as there is no camera image. */
    public void snapshot(TXRecordCommon.ITXSnapshotListener listener) {
        listener.onSnapshot(null);
    }
}
