package com.elvezo.goods.widget;

import android.view.View;

class StateViewRetryClickListener implements View.OnClickListener {
    final StateView stateView;

    /**
     * Forwards the click to the empty listener's onEmptyClick. Ignored when none is set.
     */
    public void onClick(View v) {
        if (stateView.emptyListener != null)
            stateView.emptyListener.onEmptyClick();
    }

    StateViewRetryClickListener(StateView stateview) {
        stateView = stateview;
    }
}
