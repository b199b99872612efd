/*
 * Turns a tapped history tag into a search. The tag's text goes into the activity's search box,
 * the cursor moves to its end, and then clickSearch runs with the tapped view.
 */
package com.elvezo.goods.ui.taoker;

import android.view.View;
import android.widget.TextView;

class HistoryTagClickListener implements View.OnClickListener {

    final TaokerSearchActivity activity;
    final TextView view;

    HistoryTagClickListener(TaokerSearchActivity activity, TextView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        activity.etSearchText.setText(view.getText().toString());
        activity.etSearchText.setSelection(view.getText().length());
        activity.clickSearch(v);
    }

}
