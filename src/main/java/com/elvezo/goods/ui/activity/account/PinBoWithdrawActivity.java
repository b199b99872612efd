/*
 * Screen that submits an amount to ShopApi.withdraw, with a paged record list below the form.
 * initData shows the current balance from AppConfig.pinBoCount. loadData requests log type 1 at
 * page pageNum, and PinBoWithdrawCallback handles the reply. exchange validates the typed amount
 * and sends it, and WithdrawCallback handles the result.
 */
package com.elvezo.goods.ui.activity.account;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.api.AppConfig;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.base.BaseListActivity;
import com.elvezo.goods.ui.bean.RecordBean;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class PinBoWithdrawActivity extends BaseListActivity<RecordBean> {

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;

    @BindView(R.id.et_price)
    AppCompatEditText et_price;

    @BindView(R.id.total_price)
    AppCompatTextView total_price;

    @BindView(R.id.title)
    AppCompatTextView title;

    @OnClick(R.id.all_withdraw)
    public void all_withdraw() {
        // Copies the balance text unchanged into the amount field.
        et_price.setText(total_price.getText());
    }

    @OnClick(R.id.exchange)
    public void exchange() {
        if (checkInput()) {
            ShopApi.withdraw(et_price.getText().toString(), new WithdrawCallback(this));
        }
    }

    private boolean checkInput() {
        // Only an empty amount is rejected, with a toast; any other text is sent as typed.
        if (TextUtils.isEmpty(et_price.getText())) {
            ToastUtils.showShort("请填写需要提现的金额");
            return false;
        }
        return true;
    }

    @Override
    public BaseQuickAdapter<RecordBean, BaseViewHolder> createAdapter() {
        // Assigns the inherited adapter field as well as returning it, so base-class code that
        // reads that field gets this PinBoRecordAdapter.
        adapter = new PinBoRecordAdapter(this, R.layout.item_withdrawals_record);
        return adapter;
    }

    @Override
    public void initData() {
        mTopBar.setTitle("果粒提现");
        title.setText("当前果粒数量");
        total_price.setText(AppConfig.pinBoCount);// 当前果粒数量
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
    }

    @Override
    public void loadData() {
        // Log type 1 selects this screen's records; PinBoOutActivity makes the same call with type
        // 2.
        ShopApi.getPbbLog(1, pageNum, new PinBoWithdrawCallback(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw_to_balance;
    }
}
