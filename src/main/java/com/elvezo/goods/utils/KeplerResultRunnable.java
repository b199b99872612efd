/*
 * Runs on the manager's handler thread and acts on one Kepler open result. Any code other than 1
 * drops the manager's stored task, and code 3 opens the URL in the app's own web page. Codes 4, 2
 * and -1100 are only logged.
 */
package com.elvezo.goods.utils;

import kepler.core.res.strings.StringTable;

import android.util.Log;

import com.elvezo.goods.ui.webpage.OpenWebActivity;

class KeplerResultRunnable implements Runnable {
    final KeplerCallback owner;
    final int resultCode;
    final String url;

    KeplerResultRunnable(KeplerCallback owner, int resultCode, String url) {
        this.owner = owner;
        this.resultCode = resultCode;
        this.url = url;
    }

    @Override
    public void run() {
        // Code 1 keeps the task reference. Every other code clears it, including codes not listed
        // below.
        if (resultCode != 1) {
            owner.manager.keplerTask = null;
        }

        // 3: 以网页打开, 4: url不在白名单, 2: 呼起协议异常, -1100: 网络检查
        if (resultCode == 3) {
            // Opens with the context the manager was created with.
            OpenWebActivity.startWebExplorer(owner.manager.context, url);
        } else if (resultCode == 4) {
            Log.d("kepler", "url不在白名单，你可以手动打开以下链接地址：" + url + " ," + "code=" + resultCode);
        } else if (resultCode == 2) {
            Log.d("kepler", "呼起协议异常 ," + "code=" + resultCode);
        } else if (resultCode == -1100) {
            Log.d("kepler", StringTable.getInstance().getString("kepler_check_net") + " ," + "code=" + resultCode + " ," + "url=" + url);
        }
    }
}
