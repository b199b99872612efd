package com.elvezo.goods.widget;

import android.support.v7.widget.AppCompatTextView;

public class TimerTextView extends AppCompatTextView {
}
