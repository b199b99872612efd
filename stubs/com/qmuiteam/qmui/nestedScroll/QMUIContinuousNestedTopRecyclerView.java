// Stand-in for QMUI (com.qmuiteam:qmui 1.x), not served for the support library; only the members this app calls.
package com.qmuiteam.qmui.nestedScroll;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class QMUIContinuousNestedTopRecyclerView extends RecyclerView {

    public QMUIContinuousNestedTopRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
