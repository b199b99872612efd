/*
 * Screen that sends a phone number and an amount to ShopApi.requestGoldTicket, with a paged record
 * list below the form. initData sets the titles and shows the current balance from
 * AppConfig.pinBoCount. loadData asks ShopApi.getPbbLog for log type 2 at page pageNum, and
 * RecordListResponseListener handles the reply. One click handler copies the balance into the
 * amount field; the other validates the form and submits it with type 2, and
 * WithdrawSubmitResultListener handles the result.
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

public class PinBoOutActivity extends BaseListActivity<RecordBean> {

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;

    @BindView(R.id.tv_txt2)
    AppCompatTextView tv_txt2;

    @BindView(R.id.et_phone)
    AppCompatEditText et_phone;

    @BindView(R.id.et_price)
    AppCompatEditText et_price;

    @BindView(R.id.total_price)
    AppCompatTextView total_price;

    @BindView(R.id.title)
    AppCompatTextView title;

    @OnClick(R.id.all_withdraw)
    public void all_withdraw() {
        // Copies the displayed balance text unchanged into the amount field, so the whole balance
        // is requested.
        et_price.setText(total_price.getText());
    }



    @OnClick(R.id.transfer_out)
    public void transfer_out() {
        // 请求接口，开始转出申请
        if (checkInput()) {
            ShopApi.requestGoldTicket(et_phone.getText().toString(), et_price.getText().toString(), 2, new WithdrawSubmitResultListener(this));
        }
    }

    /**
     * Checks only that both fields are non-empty and shows a toast for the first empty one. The
     * phone format and the amount's format and range are not checked here.
     */
    private boolean checkInput() {
        if (TextUtils.isEmpty(et_phone.getText())) {
            ToastUtils.showShort("请填写用户手机号");
            return false;
        }
        if (TextUtils.isEmpty(et_price.getText())) {
            ToastUtils.showShort("请输入转出数额");
            return false;
        }
        return true;
    }

    @Override
    public BaseQuickAdapter<RecordBean, BaseViewHolder> createAdapter() {
        // Stores the adapter in the inherited adapter field as well as returning it, so base-class
        // code that reads that field sees this instance.
        adapter = new RecordAdapter(this, R.layout.item_withdrawals_record);
        return adapter;
    }

    @Override
    public void initData() {
        mTopBar.setTitle("果粒转赠");
        title.setText("当前果粒数量");
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
        total_price.setText(AppConfig.pinBoCount);// 当前果粒数量
    }

    @Override
    public void loadData() {
        ShopApi.getPbbLog(2, pageNum, new RecordListResponseListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_social_coupon_out;
    }
}
