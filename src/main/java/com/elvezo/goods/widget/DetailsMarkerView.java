package com.elvezo.goods.widget;

import com.github.mikephil.charting.components.MarkerView;

public class DetailsMarkerView extends MarkerView {
}
