/*
 * Lets an item state its RecyclerView view type, which the multi-item adapter uses as the key for
 * choosing the row layout.
 */
package com.elvezo.goods.widget.refreshrecyclerview.base.adapter;

public interface ItemViewTypeProvider {
    int getItemType();
}
