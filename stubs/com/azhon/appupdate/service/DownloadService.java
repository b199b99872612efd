// Stand-in for AppUpdate 2.x (com.azhon:appupdate), not served for the support library; only the
// members this app calls. Nothing is downloaded.
package com.azhon.appupdate.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.azhon.appupdate.listener.OnDownloadListener;

/** The download service; it starts no download and binds to nothing. */
public class DownloadService extends Service implements OnDownloadListener {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
