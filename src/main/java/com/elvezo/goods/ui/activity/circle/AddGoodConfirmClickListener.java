/*
 * Returns the goods checked on the add-goods screen to the screen that opened it. The activity's
 * selectedGoods list goes into a new intent under "result", the result is set to RESULT_OK, and
 * the activity finishes.
 */
package com.elvezo.goods.ui.activity.circle;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.io.Serializable;

class AddGoodConfirmClickListener implements View.OnClickListener {
    final AddGoodActivity activity;

    AddGoodConfirmClickListener(AddGoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        // The cast requires the list's runtime class to be Serializable; otherwise a
        // ClassCastException is thrown here and no result is set.
        intent.putExtra("result", (Serializable) activity.selectedGoods);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
