/*
 * Handles the buttons of the leave-editing alert on the release screen; any button except cancel
 * runs the activity's onBackPressed.
 */
package com.elvezo.goods.ui.activity.circle;

import com.bigkoo.alertview.OnItemClickListener;

class ReleaseExitConfirmListener implements OnItemClickListener {
    final CircleReleaseBackClickListener holder;

    ReleaseExitConfirmListener(CircleReleaseBackClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onItemClick(Object o, int position) {
        // -1 is the cancel button
        if (position != -1)
            holder.activity.onBackPressed();
    }
}
