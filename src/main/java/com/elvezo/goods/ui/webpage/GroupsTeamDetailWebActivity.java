/*
 * Shows a group-team detail page with a right-side 分享 button. Tapping the button calls the page's
 * own callGroupJS function, so the page's script decides what sharing does. X5WebViewClient opens
 * this activity for any url containing "groups.team.detail".
 */
package com.elvezo.goods.ui.webpage;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import com.elvezo.goods.R;
import com.elvezo.goods.ui.webview.X5WebExplorerActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * 拼团详情网页
 */
public class GroupsTeamDetailWebActivity extends X5WebExplorerActivity {

    /**
     * Kept as a field, so subclasses or later code can reach the share button after
     * initTopBarButtons has created it.
     */
    protected Button shareButton;

    public static void startWebExplorer(Context context, String url) {
        Intent intent = new Intent(context, GroupsTeamDetailWebActivity.class);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    @Override
    public void initTopBarButtons(QMUITopBarLayout mTopBarLayout) {
        shareButton = mTopBarLayout.addRightTextButton("分享", R.id.topbar_webview_r1);
        shareButton.setTextColor(context.getResources().getColor(R.color.color_e3294d));
        // Runs callGroupJS in the loaded page through a javascript: url. If the page defines no
        // such function, nothing visible happens.
        shareButton.setOnClickListener(v -> mWebView.loadUrl("javascript:callGroupJS()"));
    }

}
