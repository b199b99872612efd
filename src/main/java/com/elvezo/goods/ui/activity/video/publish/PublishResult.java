package com.elvezo.goods.ui.activity.video.publish;

/**
 * The outcome of an upload: code 0 with the video's key (url) and the addresses of the uploaded
 * video (path) and cover (coverPath), or another code with a message.
 */
public class PublishResult {
    public int code;
    public String message;
    public String url;
    public String path;
    public String coverPath;
}
