/*
 * Uploads local files to an OSS bucket through one static OSS client that belongs to the
 * singleton. One of the two init overloads must run first; they take credentials from JSON or from
 * an OssInfoBean. Whichever runs first builds the client, and later init calls change nothing.
 * upload and upload2 build a time-based object key, start an asynchronous put and return a
 * presigned public URL at once. Progress and completion reach the UploadListener through the two
 * callback classes.
 */
package com.elvezo.goods.utils;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.elvezo.goods.ui.bean.OssInfoBean;

import java.util.Date;

import org.json.JSONObject;

public class OssUploader {

    /**
     * Static, and set only by the first init call; it must be set before upload or upload2 runs.
     */
    static OSS oss = null;

    /**
     * Holder idiom: the instance is created when this nested class first loads. Class loading
     * makes that creation thread-safe.
     */
    private static class SingletonHolder {
        private static final OssUploader instance = new OssUploader();
    }

    private OssUploader() {}

    public static OssUploader getInstance() { return SingletonHolder.instance; }

    public OssUploader init(Context context, JSONObject json) {
        // Only the first init builds a client; its credentials stay in use even if later calls
        // pass other JSON.
        if (oss == null) {
            OSSCredentialProvider credentialProvider = new JsonCredentialProvider(this, json);

            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15000); // 连接超时15秒
            conf.setSocketTimeout(15000); // socket超时15秒
            conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
            conf.setMaxErrorRetry(2); // 失败后最大重试2次

            OSSLog.enableLog();

            // goods.api (the backend's stand-in) takes the uploads; reached by IP address, the
            // request still names the OSS host
            String endpoint = System.getProperty("goods.api", "http://oss-cn-hangzhou.aliyuncs.com");
            conf.setIpWithHeader("oss-cn-hangzhou.aliyuncs.com");

            oss = new OSSClient(context, endpoint, credentialProvider, conf);
        }

        return SingletonHolder.instance;
    }


    public static String upload(String localPath, UploadListener listener) {
        String objectKey = buildUploadObjectKey(localPath);
        return putObject(objectKey, localPath, listener);
    }


    private static String putObject(String objectKey, String localPath, final UploadListener listener) {
        // The bucket and key given here are the same ones used to build the returned URL below, so
        // the two must stay in step.
        PutObjectRequest put = new PutObjectRequest("grhh", objectKey, localPath);

// 异步上传时设置进度回调
        put.setProgressCallback(new UploadProgressCallback(listener));

        // Starts the upload without waiting; completion is reported to UploadCompletedCallback
        // together with the object key.
        oss.asyncPutObject(put, new UploadCompletedCallback(listener, objectKey));

        // The URL is returned without waiting for the upload, so the object may not exist yet when
        // the caller receives it.
        String url = oss.presignPublicObjectURL("grhh", objectKey);
        Log.d("name", url);

        return url;
    }


    private static String buildUploadObjectKey(String localPath) {
        // The key depends only on the year/month path and the current time in milliseconds, with a
        // .jpg suffix, so two uploads in the same millisecond get the same key.
        String key = String.format("MWS_APP_ANDROID_IMAGES/1/%s/%s.jpg", currentMonthPath(), (new Date().getTime()));
        return key;
    }


    private static String currentMonthPath() {
        // Formats the current date as year and month separated by a slash, which gives two path
        // segments in the key.
        return DateFormat.format("yyyy/MM", new Date()).toString();
    }


    public static String upload2(String localPath, UploadListener listener) {
        String objectKey = buildObjectKey(localPath);
        return putObject(objectKey, localPath, listener);
    }

    /**
     * Builds keys in the same format as buildUploadObjectKey.
     */
    private static String buildObjectKey(String localPath) {
        String key = String.format("MWS_APP_ANDROID_IMAGES/1/%s/%s.jpg", currentMonthPath(), (new Date().getTime()));
        return key;
    }

    /**
     * onProgress receives whole percentages from UploadProgressCallback.
     */
    public interface UploadListener {
        void onSuccess(String uri);
        void onProgress(int progress);
    }

    /**
     * Same setup as the JSON overload, but the credentials come from the bean; if oss is already
     * set, the bean is ignored.
     */
    public OssUploader init(Context context, OssInfoBean.ResultBean bean) {
        if (oss == null) {
            OSSCredentialProvider credentialProvider = new BeanCredentialProvider(this, bean);

            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15000); // 连接超时15秒
            conf.setSocketTimeout(15000); // socket超时15秒
            conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
            conf.setMaxErrorRetry(2); // 失败后最大重试2次

            OSSLog.enableLog();

            // goods.api (the backend's stand-in) takes the uploads; reached by IP address, the
            // request still names the OSS host
            String endpoint = System.getProperty("goods.api", "http://oss-cn-hangzhou.aliyuncs.com");
            conf.setIpWithHeader("oss-cn-hangzhou.aliyuncs.com");

            oss = new OSSClient(context, endpoint, credentialProvider, conf);
        }

        return SingletonHolder.instance;
    }
}
