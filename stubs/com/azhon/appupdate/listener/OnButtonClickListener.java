// Stand-in for AppUpdate 2.x (com.azhon:appupdate), not served for the support library; only the
// members this app calls. Nothing is downloaded.
package com.azhon.appupdate.listener;

/** Told which update dialog button was tapped (0 update, 1 cancel). */
public interface OnButtonClickListener {
    void onButtonClick(int id);
}
