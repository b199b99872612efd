// Stand-in for the Tencent X5 web view (com.tencent.smtt), not rebuilt here: the X5 core is not
// loaded, pages show in the system android.webkit.WebView. Only the members this app calls.
package com.tencent.smtt.export.external.interfaces;

public interface IX5WebChromeClient {

    interface CustomViewCallback {
        void onCustomViewHidden();
    }
}
