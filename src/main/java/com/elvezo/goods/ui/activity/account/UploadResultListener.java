/*
 * Handles the profile update reply at the end of the avatar upload chain
 * (UserInfoResponseListener, UploadThread, UploadCompleteListener), reaching UserAvatarActivity
 * through three parent links. Status 1002 posts a TextEvent, closes the loading dialog and
 * finishes the activity. Other statuses only close the dialog.
 */
package com.elvezo.goods.ui.activity.account;

import android.provider.MediaStore;

import com.blankj.utilcode.util.ToastUtils;
import com.elvezo.goods.R;
import com.elvezo.goods.event.TextEvent;
import com.elvezo.goods.listener.NetworkCallback;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

//更新用户信息
class UploadResultListener extends NetworkCallback {
    final UploadCompleteListener parent;

    UploadResultListener(UploadCompleteListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResponse(String response, int id) {
        try {
            JSONObject respose = new JSONObject(response);
            int status = respose.getInt("status");
            if (status == 1002) {
                ToastUtils.showShort(respose.getString("message"));
                EventBus.getDefault().post(new TextEvent("true"));
                parent.parent.parent.activity.loadingDialog.dismiss();
                parent.parent.parent.activity.finish();
            } else {
                parent.parent.parent.activity.loadingDialog.dismiss();
                // Only 2001 and 3001 show the server message; any other status closes the dialog
                // without a toast.
                if (status == 2001 || status == 3001) {
                    ToastUtils.showShort(respose.getString("message"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A malformed reply still closes the dialog and shows the net_error string.
            parent.parent.parent.activity.loadingDialog.dismiss();
            ToastUtils.showShort(R.string.net_error);
        }

        // Runs after either branch or a JSONException. It deletes the media store row whose data
        // path equals the cropped file's path, then the file itself.
        parent.parent.parent.activity.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                MediaStore.Images.Media.DATA + "=?",
                new String[]{parent.parent.parent.activity.cropFile.getAbsolutePath()});
        parent.parent.parent.activity.cropFile.delete();
    }
}
