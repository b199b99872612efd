// Stand-in for MPAndroidChart 3.x (com.github.PhilJay:MPAndroidChart), not served for the support
// library; only the members this app calls.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/** Told when a tap highlights a value, or highlights none. */
public interface OnChartValueSelectedListener {
    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
