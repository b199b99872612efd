/*
 * Handler that refreshes a TimerTextView's time when it receives a message whose what equals
 * 10010; it ignores every other message.
 */
package com.elvezo.goods.widget;

import android.os.Handler;
import android.os.Message;

class TimerTextHandler extends Handler {
    final TimerTextView view;

    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 10010)
            view.refreshTime();
    }

    TimerTextHandler(TimerTextView timertextview) {
        super();
        view = timertextview;
    }
}
