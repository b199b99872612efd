/*
 * ViewHolder that inflates an item layout and caches child views by id, so repeated lookups during
 * binding skip findViewById. Its setters return the holder so calls can be chained.
 */
package com.elvezo.goods.widget.refreshrecyclerview.base.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    private Context context;
    private View itemView;
    private SparseArray<View> views;

    public BaseViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        this.itemView = itemView;
        views = new SparseArray<>();
    }

    public static BaseViewHolder create(Context context, ViewGroup parent, int layoutId) {
        // attachToRoot is false, so the parent supplies layout params while RecyclerView adds the
        // view itself.
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new BaseViewHolder(context, view);
    }

    public View getConvertView() {
        return itemView;
    }

    @SuppressWarnings(value = "unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        // On a miss it searches the item view and stores the result. An id that finds nothing
        // stores null and is searched again on each call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked: the caller's target type decides it, and a mismatch throws
        // ClassCastException at the assignment.
        return (T) view;
    }

    public BaseViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        view.setOnClickListener(listener);
        return this;
    }

    public BaseViewHolder setText2(int viewId, String text) {
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }


}
