/*
 * RecyclerView adapter for lists that mix several row layouts. Each item reports its own view
 * type, and layoutTypes maps that type to a layout id when a holder is created. Binding, click
 * handling and touch-helper edits work as in the single-layout adapter: the list is edited in
 * place and the view is notified after each swipe removal or move swap.
 */
package com.elvezo.goods.widget.refreshrecyclerview.base.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import com.elvezo.goods.widget.refreshrecyclerview.base.helper.BaseRecycleItemTouchHelper;
import com.elvezo.goods.widget.refreshrecyclerview.pulltorefresh.PullToRefreshRecyclerView;

import java.util.Collections;
import java.util.List;

public abstract class BaseRecyclerViewMultiItemAdapter<T extends ItemViewTypeProvider>
        extends RecyclerView.Adapter<BaseViewHolder> implements BaseRecycleItemTouchHelper.ItemTouchListener {
    public interface DragAndDeleteListener {
        void onDragAndDelete();
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Maps a view type to a layout resource id; while it is empty, every row gets the framework's
     * default view type.
     */
    private SparseIntArray layoutTypes;

    protected Context context;
    protected List<T> items;
    protected BaseRecyclerViewMultiItemAdapter.DragAndDeleteListener dragAndDeleteListener;
    protected BaseRecyclerViewMultiItemAdapter.OnItemClickListener itemClickListener;
    protected BaseRecyclerViewMultiItemAdapter.OnItemLongClickListener itemLongClickListener;

    protected abstract void convert(BaseViewHolder holder, T item);


    /**
     * When set, the click listeners subtract its getRealItemCount from the adapter position before
     * reporting it.
     */
    protected PullToRefreshRecyclerView refreshView;

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        T item = items.get(position);
        convert(holder, (T)item);
    }

    protected boolean hasLayoutTypes() {
        return layoutTypes.size() > 0;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With no types registered, the framework default of 0 is returned, so all rows share one
        // type.
        if (!hasLayoutTypes()) {
            return super.getItemViewType(position);
        } else {
            // Items bounded by ItemViewTypeProvider pass this check; a null item does not, and
            // gets the default type.
            if (items.get(position) instanceof ItemViewTypeProvider) {
                ItemViewTypeProvider item = (ItemViewTypeProvider) items.get(position);
                return item.getItemType();
            } else {
                return super.getItemViewType(position);
            }
        }
    }

    //拖拽或滑动相关
    public void setDragAndDeleteListener(BaseRecyclerViewMultiItemAdapter.DragAndDeleteListener
                                                 listener) {
        dragAndDeleteListener = listener;
    }

    //点击相关
    public void setOnItemClickListener(BaseRecyclerViewMultiItemAdapter.OnItemClickListener onItemClickListener) {
        itemClickListener = onItemClickListener;
    }

    protected void bindItemListeners(final BaseViewHolder holder) {
        // Listeners are attached once per holder and work out the position at click time, so
        // rebinding a holder does not replace them.
        holder.getConvertView().setOnClickListener(new MultiItemClickListener(this, holder));
        holder.getConvertView().setOnLongClickListener(new MultiItemLongClickListener(this, holder));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The type returned by getItemViewType selects which registered layout this holder
        // inflates.
        int layoutId = layoutTypes.get(viewType);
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
        // Later items shift down by one, which notifyItemRemoved reports to the view.
        items.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Swaps only the two entries named, so moving 0 to 2 in one call leaves item 1 in place.
        Collections.swap(items, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemClear() {
        if (dragAndDeleteListener != null) {
            dragAndDeleteListener.onDragAndDelete();
        }
    }
}
