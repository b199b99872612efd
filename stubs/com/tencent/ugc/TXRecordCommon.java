// Stand-in for Tencent LiteAV (com.tencent.rtmp / com.tencent.ugc), a video player and recorder
// device that is not rebuilt here. Only the members this app calls.
package com.tencent.ugc;

import android.graphics.Bitmap;

public class TXRecordCommon {

    public static class TXUGCSimpleConfig {
    }

    public static class TXRecordResult {
        public int retCode;
        public String descMsg;
        public String videoPath;
        public String coverPath;
    }

    public interface ITXVideoRecordListener {
        void onRecordEvent(int event, android.os.Bundle param);

        void onRecordProgress(long milliSecond);

        void onRecordComplete(TXRecordResult result);
    }

    public interface ITXSnapshotListener {
        void onSnapshot(Bitmap bitmap);
    }
}
