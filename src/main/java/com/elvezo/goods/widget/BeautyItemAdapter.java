/*
 * List adapter that shows each string as a single text row at 16sp and gives every row a click
 * listener that carries its position, which the beauty panel uses to pick an option.
 */
package com.elvezo.goods.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

class BeautyItemAdapter extends ArrayAdapter<String> {
    final BeautySettingPannel pannel;

    public View getView(final int position, View view, ViewGroup parent) {
        String item = getItem(position);
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(android.R.layout.simple_list_item_1, null);
        }
        TextView textView = (TextView) view.findViewById(android.R.id.text1);
        // The click listener reads this tag back as the tapped position, so it must be reset on
        // every bind of a recycled row.
        textView.setTag(position);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F);
        textView.setText(item);
        textView.setPadding(15, 5, 30, 5);
        // A new listener is attached on each bind so the position it captures matches the row's
        // current item.
        textView.setOnClickListener(new BeautyItemClickListener(this, position));
        return view;
    }

    BeautyItemAdapter(BeautySettingPannel pannel, Context context, int i, List list) {
        super(context, i, list);
        this.pannel = pannel;
    }
}
