// Stand-in for MPAndroidChart 3.x (com.github.PhilJay:MPAndroidChart), not served for the support
// library; only the members this app calls.
package com.github.mikephil.charting.interfaces.datasets;

/** What LineData holds; in this stand-in every one is a LineDataSet. */
public interface ILineDataSet {
}
