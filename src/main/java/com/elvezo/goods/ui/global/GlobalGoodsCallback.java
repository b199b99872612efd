/*
 * Handles a page of global goods for the home fragment. It sets each item's display type from the
 * current layout switch, then hands the page to the fragment's paging logic. A null body is
 * ignored.
 */
package com.elvezo.goods.ui.global;

import android.content.Context;

import com.elvezo.goods.R;
import com.elvezo.goods.listener.JsonResponseCallback;
import com.elvezo.goods.ui.global.bean.GlobalGoodsBean;

import java.util.List;

class GlobalGoodsCallback extends JsonResponseCallback<List<GlobalGoodsBean>> {

    final GlobalHomeFragmentV1 fragment;
    final boolean isRefresh;

    GlobalGoodsCallback(GlobalHomeFragmentV1 fragment, Context context, boolean isRefresh) {
        super(context);
        this.fragment = fragment;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onResponse(List<GlobalGoodsBean> body, int code) {
        if (null == body) {
            return;
        }

        // The switch button's tag holds the current layout type as text, and items must take that
        // type before they are added.
        String curType = fragment.switchBtn.getTag(R.id.key_to_tag).toString();
        fragment.setItemTypes(body, curType);

        // The refresh flag and a page size of 10 decide in setDataWithPageSize how this page joins
        // the list.
        fragment.setDataWithPageSize(isRefresh, body, 10, true);
    }
}
