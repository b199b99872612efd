package com.elvezo.goods.widget;

import android.view.View;

public class RoundRectProgressBar extends View {
}
