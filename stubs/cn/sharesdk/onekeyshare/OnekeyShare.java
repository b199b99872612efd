// Stand-in for ShareSDK (cn.sharesdk), a share and sign-in service that is not rebuilt here: no
// network, no WeChat client; sharing and sign-in never complete. Only the members this app calls.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.graphics.Bitmap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import java.util.HashMap;

/**
 * Collects a share's content; show() cannot reach the platform here, so the callback hears
 * onCancel (9: share) and the customize callback is never asked.
 */
public class OnekeyShare {
    private final HashMap<String, Object> mParams = new HashMap<>();
    private PlatformActionListener mCallback;

    public void setPlatform(String platform) {
        mParams.put("platform", platform);
    }

    public void disableSSOWhenAuthorize() {
        mParams.put("disableSSO", true);
    }

    public void setTitle(String title) {
        mParams.put("title", title);
    }

    public void setText(String text) {
        mParams.put("text", text);
    }

    public void setImageUrl(String imageUrl) {
        mParams.put("imageUrl", imageUrl);
    }

    public void setImageArray(String[] images) {
        mParams.put("imageArray", images);
    }

    public void setImageData(Bitmap bitmap) {
        mParams.put("imageData", bitmap);
    }

    public void setVideoUrl(String url) {
        mParams.put("videoUrl", url);
    }

    public void setUrl(String url) {
        mParams.put("url", url);
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        mParams.put("customizeCallback", callback);
    }

    public void setCallback(PlatformActionListener callback) {
        mCallback = callback;
    }

    public void show(Context context) {
        if (mCallback != null) mCallback.onCancel(ShareSDK.getPlatform((String) mParams.get("platform")), 9);
    }
}
