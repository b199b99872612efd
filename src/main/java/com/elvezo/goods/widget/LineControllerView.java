package com.elvezo.goods.widget;

import android.widget.LinearLayout;

public class LineControllerView extends LinearLayout {
}
