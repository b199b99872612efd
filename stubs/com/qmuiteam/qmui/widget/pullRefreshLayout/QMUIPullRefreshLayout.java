// Stand-in for QMUI (com.qmuiteam:qmui 1.x), not served for the support library; only the members this app calls.
package com.qmuiteam.qmui.widget.pullRefreshLayout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

/**
 * Pull-to-refresh around one scrolling child, on the support SwipeRefreshLayout: a pull far
 * enough calls the listener's onRefresh, and finishRefresh ends the refreshing state.
 */
public class QMUIPullRefreshLayout extends SwipeRefreshLayout {

    public interface OnPullListener {
        void onMoveTarget(int offset);

        void onMoveRefreshView(int offset);

        void onRefresh();
    }

    public QMUIPullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPullListener(OnPullListener listener) {
        setOnRefreshListener(listener == null ? null : listener::onRefresh);
    }

    public void finishRefresh() {
        setRefreshing(false);
    }
}
