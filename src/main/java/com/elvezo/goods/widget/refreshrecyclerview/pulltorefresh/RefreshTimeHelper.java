package com.elvezo.goods.widget.refreshrecyclerview.pulltorefresh;

public class RefreshTimeHelper {
}
