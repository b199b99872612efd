// Stand-in for MPAndroidChart 3.x (com.github.PhilJay:MPAndroidChart), not served for the support
// library; only the members this app calls.
package com.github.mikephil.charting.components;

/** A y axis; this stand-in draws no y axis, so only whether it is enabled is kept. */
public class YAxis extends AxisBase {
}
