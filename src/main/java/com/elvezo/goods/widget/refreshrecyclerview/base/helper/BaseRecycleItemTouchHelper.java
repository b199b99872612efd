/*
 * Configures ItemTouchHelper so items can be dragged in all four directions and swiped left or
 * right, and forwards each gesture to the ItemTouchListener held in the public listener field. A
 * drag reports the adapter positions of the dragged and target holders, a swipe reports the swiped
 * position, entering drag state signals selection, and clearView signals the end. Each callback
 * calls the listener directly, so the field must be set before the helper gets any touch.
 */
package com.elvezo.goods.widget.refreshrecyclerview.base.helper;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

public class BaseRecycleItemTouchHelper extends ItemTouchHelper.Callback{
    public ItemTouchListener listener;
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // clearView runs when a drag or swipe interaction is over; the super call resets the item
        // view before the listener is told.
        listener.onItemClear();
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        //设置item可以 上下左右移动 和左右侧滑
        int dragFlags=ItemTouchHelper.UP|ItemTouchHelper.DOWN|ItemTouchHelper.LEFT|ItemTouchHelper.RIGHT;
        int swipeFlags=ItemTouchHelper.LEFT|ItemTouchHelper.RIGHT;
        // makeMovementFlags packs the drag and swipe sets into the single int ItemTouchHelper
        // reads, so horizontal drags are allowed as well as vertical ones.
        return makeMovementFlags(dragFlags,swipeFlags);
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return super.isItemViewSwipeEnabled();
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return super.isLongPressDragEnabled();
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        //onMove 当我们拖拽上下的时候 会执行这个onMove 方法
        listener.onItemMove(viewHolder.getAdapterPosition(),target.getAdapterPosition());
        // Returning true tells ItemTouchHelper the move happened; changing the adapter data is
        // left to the listener.
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // Only the start of a drag notifies; swipe start and the return to idle, where the holder
        // is null, pass through silently.
        if(actionState==ItemTouchHelper.ACTION_STATE_DRAG){
            //长按拖拽的时候 通知选中
            listener.onItemSelected();
        }
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while an update is pending, and
        // the value is passed on as is.
        listener.onItemSwiped(viewHolder.getAdapterPosition());
    }


    /**
     * For a drag the calls come as onItemSelected first, then any number of onItemMove calls, then
     * onItemClear.
     */
    public interface ItemTouchListener{

        /**
         * 当item长按拖拽的时候调用
         */
        void onItemMove(int fromPosition,int toPosition);
        /**
         * 当item 被swip滑动的时候调用
         */
        void onItemSwiped(int position);

        /**
         * item 被选中 长按拖拽的时候调用
         */
        void onItemSelected();
        /**
         * 当动作结束的时候调用
         */
        void onItemClear();

    }
}
