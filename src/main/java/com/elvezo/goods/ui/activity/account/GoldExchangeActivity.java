/*
 * Converts the user's gold coins to money. The header shows the rate of AppConfig.goldRate coins
 * to 1 yuan and the balance AppConfig.credit3, and the list below pages through credit3 records
 * using pageNum from BaseListActivity. The exchange button sends the typed amount through
 * ShopApi.requestGoldConversion, and GoldExchangeResultListener handles the reply.
 */
package com.elvezo.goods.ui.activity.account;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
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

/**
 * 金币兑换页面 Coin exchange Page
 */
public class GoldExchangeActivity extends BaseListActivity<RecordBean> {

    @BindView(R.id.tv_txt2)
    AppCompatTextView tv_txt2;
    @BindView(R.id.et_price)
    AppCompatEditText et_price;
    @BindView(R.id.total_price)
    AppCompatTextView total_price;

    @BindView(R.id.mTopBar)
    QMUITopBar mTopBar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gold_exchange;
    }

    @OnClick(R.id.all_withdraw)
    public void all_withdraw() {
        // Copies the shown balance text into the amount field unchanged, so exchanging the whole
        // balance takes one tap.
        et_price.setText(total_price.getText());
    }

    @OnClick(R.id.exchange)
    public void exchange() {
        if (checkInput()) {
            // The amount is sent as raw text. Only emptiness is checked, so format and range are
            // left to the server.
            ShopApi.requestGoldConversion(et_price.getText().toString(), new GoldExchangeResultListener(this));
        }
    }

    private boolean checkInput() {
        if (TextUtils.isEmpty(et_price.getText())) {
            ToastUtils.showShort("请填写需要提现的金额");
            return false;
        }
        return true;
    }

    @Override
    public BaseQuickAdapter<RecordBean, BaseViewHolder> createAdapter() {
        adapter = new GoldExchangeRecordAdapter(this, R.layout.item_withdrawals_record);
        return adapter;
    }

    @Override
    public void initData() {
        mTopBar.setTitle("金币兑换");
        // The rate is wrapped in red font tags and the words in grey. If goldRate were 100, the
        // line would read 100金币=1元.
        tv_txt2.setText(Html.fromHtml("<font color='#E3294D'>" + AppConfig.goldRate + "</font><font color='#333333'>金币=</font><font color='#E3294D'>1</font><font color='#333333'>元"));
        // Shows the balance held in AppConfig at the time initData runs.
        total_price.setText(AppConfig.credit3);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void loadData() {
        // "credit3" selects the gold ledger, the same key GoldRecordActivity uses, while
        // IntegralActivity asks for "credit1".
        ShopApi.getGold("credit3", pageNum, new GoldExchangeLoadListener(this));
    }
}
