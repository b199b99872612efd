/*
 * Callback contract for a file download: start, progress as current length, completion or error.
 */
package com.elvezo.goods.listener;

import java.io.File;

public interface DownloadListener {
        void onStart();
        void onProgress(int currentLength);
        void onDone(File downloadFile);
        void onError(File downloadFile, Exception e);
    }
