/*
 * Turns OSS byte-count progress into a whole percentage for an UploadListener.
 */
package com.elvezo.goods.utils;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

final class UploadProgressCallback implements OSSProgressCallback<PutObjectRequest> {
    final OssUploader.UploadListener listener;

    UploadProgressCallback(OssUploader.UploadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
        // Multiplying by 1.0 forces floating-point division: 512 of 2048 bytes gives 25.0. The
        // cast truncates, so 99.9 becomes 99.
        double prog = currentSize * 1.0 / (double)totalSize * 100.0;
        if (listener != null) {
            listener.onProgress((int) prog);
        }
    }
}
