/*
 * Turns an OSS put-object completion into a link for the listener. The object key given at
 * construction is joined with the request's bucket through the shared OssUploader client. On
 * failure, each exception that is present is printed.
 */
package com.elvezo.goods.utils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * Tells the listener the public URL of the stored object once the upload is done. A failed upload
 * is only logged; the listener hears nothing.
 */
final class UploadCompletedCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    final OssUploader.UploadListener listener;
    final String objectKey;

    UploadCompletedCallback(OssUploader.UploadListener listener, String objectKey) {
        this.listener = listener;
        this.objectKey = objectKey;
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        // With no listener a successful upload passes unnoticed, so callers that need the URL must
        // supply one.
        if (listener != null) {
            // The bucket comes from the finished request, but the key comes from this callback.
            // Both must name the same object for the link to be right.
            listener.onSuccess(OssUploader.oss.presignPublicObjectURL(request.getBucketName(), objectKey));
        }
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        // Either exception may be null. One comes from the client side, such as the network or
        // local input, and the other from a server error reply.
        if (clientException != null) {
            clientException.printStackTrace();
        }
        if (serviceException != null) {
            serviceException.printStackTrace();
        }
    }
}
