package com.elvezo.goods.widget;

import android.widget.GridView;

public class GridViewForScrollView extends GridView {
}
