/*
 * Click listener for a multi-item adapter row. It reports the clicked view and its position to the
 * adapter's item click listener, and does nothing when none is set. When the adapter has a refresh
 * view, that view's getRealItemCount is subtracted from the adapter position: position 3 with a
 * count of 1 is reported as 2.
 */
package com.elvezo.goods.widget.refreshrecyclerview.base.adapter;

import android.view.View;

class MultiItemClickListener implements View.OnClickListener {

    final BaseRecyclerViewMultiItemAdapter adapter;
    final BaseViewHolder holder;

    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            int position = adapter.refreshView != null ? holder.getAdapterPosition()
                    - adapter.refreshView.getRealItemCount() : holder.getAdapterPosition();
            adapter.itemClickListener.onItemClick(v, position);
        }
    }

    MultiItemClickListener(BaseRecyclerViewMultiItemAdapter baseRecyclerViewMultiItemAdapter, BaseViewHolder holder) {
        super();
        this.adapter = baseRecyclerViewMultiItemAdapter;
        this.holder = holder;
    }
}
