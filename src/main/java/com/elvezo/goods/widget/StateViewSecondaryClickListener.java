/*
 * Click listener that passes a tap to the StateView's disconnect listener by calling onRetry, and
 * ignores the tap when no such listener is set.
 */
package com.elvezo.goods.widget;

import android.view.View;

class StateViewSecondaryClickListener implements View.OnClickListener {
    final StateView stateView;

    public void onClick(View v) {
        if (stateView.disconnectListener != null)
            stateView.disconnectListener.onRetry();
    }

    StateViewSecondaryClickListener(StateView stateview) {
        stateView = stateview;
    }
}
