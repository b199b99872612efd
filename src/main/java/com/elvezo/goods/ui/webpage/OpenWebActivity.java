/*
 * A browser activity with no extra top-bar buttons; it adds only a launcher for its own class.
 */
package com.elvezo.goods.ui.webpage;

import android.content.Context;
import android.content.Intent;

import com.elvezo.goods.ui.webview.X5WebExplorerActivity;

/**
 *
 * 网页
 *
 */
public class OpenWebActivity extends X5WebExplorerActivity {

    /**
     * The url goes under EXTRA_URL, where the inherited handleIntent reads it and loads it
     * unchanged.
     */
    public static void startWebExplorer(Context context, String url) {
        Intent intent = new Intent(context, OpenWebActivity.class);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }
}
