package com.elvezo.goods.ui.activity.video.upload;

/**
 * What an upload needs: the server's upload signature and the local video and cover files.
 */
public class UploadParams {
    public String signature;
    public String videoPath;
    public String coverPath;
}
