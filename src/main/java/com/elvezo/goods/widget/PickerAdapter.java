/*
 * Renders each picker entry as a single-line text view and attaches a click listener that
 * highlights the entry and switches the panel's second picker.
 */
package com.elvezo.goods.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

class PickerAdapter extends ArrayAdapter<String> {
    final BeautySettingPannel pannel;

    PickerAdapter(BeautySettingPannel pnl, Context context, int resource, List<String> objects) {
        super(context, resource, objects);
        this.pannel = pnl;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String item = (String)this.getItem(position);
        // A recycled view is reused when given; otherwise the platform list item layout is
        // inflated with no parent.
        if(convertView == null) {
            convertView = LayoutInflater.from(this.getContext()).inflate(android.R.layout.simple_list_item_1, (ViewGroup)null);
        }

        TextView tv = (TextView)convertView.findViewById(android.R.id.text1);
        // PickerClickListener reads this position tag to learn which entry was tapped.
        tv.setTag(Integer.valueOf(position));
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text is 16sp; the padding values are raw
        // pixels.
        tv.setTextSize(2, 16.0F);
        tv.setText(item);
        tv.setPadding(15, 5, 30, 5);
        tv.setOnClickListener(new PickerClickListener(this));
        return convertView;
    }
}
