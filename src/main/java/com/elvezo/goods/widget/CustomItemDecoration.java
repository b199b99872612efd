package com.elvezo.goods.widget;

import android.support.v7.widget.RecyclerView;

public class CustomItemDecoration extends RecyclerView.ItemDecoration {
}
