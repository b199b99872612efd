/*
 * Handles a pick in the type popup list: it shows the chosen label, refilters stats by that index,
 * then closes the popup.
 */
package com.elvezo.goods.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

class DividendItemClickListener implements AdapterView.OnItemClickListener {
    final DividendItemFragment fragment;
    final List items;

    DividendItemClickListener(DividendItemFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Items must hold CharSequence values at the same positions as the list rows, or the cast
        // throws.
        fragment.all.setText((CharSequence) items.get(position));
        fragment.updateStatsByType(position);
        fragment.typePopup.dismiss();
    }
}
