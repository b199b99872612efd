package com.elvezo.goods.widget;

import android.support.v7.widget.AppCompatImageView;

public class RoundImageView extends AppCompatImageView {
}
