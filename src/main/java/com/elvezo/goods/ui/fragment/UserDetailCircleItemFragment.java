/*
 * Shows one user's circle posts in a two-column staggered grid on BaseListFragment3, which calls
 * the overridden factory and load methods. newInstance stores the user id in the arguments and
 * onCreate reads it back. loadData posts a UserDetailCircleLoader 200 ms later. Tapping a card
 * opens CircleDetailActivity for that post's id.
 */
package com.elvezo.goods.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.activity.circle.CircleDetailActivity;
import com.elvezo.goods.ui.base.BaseListFragment3;
import com.elvezo.goods.ui.bean.CircleBean;

public class UserDetailCircleItemFragment extends BaseListFragment3<CircleBean> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * User whose posts are listed; stays null when no arguments are set.
     */
    String userId;

    private int page = 1;

    public static UserDetailCircleItemFragment newInstance(String id) {
        UserDetailCircleItemFragment fragment = new UserDetailCircleItemFragment();
        Bundle args = new Bundle();

        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseQuickAdapter<CircleBean, BaseViewHolder> createAdapter() {
        // The fragment registers itself for item clicks, which is why it implements
        // OnItemClickListener.
        adapter = new UserDetailCircleAdapter(this, R.layout.item_circle_staggeredgrid);
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            userId = getArguments().getString("id");
        }

    }

    @Override
    public void initData() {

    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    public void loadData() {
        final Handler handler = new Handler();
        // The Handler uses the calling thread's looper, so the loader runs there after 200 ms.
        handler.postDelayed(new UserDetailCircleLoader(this), 200);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_detail_item;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the item from the adapter field rather than the parameter of the same name, and
        // turns the id into a string by concatenating it with an empty string.
        CircleDetailActivity.start2(getContext(), "" + ((CircleBean) this.adapter.getData().get(position)).getId());
    }
}
