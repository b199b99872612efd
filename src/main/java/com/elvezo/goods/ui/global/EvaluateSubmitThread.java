/*
 * Uploads evaluation photos on a background thread. run sets up the shared uploader with the
 * activity's upload info, then uploads under the order number and reports to a callback. That
 * callback gets this thread, so it can read the activity, order number and request type.
 */
package com.elvezo.goods.ui.global;

import com.elvezo.goods.utils.OssUploader;

/**
 * des：提交评价的上传线程
 */
class EvaluateSubmitThread extends Thread {
    final GlobalOrderEvaluateActivity activity;
    final String orderSn;
    final int requestType;

    EvaluateSubmitThread(GlobalOrderEvaluateActivity globalOrderEvaluateActivity, String str, int i) {
        activity = globalOrderEvaluateActivity;
        orderSn = str;
        requestType = i;
    }

    @Override
    public void run() {
        // init must run before upload, because upload is a static call on the same singleton set
        // up here.
        OssUploader.getInstance().init(activity.getApplicationContext(), activity.ossInfo.getResult());
        OssUploader.upload(orderSn, new GlobalEvaluatePhotoUploadCallback(this));
    }
}
