// Stand-in for AppUpdate 2.x (com.azhon:appupdate), not served for the support library; only the
// members this app calls. Nothing is downloaded.
package com.azhon.appupdate.listener;

/** Follows a download; this stand-in downloads nothing, so it is never told anything. */
public interface OnDownloadListener {
}
