/*
 * Keeps a TXHorizontalPickerView in step with its adapter. A data change rebuilds the rows through
 * populateChildren. Invalidation empties the picker's first child, which holds the rows.
 */
package com.elvezo.goods.widget;

import android.database.DataSetObserver;
import android.view.ViewGroup;

class PickerDataSetObserver extends DataSetObserver {
    final TXHorizontalPickerView pickerView;

    public void onChanged() {
        super.onChanged();
        pickerView.populateChildren();
    }

    public void onInvalidated() {
        super.onInvalidated();
        ((ViewGroup) (pickerView.getChildAt(0))).removeAllViews();
    }

    PickerDataSetObserver(TXHorizontalPickerView tXHorizontalPickerView) {
        super();
        this.pickerView = tXHorizontalPickerView;
    }
}
