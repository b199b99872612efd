/*
 * Lists the user's points records under a top bar titled 积分记录 with a back button, reusing the
 * withdrawal-record item layout, and loads the records page by page through ShopApi.getGold.
 */
package com.elvezo.goods.ui.activity.account;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.base.BaseListActivity;
import com.elvezo.goods.ui.bean.RecordBean;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * 积分记录页面 Integral record page
 */
public class IntegralActivity extends BaseListActivity<RecordBean> {

    @BindView(R.id.mTopBar)
    QMUITopBar mTopBar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral;
    }

    @Override
    public BaseQuickAdapter<RecordBean, BaseViewHolder> createAdapter() {
        adapter = new IntegralRecordAdapter(this, R.layout.item_withdrawals_record);
        return adapter;
    }


    @Override
    public void initData() {
        mTopBar.setTitle("积分记录");
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void loadData() {
        // "credit1" picks the points ledger, while the gold screens ask for "credit3" through the
        // same call.
        ShopApi.getGold("credit1", pageNum, new IntegralRecordListener(this));
    }
}
