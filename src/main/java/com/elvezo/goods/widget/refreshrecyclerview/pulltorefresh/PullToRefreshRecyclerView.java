package com.elvezo.goods.widget.refreshrecyclerview.pulltorefresh;

import android.support.v7.widget.RecyclerView;

public class PullToRefreshRecyclerView extends RecyclerView {
}
