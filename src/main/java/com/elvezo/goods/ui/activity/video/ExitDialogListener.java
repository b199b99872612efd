/*
 * Handles an item tap in the exit prompt: position -1 does nothing, and any other item cancels the
 * host activity's publisher when one exists and then goes back.
 */
package com.elvezo.goods.ui.activity.video;

import com.bigkoo.alertview.OnItemClickListener;

class ExitDialogListener implements OnItemClickListener {
    final BackClickListener host;

    ExitDialogListener(BackClickListener host) {
        this.host = host;
    }

    @Override
    public void onItemClick(Object source, int position) {
        if (position != -1) {
            if (this.host.activity.presenter != null) {
                this.host.activity.presenter.cancel();
            }

            this.host.activity.onBackPressed();
        }

    }
}
