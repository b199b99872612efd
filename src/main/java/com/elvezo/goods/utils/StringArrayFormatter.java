/*
 * Maps chart axis values to text labels by truncating each value to an int and cycling through the
 * label array.
 */
package com.elvezo.goods.utils;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class StringArrayFormatter implements IAxisValueFormatter {

    private String[] labels;

    public StringArrayFormatter(String[] labels){
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        int index = (int)value;
        // Wraps around: with three labels, 4.7 becomes index 4, and 4 % 3 gives labels[1].
        // Requires a non-empty array and non-negative values, since % keeps the sign.
        return labels[index % labels.length];
    }
}
