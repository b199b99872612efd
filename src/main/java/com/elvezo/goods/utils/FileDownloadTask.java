/*
 * Downloads one URL with HTTP GET into dirPath/fileName on the thread that runs it, and reports
 * progress, completion and errors to a DownloadListener. run checks the network and its arguments,
 * creates the directory and replaces the target file. It then streams the body in 8 KB chunks.
 * When checkSpace is set, it also checks free storage against the Content-Length and reports
 * percentage steps. Bad input is reported through notifyError. HTTP and I/O failures are kept in
 * ex and reported after the stream and connection are closed.
 */
package com.elvezo.goods.utils;

import android.text.TextUtils;

import com.elvezo.goods.listener.DownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FileDownloadTask extends CharsetRunnable {
    private String url;
    private String dirPath;
    private String fileName;
    /**
     * Set only when checkSpace is true, and used then as the divisor for progress.
     */
    private long totalBytes;
    private long downloadedBytes;
    private DownloadListener listener;
    private boolean checkSpace;

    public FileDownloadTask(String url, String dirPath, String fileName, DownloadListener listener, boolean checkSpace) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
        this.listener = listener;
        this.checkSpace = checkSpace;
    }

    @Override
    public void run() {
        // No network, an empty url, dirPath or fileName, or a URL that does not start with "http"
        // ends the task early, with a null file and null exception passed to onError.
        if (!StorageUtils.isNetworkConnected(ZipUtils.getAppContext()) || TextUtils.isEmpty(url) || TextUtils.isEmpty
                (dirPath) || TextUtils.isEmpty(fileName) || !url.startsWith("http")) {
            notifyError(null, 0);
            return;
        }

        File file = new File(dirPath);
        if (!file.exists()) {
            file.mkdirs();
        } else if (file.isFile()) {
            if (listener != null) {
                listener.onError(file, null);

                return;
            }
        }

        file = new File(dirPath + File.separator + fileName);
        FileOutputStream fos = null;
        HttpURLConnection conn = null;
        InputStream is = null;

        Exception ex = null;
        boolean ok = false;
        try {
            // Any earlier file at the target path is replaced by an empty one before the
            // connection opens.
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            URL url = new URL(this.url);
            conn = (HttpURLConnection) url.openConnection();

            // Connect and read each time out after 30 seconds. A timeout throws into the catch
            // block and is reported as ex.
            conn.setConnectTimeout(30000);
            conn.setReadTimeout(30000);
            conn.setDoInput(true);
            conn.setRequestMethod("GET");

            int code = conn.getResponseCode();
            // Only status 200 counts as success. Any other code, including other 2xx codes, is
            // stored as an HttpStatusException and reported after cleanup.
            ok = conn.getResponseCode() == 200;

            if (!ok) {
                ex = new HttpStatusException("http status got exception. code = " + code);
            } else {
                if (checkSpace) {
                    // HttpURLConnection returns -1 here when the server sends no Content-Length.
                    totalBytes = conn.getContentLength();
                    boolean enough = StorageUtils.hasEnoughSpace(totalBytes);
                    if (!enough) {
                        if (listener != null) {
                            listener.onError(file, new Exception("存储空间不足"));
                        }

                        // This return skips the onError call at the end, so the storage failure is
                        // reported once; the finally block still closes the connection.
                        return;
                    }
                }

                is = conn.getInputStream();

                byte[] buffer = new byte[1024 * 8];
                fos = new FileOutputStream(file);
                downloadedBytes = 0;
                listener.onProgress(0);
                for (int read; (read = is.read(buffer)) != -1; ) {
                    fos.write(buffer, 0, read);
                    if (checkSpace) {
                        // Progress is worked out before and after each chunk, so the listener
                        // hears only when the whole percentage changes. For 8192 of 100000 bytes,
                        // prog is 0 and newProg is 8.
                        int prog = (int) (downloadedBytes * 100 / totalBytes);
                        downloadedBytes += read;
                        int newProg = (int) (downloadedBytes * 100 / totalBytes);

                        if (prog != newProg && listener != null) {
                            listener.onProgress(newProg);
                        }
                    }
                }
                fos.flush();
                if (listener != null) {
                    listener.onProgress(100);
                    listener.onDone(file);
                }
            }
        } catch (Exception e) {
            ex = e;
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }

                if (is != null) {
                    is.close();
                }

                if (conn != null) {
                    conn.disconnect();
                }

                listener.onStart();
            } catch (IOException ie) {
                ie.printStackTrace();
            }
        }

        // Runs after cleanup. A non-200 status or any caught exception is reported here together
        // with the target file.
        if (!ok || ex != null) {
            listener.onError(file, ex);
        }
    }

    /**
     * Setting listener to null after reporting means this task sends no more callbacks to it.
     */
    private void notifyError(Exception e, int code) {
        if (listener != null) {
            listener.onError(null, e);
        }

        listener = null;
    }

}
