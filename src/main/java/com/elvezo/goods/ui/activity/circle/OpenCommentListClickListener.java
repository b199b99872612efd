/*
 * Menu entry handler on MyCircleActivity: it closes the popup menu, resets the window alpha to 1f,
 * then opens the comment list screen.
 */
package com.elvezo.goods.ui.activity.circle;

import android.content.Intent;
import android.view.View;

class OpenCommentListClickListener implements View.OnClickListener {
    final MyCircleActivity activity;

    OpenCommentListClickListener(MyCircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.menuPopup.dismiss();
        activity.setWindowAlpha(1f);
        activity.startActivity(new Intent(activity, CicleCommentListActivity.class));
    }
}
