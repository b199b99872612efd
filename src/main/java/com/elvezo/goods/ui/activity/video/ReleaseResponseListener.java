/*
 * Handles the server's answer to a release request. Status 0 or 1001 stores the returned id,
 * reports the upload, posts 1 on the EventBus and closes the screen; 1002 shows the server
 * message; any other status re-enables the release button, with a message for 2001 and 3001.
 * Network errors and parse failures both end in releaseFailed.
 */
package com.elvezo.goods.ui.activity.video;

import com.blankj.utilcode.util.ToastUtils;
import com.elvezo.goods.R;
import com.elvezo.goods.listener.NetworkCallback;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import okhttp3.Call;

class ReleaseResponseListener extends NetworkCallback {
    final VideoReleaseActivity activity;

    ReleaseResponseListener(VideoReleaseActivity videoReleaseActivity) {
        this.activity = videoReleaseActivity;
    }

    @Override // com.elvezo.goods.listener.NetworkCallback
    public void onError(Call call, Exception exc, int i) {
        super.onError(call, exc, i);
        // A network error closes the uploading dialog, so the screen is not left blocked, and lets
        // the user retry.
        this.activity.releaseFailed();
    }

    @Override // com.elvezo.goods.listener.NetworkCallback
    public void onResponse(String str, int i) {
        JSONObject jSONObject;
        try {
            jSONObject = new JSONObject(str);
            int status = jSONObject.getInt("status");
            // The result is read before the status is checked, so a response without it throws and
            // ends in releaseFailed whatever the status.
            JSONObject result = jSONObject.getJSONObject("result");
            if (status == 0 || status == 1001) {
                this.activity.unusedText = result.getString("id");
                this.activity.finish();
                ReportManager.getInstance().report("videouploadserver", ReportManager.getInstance().getToken(), 200L, "UploadUGCVideo Sucess", new UploadReportCallback(this));
                EventBus.getDefault().post(Integer.valueOf(1));
                this.activity.finish();
            } else if (status == 1002) {
                ToastUtils.showShort(result.getString("message"));
            } else {
                this.activity.btn_release.setBackgroundResource(R.drawable.bg_global_r20);
                this.activity.btn_release.setEnabled(true);
                if (status == 2001 || status == 3001) {
                    ToastUtils.showShort(result.getString("message"));
                }
            }
            // All three branches reach this point, so the uploading dialog closes whether or not
            // the release succeeded.
            this.activity.uploadingDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
            this.activity.releaseFailed();
        }
    }
}
