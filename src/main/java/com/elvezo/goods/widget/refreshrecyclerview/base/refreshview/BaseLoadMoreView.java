/*
 * Base load-more footer: the constructor sets full-width, wrap-content params and then calls the
 * subclass's initView, so contentView is built before the subclass constructor body runs.
 */
package com.elvezo.goods.widget.refreshrecyclerview.base.refreshview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public abstract class BaseLoadMoreView extends LinearLayout {

    public BaseLoadMoreView(Context context) {
        super(context);
        setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        initView(context);
    }
    public View contentView;

    /**
     * Starts at 1, the code DefaultLoadMoreView treats as hidden, though no setState call is made
     * here.
     */
    public int state = 1;

    public int getState() {
        return state;
    }

    public abstract void initView(Context context);

    public abstract void setState(int state);


}
