/*
 * Search entry screen. start() passes an int type in the intent. onCreate sets a light status bar,
 * inflates the layout, binds views and then wires the SearchView's search and back actions.
 */
package com.elvezo.goods.ui.activity.goods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvezo.goods.R;
import com.qmuiteam.qmui.arch.QMUIActivity;

import scut.carson_ho.searchview.SearchView;

public class SearchGoodsActivity extends QMUIActivity {

    @BindView(R.id.search_view)
    SearchView searchView;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, SearchGoodsActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    protected void initSearchView() {
        // type defaults to 0 when the extra is missing, and it is captured for the submit
        // listener.
        final int type = getIntent().getIntExtra("type", 0);
        searchView.setOnClickSearch(new SearchGoodsSubmitListener(this, type));
        searchView.setOnClickBack(new SearchGoodsCloseListener(this));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(this);
        setContentView(R.layout.activity_search_goods);
        // This must run before initSearchView, which uses searchView and would fail on null.
        ButterKnife.bind(this);
        initSearchView();

    }
}
