/*
 * Load-more footer that inflates a loading row and a no-more-data text and switches between them
 * by state code: 0 shows the loading row, 1 hides the whole footer, and 2 shows only the text.
 */
package com.elvezo.goods.widget.refreshrecyclerview.defaultview;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvezo.goods.R;
import com.elvezo.goods.widget.refreshrecyclerview.base.refreshview.BaseLoadMoreView;

/**
 * 上拉加载更多loading view
 */
public class DefaultLoadMoreView extends BaseLoadMoreView{
    private LinearLayout loadMoreContainer;
    private TextView noDataText;

    public DefaultLoadMoreView(Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_default_loading_more, null);
        addView(contentView);
        setGravity(Gravity.CENTER);
        noDataText=contentView.findViewById(R.id.no_data);
        loadMoreContainer=contentView.findViewById(R.id.loadMore_Ll);
    }

    @Override
    public void setState(int state) {
        // Made visible first so that leaving state 1 brings the footer back; only case 1 hides it
        // again.
        setVisibility(View.VISIBLE);
        switch (state){
            case 0:
                loadMoreContainer.setVisibility(View.VISIBLE);
                // INVISIBLE keeps the text's space in the layout, while case 2 removes the loading
                // row with GONE.
                noDataText.setVisibility(View.INVISIBLE);
                break;
            case 1:
                setVisibility(View.GONE);
                break;
            case 2:
                loadMoreContainer.setVisibility(View.GONE);
                noDataText.setVisibility(View.VISIBLE);
                break;
        }
        // A code outside 0 to 2 leaves the children as they were but still shows the footer and is
        // stored.
        this.state = state;
    }
}
