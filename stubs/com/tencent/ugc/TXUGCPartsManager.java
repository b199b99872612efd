// Stand-in for Tencent LiteAV (com.tencent.rtmp / com.tencent.ugc), a video player and recorder
// device that is not rebuilt here. Only the members this app calls.
package com.tencent.ugc;

import java.util.ArrayList;
import java.util.List;

/** The recorded parts; with no camera nothing is recorded, so there are none. */
public class TXUGCPartsManager {

    public List<String> getPartsPathList() {
        return new ArrayList<>();
    }
}
