/*
 * A TextView subclass that adds nothing: its three constructors only forward to AppCompatTextView,
 * so it inflates and behaves like a plain AppCompat text view.
 */
package com.elvezo.goods.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class BlackTextView extends AppCompatTextView {


    public BlackTextView(Context context) {
        super(context);
    }

    public BlackTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlackTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
