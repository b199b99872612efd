/*
 * Fills ShopFragment's pager when the home categories arrive. A ShopFragmentV1 page with a "首页"
 * tab is always added first, then one ShopFragmentV2 page and one tab per category in server
 * order. The pager adapter is notified once at the end. The list is the one given to
 * SimplePagerAdapter, so adding to it is what grows the pager.
 */
package com.elvezo.goods.ui.fragment.home;

import android.content.Context;

import com.elvezo.goods.listener.JsonResponseCallback;
import com.elvezo.goods.ui.bean.HomeCatBean;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import java.util.List;

class CategoryLoadCallback extends JsonResponseCallback<HomeCatBean> {
    final ShopFragment fragment;
    /**
     * Pages and tabs are added in the same order, so tab i always matches page i.
     */
    final List list;

    CategoryLoadCallback(ShopFragment fragment, Context context, List list) {
        super(context);
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public void onResponse(HomeCatBean response, int id) {
        // 首页推荐
        list.add(new ShopFragmentV1());
        fragment.mTabSegment.addTab(new QMUITabSegment.Tab("首页"));
        // A null response or null list still notifies, so the first page appears even without
        // categories; a three-item list gives four pages.
        if (response == null) {
            fragment.pagerAdapter.notifyDataSetChanged();
            return;
        }
        if (response.list == null) {
            fragment.pagerAdapter.notifyDataSetChanged();
            return;
        }
        for (int i = 0; i < response.list.size(); i++) {
            HomeCatBean.ListBean listBean = response.list.get(i);
            list.add(ShopFragmentV2.newInstance(listBean.id));
            fragment.mTabSegment.addTab(new QMUITabSegment.Tab(listBean.name));
        }
        // 初始化结束，刷新
        fragment.pagerAdapter.notifyDataSetChanged();
    }
}
