// Stand-in for MPAndroidChart 3.x (com.github.PhilJay:MPAndroidChart), not served for the support
// library; only the members this app calls.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/** Drawn by the chart over a highlighted value. */
public interface IMarker {
    void refreshContent(Entry e, Highlight highlight);

    void draw(Canvas canvas, float posX, float posY);
}
