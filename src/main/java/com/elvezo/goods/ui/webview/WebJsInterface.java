package com.elvezo.goods.ui.webview;

import android.content.Context;

/**
 * The object pages reach under the name "android". It keeps the screen that shows the page, so
 * the pay callbacks can answer the page or close the screen.
 */
public class WebJsInterface {
    final Context context;
    /** The web screen showing the page; null when the page sits in a fragment. */
    final X5WebExplorerActivity activity;
    /** Where the page was opened from; "" for the global shop's home page. */
    final String from;

    public WebJsInterface(Context context) {
        this(context, "");
    }

    public WebJsInterface(Context context, String from) {
        this.context = context;
        this.activity = context instanceof X5WebExplorerActivity ? (X5WebExplorerActivity) context : null;
        this.from = from;
    }
}
