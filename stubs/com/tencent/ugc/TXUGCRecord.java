// Stand-in for Tencent LiteAV (com.tencent.rtmp / com.tencent.ugc), a video player and recorder
// device that is not rebuilt here. Only the members this app calls.
package com.tencent.ugc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The short-video recorder, without a camera: a recording is a file of plain bytes in the app's
 * cache, written a part at each pause and joined at the stop, with a solid black picture as its
 * cover and as the snapshot.
 */
public class TXUGCRecord {
    private static TXUGCRecord instance;
    private final Context context;
    private final TXUGCPartsManager partsManager = new TXUGCPartsManager();
    private TXRecordCommon.ITXVideoRecordListener listener;
    private boolean recording;
    private boolean paused;
    private int recordSpeed;

    private TXUGCRecord(Context context) {
        this.context = context;
    }

    /** One recorder for the application. */
    public static TXUGCRecord getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new TXUGCRecord(context.getApplicationContext());
        }
        return instance;
    }

    public void setVideoRecordListener(TXRecordCommon.ITXVideoRecordListener listener) {
        this.listener = listener;
    }

    public int startCameraSimplePreview(TXRecordCommon.TXUGCSimpleConfig config, com.tencent.rtmp.ui.TXCloudVideoView view) {
        return 0;
    }

    /** Answers 0, or -1 while a recording is under way. */
    public int startRecord() {
        if (recording) return -1;
        recording = true;
        paused = false;
        return 0;
    }

    /** Ends the part being recorded; -1 when none is. */
    public int pauseRecord() {
        if (!recording || paused) return -1;
        paused = true;
        return savePart();
    }

    /** Starts the next part; -1 unless paused. */
    public int resumeRecord() {
        if (!recording || !paused) return -1;
        paused = false;
        return 0;
    }

    /**
     * Ends the recording and hands its result to the listener: the parts joined into one video
     * and a cover beside it, or -1 with the reason when nothing was recorded.
     */
    public int stopRecord() {
        TXRecordCommon.TXRecordResult result = new TXRecordCommon.TXRecordResult();
        if (recording && !paused) savePart();
        recording = false;
        if (partsManager.getPartsPathList().isEmpty()) {
            result.retCode = -1;
            result.descMsg = "没有录制的视频";
        } else {
            String name = "TXUGC_" + System.currentTimeMillis();
            File video = new File(context.getCacheDir(), name + ".mp4");
            File cover = new File(context.getCacheDir(), name + ".jpg");
            try (OutputStream out = new FileOutputStream(video); OutputStream coverOut = new FileOutputStream(cover)) {
                for (String part : partsManager.getPartsPathList()) {
                    out.write(Files.readAllBytes(new File(part).toPath()));
                }
                picture().compress(Bitmap.CompressFormat.JPEG, 90, coverOut);
                result.retCode = 0;
                result.videoPath = video.getPath();
                result.coverPath = cover.getPath();
            } catch (IOException e) {
                result.retCode = -1;
                result.descMsg = e.toString();
            }
        }
        partsManager.deleteAllParts();
        if (listener != null) listener.onRecordComplete(result);
        return result.retCode;
    }

    public void stopCameraPreview() {
    }

    public TXUGCPartsManager getPartsManager() {
        return partsManager;
    }

    public void setRecordSpeed(int recordSpeed) {
        this.recordSpeed = recordSpeed;
    }

    /** Answers at once with the camera-less picture. */
    public void snapshot(TXRecordCommon.ITXSnapshotListener listener) {
        listener.onSnapshot(picture());
    }

    /** Writes the part just recorded: a line naming it and the speed it was recorded at. */
    private int savePart() {
        int index = partsManager.getPartsPathList().size();
        File part = new File(context.getCacheDir(), "TXUGC_part" + index + "_" + System.currentTimeMillis() + ".mp4");
        try {
            Files.write(part.toPath(), ("part " + (index + 1) + " at speed " + recordSpeed + "\n").getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            return -1;
        }
        partsManager.insertPart(part.getPath(), index);
        return 0;
    }

    private static Bitmap picture() {
        Bitmap bitmap = Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLACK);
        return bitmap;
    }
}
