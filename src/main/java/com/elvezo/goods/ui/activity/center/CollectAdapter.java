/*
 * Adapter for the favourites list of MyCollectFragment. It holds String items rendered with the
 * row layout id passed to its constructor and keeps a reference to the fragment.
 */
package com.elvezo.goods.ui.activity.center;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

//我的收藏 适配器
class CollectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    final MyCollectFragment fragment;

    CollectAdapter(MyCollectFragment fragment, int layoutResId) {
        super(layoutResId);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
