// Stand-in for Tencent LiteAV (com.tencent.rtmp / com.tencent.ugc), a video player and recorder
// device that is not rebuilt here. Only the members this app calls.
package com.tencent.ugc;

import android.graphics.Bitmap;

public class TXRecordCommon {

    public interface ITXSnapshotListener {
        void onSnapshot(Bitmap bitmap);
    }
}
