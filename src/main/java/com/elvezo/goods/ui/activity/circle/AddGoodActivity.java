/*
 * Screen for picking goods to attach to a circle post. initView builds the top bar with a 确定
 * button handled by AddGoodConfirmClickListener and reads the already-selected goods from the
 * "result" intent extra. It then sets up the goods RecyclerView and requests the goods list
 * through AddGoodGoodsCallback. Row child clicks and search text changes go to separate listener
 * classes that each receive this activity.
 */
package com.elvezo.goods.ui.activity.circle;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.adapter.GoodsListAdapter;
import com.elvezo.goods.ui.base.BaseTopBarActivity;
import com.elvezo.goods.ui.bean.GoodsBean;
import com.elvezo.goods.utils.AppHelper;
import com.elvezo.goods.widget.ClearEditText;
import com.elvezo.goods.widget.NormalLLRVDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 圈子添加商品
 **/
public class AddGoodActivity extends BaseTopBarActivity {


    @BindView(R.id.recycler_view)
    RecyclerView good_list;
    @BindView(R.id.search_view)
    ClearEditText search_view;

    GoodsListAdapter adapter;

    /**
     * Goods the caller already chose. initView replaces this with the "result" extra, which is
     * null if the extra is absent.
     */
    List<GoodsBean> selectedGoods = new ArrayList<>();

    /**
     * After initView this is the same list object as selectedGoods, not a copy, so changes through
     * either field show in both.
     */
    List<GoodsBean> filteredGoods = new ArrayList<>();
    private List<GoodsBean> goodsList = new ArrayList<>();

    @Override
    public void initView(View view) {
        topBar.setTitle("添加商品");
        topBar.setBackgroundColor(getResources().getColor(R.color.white));
        topBar.addRightTextButton("确定", R.id.qmui_topbar_item_right_btn).setOnClickListener(new AddGoodConfirmClickListener(this));
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());


        // The unchecked cast relies on the caller putting a serializable List of GoodsBean under
        // "result".
        selectedGoods = (List<GoodsBean>) getIntent().getSerializableExtra("result");
        good_list.setLayoutManager(new LinearLayoutManager(this));
        // Adds 10 dp of white spacing between rows.
        NormalLLRVDecoration decoration = new NormalLLRVDecoration(this, AppHelper.dpToPx(this, 10.0F), R.color.white);
        good_list.addItemDecoration(decoration);
        adapter = new GoodsListAdapter();
        good_list.setAdapter(adapter);
        //请求列表
        ShopApi.getGoodsList(1, "", "", "", new AddGoodGoodsCallback(this));

        filteredGoods = selectedGoods;
        adapter.setOnItemChildClickListener(new AddGoodItemChildClickListener(this));
        search_view.addTextChangedListener(new AddGoodSearchWatcher(this));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_add_good;
    }
}
