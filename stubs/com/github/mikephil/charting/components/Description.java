// Stand-in for MPAndroidChart 3.x (com.github.PhilJay:MPAndroidChart), not served for the support
// library; only the members this app calls.
package com.github.mikephil.charting.components;

/** The description text; this stand-in draws none, so only whether it is enabled is kept. */
public class Description extends ComponentBase {
}
