// Stand-in for Tencent LiteAV (com.tencent.rtmp / com.tencent.ugc), a video player and recorder
// device that is not rebuilt here. Only the members this app calls.
package com.tencent.ugc;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The parts of the recording under way: the files the recorder wrote, one a pause. */
public class TXUGCPartsManager {
    private final List<String> parts = new ArrayList<>();

    public List<String> getPartsPathList() {
        return new ArrayList<>(parts);
    }

    public void insertPart(String videoPath, int index) {
        parts.add(index, videoPath);
    }

    public void deleteAllParts() {
        for (String part : parts) {
            new File(part).delete();
        }
        parts.clear();
    }
}
