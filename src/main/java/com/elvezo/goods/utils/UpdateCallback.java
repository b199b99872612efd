package com.elvezo.goods.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.azhon.appupdate.listener.OnButtonClickListener;
import com.elvezo.goods.api.AppConfig;

/**
 * The update dialog's update button (id 0) opens the new version's download address from the
 * config in the browser.
 */
class UpdateCallback implements OnButtonClickListener {
    final Context context;

    UpdateCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onButtonClick(int id) {
        if (id == 0) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.androidDownloadUrl));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
