package com.elvezo.goods.widget;

import android.support.v7.widget.AppCompatEditText;

public class ClearEditText extends AppCompatEditText {
}
