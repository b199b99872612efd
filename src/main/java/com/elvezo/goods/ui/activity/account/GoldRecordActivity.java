/*
 * Lists the user's gold records with the exchangeable balance AppConfig.credit3 on top. It reuses
 * the withdrawal-record layout and relabels its title and two buttons for gold. loadData fills the
 * list page by page with the base class's pageNum. The buttons open GoldExchangeActivity and
 * RechargeActivity, and the back view closes the screen.
 */
package com.elvezo.goods.ui.activity.account;

import android.content.Intent;
import android.support.v7.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.api.AppConfig;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.base.BaseListActivity;
import com.elvezo.goods.ui.bean.RecordBean;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * 金币记录页面
 */
public class GoldRecordActivity extends BaseListActivity<RecordBean> {

    @BindView(R.id.title)
    AppCompatTextView title;

    @BindView(R.id.total_price)
    AppCompatTextView total_price;

    @BindView(R.id.go_withdraw)
    AppCompatTextView go_withdraw;

    @BindView(R.id.go_pay)
    AppCompatTextView go_pay;

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawals_record;
    }

    @Override
    public BaseQuickAdapter<RecordBean, BaseViewHolder> createAdapter() {
        adapter = new GoldRecordAdapter(this, R.layout.item_withdrawals_record);
        return adapter;
    }


    @Override
    public void initData() {
        // This screen has no top bar in its binding, so a separate back view handles closing it.
        QMUIStatusBarHelper.translucent(this);
        // Shows the balance held in AppConfig at the time initData runs.
        total_price.setText(AppConfig.credit3);
        title.setText("可兑换金币(元)");
        go_withdraw.setText("立即兑换");
        go_pay.setText("去充值");
    }

    @Override
    public void loadData() {
        // Uses the same "credit3" ledger key as the exchange screen, so both screens list the same
        // records.
        ShopApi.getGold("credit3", pageNum, new GoldRecordLoadListener(this));
    }

    @OnClick(R.id.back)
    public void back() {
        onBackPressed();
    }

    @OnClick(R.id.go_withdraw)
    public void go_withdraw() {
        // No extras are passed, because GoldExchangeActivity reads the balance and rate from
        // AppConfig itself.
        startActivity(new Intent(this, GoldExchangeActivity.class));
    }

    @OnClick(R.id.go_pay)
    public void go_pay() {
        startActivity(new Intent(this, RechargeActivity.class));
    }

}
