/*
 * Handles a tap on a type picker entry: recolors the entries so only the tapped one is
 * highlighted, then asks the panel to show the second picker for that position.
 */
package com.elvezo.goods.widget;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

class PickerClickListener implements View.OnClickListener {
    final PickerAdapter pickerAdapter;

    PickerClickListener(PickerAdapter adapter) {
        this.pickerAdapter = adapter;
    }

    @Override
    public void onClick(View v) {
        int position = ((Integer)v.getTag()).intValue();
        // The picker's first child holds one view per entry in adapter order; the loop below uses
        // the type picker adapter's count, so the two must agree, and non-TextView children are
        // skipped.
        ViewGroup container = (ViewGroup)this.pickerAdapter.pannel.typePickerView.getChildAt(0);

        // highlight the clicked item and reset the others
        for(int i = 0; i < this.pickerAdapter.pannel.typePickerAdapter.getCount(); ++i) {
            View child = container.getChildAt(i);
            if (child instanceof TextView) {
                if(i == position) {
                    ((TextView) child).setTextColor(Color.parseColor("#FF584C"));
                } else {
                    ((TextView) child).setTextColor(Color.WHITE);
                }
            }
        }

        this.pickerAdapter.pannel.setSecondPickerType(position);
    }
}
