/*
 * Menu item handler that closes the popup, resets the window alpha to 1 and opens the circle menu
 * URL from AppConfig in the X5 web screen.
 */
package com.elvezo.goods.ui.activity.circle;

import android.view.View;

import com.elvezo.goods.api.AppConfig;
import com.elvezo.goods.ui.webview.X5WebExplorerActivity;

class MyCircleMenuClickListener implements View.OnClickListener {
    final MyCircleActivity activity;

    MyCircleMenuClickListener(MyCircleActivity activity) {this.activity = activity;}

    @Override
    public void onClick(View v) {
        // Alpha is also reset here, not left to the dismiss listener alone.
        activity.menuPopup.dismiss();
        activity.setWindowAlpha(1f);
        X5WebExplorerActivity.startWebExplorer(activity, AppConfig.circleMenuUrl);
    }
}
