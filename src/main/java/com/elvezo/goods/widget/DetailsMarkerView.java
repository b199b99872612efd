package com.elvezo.goods.widget;

import android.content.Context;

import com.github.mikephil.charting.components.MarkerView;

/**
 * The marker the coupon trend chart shows over a touched point, drawn from the given layout.
 */
public class DetailsMarkerView extends MarkerView {

    public DetailsMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
    }
}
