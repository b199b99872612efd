/*
 * Horizontal scroll strip that renders every item of an Adapter as a child of its single inner
 * ViewGroup and rebuilds all of them on setAdapter. It registers a data set observer on the
 * current adapter and can simulate a tap on an item by position.
 */
package com.elvezo.goods.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.HorizontalScrollView;

public class TXHorizontalPickerView extends HorizontalScrollView {
    private DataSetObserver observer;
    private Adapter adapter;

    public TXHorizontalPickerView(Context context) {
        super(context);
        initObserver();
    }

    public TXHorizontalPickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initObserver();
    }

    public TXHorizontalPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initObserver();
    }

    final void populateChildren() {
        // The scroll view's first child must be a ViewGroup. Views are requested with a null
        // convertView, so nothing is recycled across rebuilds.
        ViewGroup container = (ViewGroup)this.getChildAt(0);
        container.removeAllViews();
        for(int i = 0; i < this.adapter.getCount(); ++i) {
            container.addView(this.adapter.getView(i, null, container));
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setAdapter(Adapter adapter) {
        // The old adapter is unregistered first so its changes no longer reach this view; the new
        // adapter must be non-null.
        if(this.adapter != null) {
            this.adapter.unregisterDataSetObserver(this.observer);
        }

        this.adapter = adapter;
        this.adapter.registerDataSetObserver(this.observer);
        this.populateChildren();
    }

    public void setClicked(int position) {
        ViewGroup container = (ViewGroup)this.getChildAt(0);
        // The position must be within the container's child count.
        container.getChildAt(position).performClick();
    }

    void initObserver() {
        this.observer = new PickerDataObserver(this);
    }
}
