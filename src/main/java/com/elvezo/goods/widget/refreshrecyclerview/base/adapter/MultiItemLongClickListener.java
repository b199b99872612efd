/*
 * Long-click listener for a multi-item adapter row. It passes the view and position to the item
 * long-click listener and returns that listener's answer as whether the event is consumed, or
 * false when none is set. When a refresh view is attached, its getRealItemCount is subtracted from
 * the position, so position 5 with a count of 2 is reported as 3.
 */
package com.elvezo.goods.widget.refreshrecyclerview.base.adapter;

import android.view.View;

class MultiItemLongClickListener implements View.OnLongClickListener {

    final BaseRecyclerViewMultiItemAdapter adapter;
    final BaseViewHolder holder;

    public boolean onLongClick(View v) {
        if (adapter.itemLongClickListener != null) {
            int position = adapter.refreshView != null ? holder.getAdapterPosition()
                    - adapter.refreshView.getRealItemCount() : holder.getAdapterPosition();
            return adapter.itemLongClickListener.onItemLongClick(v, position);
        } else {
            return false;
        }
    }

    MultiItemLongClickListener(BaseRecyclerViewMultiItemAdapter baseRecyclerViewMultiItemAdapter, BaseViewHolder holder) {
        super();
        this.adapter = baseRecyclerViewMultiItemAdapter;
        this.holder = holder;
    }
}
