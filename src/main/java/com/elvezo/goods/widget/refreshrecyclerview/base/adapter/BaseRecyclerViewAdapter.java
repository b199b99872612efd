/*
 * Generic RecyclerView adapter with a single layout. Each holder is inflated from one layout id,
 * gets its click and long-click listeners when created, and is filled for each item by the
 * subclass's convert. The item list is held by reference. The touch-helper callbacks edit it in
 * place, removing an item on swipe and swapping on move, then notify the view so rows stay in step
 * with the list.
 */
package com.elvezo.goods.widget.refreshrecyclerview.base.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.elvezo.goods.widget.refreshrecyclerview.base.helper.BaseRecycleItemTouchHelper;
import com.elvezo.goods.widget.refreshrecyclerview.pulltorefresh.PullToRefreshRecyclerView;

import java.util.Collections;
import java.util.List;

public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseViewHolder>
        implements BaseRecycleItemTouchHelper.ItemTouchListener {
    public interface DragAndDeleteListener {
        void onDragAndDelete();
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public int layoutId;
    protected List<T> items;
    protected DragAndDeleteListener dragAndDeleteListener;
    protected BaseRecyclerViewAdapter.OnItemClickListener itemClickListener;
    protected BaseRecyclerViewAdapter.OnItemLongClickListener itemLongClickListener;
    public Context context;
    /**
     * Subclasses bind one item's data into the holder; this runs on each bind with the item at
     * that position.
     */
    protected abstract void convert(BaseViewHolder holder, T holder1);

    /**
     * When set, the click listeners subtract its getRealItemCount from the adapter position before
     * reporting it.
     */
    protected PullToRefreshRecyclerView refreshView;

    public BaseRecyclerViewAdapter(Context context, int layoutId, List<T> items) {
        this.context = context;
        this.layoutId = layoutId;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        convert(holder, items.get(position));
    }

    public List<T> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    //拖拽或滑动相关
    public void setDragAndDeleteListener(DragAndDeleteListener listener) {
        dragAndDeleteListener = listener;
    }

    //点击相关
    public void setOnItemClickListener(BaseRecyclerViewAdapter.OnItemClickListener onItemClickListener) {
        itemClickListener = onItemClickListener;
    }

    protected void bindItemListeners(final BaseViewHolder holder) {
        // Listeners are attached once per holder and read its adapter position at click time, so
        // recycled holders need no new listeners.
        holder.getConvertView().setOnClickListener(new SingleItemClickListener(this, holder));
        holder.getConvertView().setOnLongClickListener(new SingleItemLongClickListener(this, holder));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = BaseViewHolder.create(context, parent, layoutId);
        bindItemListeners(holder);
        return holder;
    }

    //拖拽或滑动
    @Override
    public void onItemSelected() {

    }

    @Override
    public void onItemSwiped(int position) {
        // Removing an item shifts later items down by one. notifyItemRemoved reports this so rows
        // animate instead of all rebinding.
        items.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Only the two entries are exchanged: moving 0 to 2 in one call swaps items 0 and 2 and
        // leaves item 1 where it was.
        Collections.swap(items, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemClear() {
        // The listener is told when the touch helper calls onItemClear; nothing happens when none
        // is set.
        if (dragAndDeleteListener != null) {
            dragAndDeleteListener.onDragAndDelete();
        }
    }
}
