/*
 * Opens the goods list for a tapped home-page category, using its id and name. An item position
 * that yields null is ignored.
 */
package com.elvezo.goods.ui.global;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvezo.goods.ui.global.bean.GlobalHomeBean;

class CategoryItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final GlobalHomeFragmentV1 fragment;

    CategoryItemClickListener(GlobalHomeFragmentV1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item comes from the adapter that reported the click, cast to a category bean.
        GlobalHomeBean.CategoryBean bean = (GlobalHomeBean.CategoryBean) adapter.getItem(position);
        if (null == bean) {
            return;
        }

        GlobalGoodsListActivity.startByCategory(fragment.getContext(), bean.categoryId, bean.categoryName);
    }
}
