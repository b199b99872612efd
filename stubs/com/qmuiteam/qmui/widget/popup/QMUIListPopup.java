// Stand-in for QMUI (com.qmuiteam:qmui 1.x), not served for the support library; only the members this app calls.
package com.qmuiteam.qmui.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

/**
 * A popup list shown against an anchor view. Directions: 0 above the anchor, 1 below it, 2 in the
 * middle of the screen. Animation style 3 grows it from the centre.
 */
public class QMUIListPopup extends PopupWindow {
    private final Context mContext;
    private final BaseAdapter mAdapter;
    private int mDirection;

    public QMUIListPopup(Context context, int direction, BaseAdapter adapter) {
        super(context);
        mContext = context;
        mDirection = direction;
        mAdapter = adapter;
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    /** Builds the list: width in px, height up to maxHeight px, item clicks to the listener. */
    public void create(int width, int maxHeight, AdapterView.OnItemClickListener onItemClickListener) {
        ListView listView = new ListView(mContext);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(onItemClickListener);
        int height = 0;
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < mAdapter.getCount() && height < maxHeight; i++) {
            View item = mAdapter.getView(i, null, listView);
            item.measure(widthSpec, heightSpec);
            height += item.getMeasuredHeight() + listView.getDividerHeight();
        }
        setContentView(listView);
        setWidth(width);
        setHeight(Math.min(height, maxHeight));
    }

    public void setAnimStyle(int animStyle) {
        setAnimationStyle(animStyle == 3 ? android.R.style.Animation_Dialog : -1);
    }

    public void setPreferredDirection(int direction) {
        mDirection = direction;
    }

    public void show(View anchor) {
        if (mDirection == 0) {
            showAsDropDown(anchor, 0, -anchor.getHeight() - getHeight());
        } else if (mDirection == 1) {
            showAsDropDown(anchor);
        } else {
            showAtLocation(anchor, Gravity.CENTER, 0, 0);
        }
    }
}
