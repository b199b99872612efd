/*
 * Drives a countdown in CircleDetailActivity's top bar. Each value hides the left button and shows
 * the number on the right one, and completion sets canLeave.
 */
package com.elvezo.goods.ui.activity.circle;

import android.view.View;

import rx.Subscriber;

class CountdownSubscriber extends Subscriber<Long> {
    final CircleDetailActivity detailActivity;

    CountdownSubscriber(CircleDetailActivity a) {
        detailActivity = a;
    }

    @Override
    public void onCompleted() {
        detailActivity.canLeave = true;
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(Long l) {
        detailActivity.leftTopBarButton.setVisibility(View.GONE);
        detailActivity.rightTopBarButton.setVisibility(View.VISIBLE);
        detailActivity.rightTopBarButton.setText(l + "");
        // At zero the visibility is swapped back: the left button returns and the countdown button
        // hides.
        if (l == 0) {
            detailActivity.leftTopBarButton.setVisibility(View.VISIBLE);
            detailActivity.rightTopBarButton.setVisibility(View.GONE);
        }
    }
}
