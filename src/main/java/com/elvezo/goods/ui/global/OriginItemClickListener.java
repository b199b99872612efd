/*
 * Opens the goods list for a tapped origin, passing the origin name as title and its id, with the
 * two middle arguments left empty.
 */
package com.elvezo.goods.ui.global;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvezo.goods.ui.global.bean.GlobalHomeBean;

class OriginItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final GlobalHomeFragmentV1 fragment;

    OriginItemClickListener(GlobalHomeFragmentV1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read from the fragment's typeListAdapter data by position, not from the
        // adapter passed in.
        GlobalHomeBean.OriginBean bean = (GlobalHomeBean.OriginBean) fragment.typeListAdapter.getData().get(position);
        if (null == bean) {
            return;
        }

        GlobalGoodsListActivity.startByTitle(fragment.getContext(), bean.originName, "", "", bean.originId);
    }
}
