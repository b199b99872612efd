package com.elvezo.goods.widget;

import android.view.ViewGroup;

public class SlideDetailsLayout extends ViewGroup {
}
