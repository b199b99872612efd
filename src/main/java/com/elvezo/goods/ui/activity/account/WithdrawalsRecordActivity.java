/*
 * Withdrawable-balance screen built on BaseListActivity. initData fills the header from the cached
 * balance, loadData asks ShopApi.getGold for one page of "credit2" records, and
 * WithdrawalsRecordAdapter renders them. The header buttons lead to WithdrawActivity, or to
 * MainActivity with an empty argument.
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
import com.elvezo.goods.ui.activity.MainActivity;
import com.elvezo.goods.ui.base.BaseListActivity;
import com.elvezo.goods.ui.bean.RecordBean;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public class WithdrawalsRecordActivity extends BaseListActivity<RecordBean> {
    @BindView(R.id.title)
    AppCompatTextView title;
    @BindView(R.id.total_price)
    AppCompatTextView total_price;
    @BindView(R.id.go_withdraw)
    AppCompatTextView go_withdraw;
    @BindView(R.id.go_pay)
    AppCompatTextView go_pay;
    @OnClick(R.id.back)
    public void back(){
        onBackPressed();
    }
    @OnClick(R.id.go_pay)
    public void go_pay() {
        MainActivity.start(this, "");
    }

    @OnClick(R.id.go_withdraw)
    public void go_withdraw() {
        startActivity(new Intent(this, WithdrawActivity.class));
    }
    @Override
    public BaseQuickAdapter<RecordBean, BaseViewHolder> createAdapter() {
        // The adapter is stored in the inherited adapter field as well as returned.
        adapter = new WithdrawalsRecordAdapter(this, R.layout.item_withdrawals_record);
        return adapter;
    }

    @Override
    public void initData() {
        QMUIStatusBarHelper.translucent(this);
        // Shows the cached AppConfig.credit2 and does not refetch it. The value is whatever was
        // last stored, for example by MyAccountUserInfoCallback.
        total_price.setText(AppConfig.credit2);
        // The header labels read: withdrawable balance (yuan), withdraw now, and go use it.
        title.setText("可提现余额(元)");
        go_withdraw.setText("立即提现");
        go_pay.setText("去使用");
    }

    @Override
    public void loadData() {
        // pageNum comes from BaseListActivity, so each call fetches the page the base class
        // currently points at. The same "credit2" key names the balance shown in the header.
        ShopApi.getGold("credit2", pageNum, new WithdrawalsRecordResultCallback(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawals_record;
    }
}
