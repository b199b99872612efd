/*
 * Parses the storage information reply into an OssInfoBean on the activity and then starts
 * uploading photos from index 0. ossInfo is assigned before uploadPhoto runs. A null reply stops
 * both.
 */
package com.elvezo.goods.ui.global;

import com.blankj.utilcode.util.GsonUtils;
import com.elvezo.goods.listener.NetworkCallback;
import com.elvezo.goods.ui.bean.OssInfoBean;

class GlobalOrderEvaluateOssCallback extends NetworkCallback {

    final GlobalOrderEvaluateActivity activity;

    GlobalOrderEvaluateOssCallback(GlobalOrderEvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        if (response == null) {
            return;
        }

        activity.ossInfo = GsonUtils.fromJson(response, OssInfoBean.class);
        activity.uploadPhoto(0);
    }
}
