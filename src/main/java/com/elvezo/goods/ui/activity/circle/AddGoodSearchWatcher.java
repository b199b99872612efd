/*
 * Filters the add-goods list as the search text changes. Each change hands the full current text
 * to the adapter's Filter. The before and after hooks are left empty.
 */
package com.elvezo.goods.ui.activity.circle;

import android.text.Editable;
import android.text.TextWatcher;

class AddGoodSearchWatcher implements TextWatcher {
    final AddGoodActivity activity;

    AddGoodSearchWatcher(AddGoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The text can change before the goods have loaded and an adapter exists, so filtering
        // waits until the adapter is set.
        if (activity.adapter != null) {
            activity.adapter.getFilter().filter(s);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
