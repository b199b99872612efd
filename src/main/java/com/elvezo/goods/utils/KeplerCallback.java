/*
 * Forwards each Kepler open-URL result to the manager's handler as a KeplerResultRunnable.
 * Handling then runs on the thread that built the KeplerManager.
 */
package com.elvezo.goods.utils;

import kepler.sdk.open.callback.OpenResultCallback;

class KeplerCallback implements OpenResultCallback {
    final KeplerManager manager;

    KeplerCallback(KeplerManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResult(int resultCode, String url) {
        manager.mainHandler.post(new KeplerResultRunnable(this, resultCode, url));
    }
}
