/*
 * Turns a tapped search tag into a search. It copies the tag's text into the search box and moves
 * the cursor to its end so further typing appends. It then runs clickSearch.
 */
package com.elvezo.goods.ui.taoker;

import android.view.View;
import android.widget.TextView;

class SearchTagClickListener implements View.OnClickListener {

    final TaokerSearchActivity activity;
    final TextView view;

    SearchTagClickListener(TaokerSearchActivity activity, TextView view) {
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
