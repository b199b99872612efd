package com.elvezo.goods.ui.activity.video.videochoose;

import java.io.Serializable;

/**
 * A video or picture on the device, as the choose screens list it. fileType 0 is a video (with a
 * duration in ms), 1 a picture.
 */
public class TCVideoFileInfo implements Serializable {
    public static final int FILE_TYPE_VIDEO = 0;
    public static final int FILE_TYPE_PICTURE = 1;

    private String filePath;
    private String fileName;
    private long duration;
    private int fileType;
    private boolean selected;

    public TCVideoFileInfo(String filePath, String fileName, long duration, int fileType) {
        this.filePath = filePath;
        this.fileName = fileName;
        this.duration = duration;
        this.fileType = fileType;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public long getDuration() {
        return duration;
    }

    public int getFileType() {
        return fileType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
