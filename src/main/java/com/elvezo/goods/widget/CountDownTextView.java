package com.elvezo.goods.widget;

import android.support.v7.widget.AppCompatTextView;

public class CountDownTextView extends AppCompatTextView {
}
