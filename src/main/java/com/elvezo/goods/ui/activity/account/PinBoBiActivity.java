/*
 * Shows the commission income screen. initView registers with the default EventBus, sets up the
 * top bar buttons and requests the finance data through DividendResponseListener. Any TextEvent,
 * such as the one posted after a gold exchange, triggers a reload on the main thread through
 * DividendSummaryResponseListener. The withdraw button hands totalIncome to
 * WithdrawToBalanceActivity. onDestroy unregisters from the bus, balancing the registration in
 * initView.
 */
package com.elvezo.goods.ui.activity.account;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.event.TextEvent;
import com.elvezo.goods.ui.base.BaseTopBarActivity;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PinBoBiActivity extends BaseTopBarActivity {

    @BindView(R.id.tv_cumulative_income)
    AppCompatTextView tv_cumulative_income;
    @BindView(R.id.tv_accumulated)
    AppCompatTextView tv_accumulated;
    @BindView(R.id.tv_income)
    AppCompatTextView tv_income;
    @BindView(R.id.total_price)
    AppCompatTextView total_price;

    @BindView(R.id.magic_indicator)
    MagicIndicator tabLayout;
    @BindView(R.id.view_pager)
    ViewPager customVp;
    ArrayList<Fragment> fragments;
    String[] tabTitles = {"今日收益", "昨日收益", "本月收益", "上月收益"};
    /**
     * Starts at "0.00". The withdraw button passes whatever value this field holds when it is
     * tapped.
     */
    String totalIncome = "0.00";

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_pin_bo_bi;
    }

    @Override
    public void initView(View view) {
        // Registration happens here and unregistration in onDestroy. Registering twice on one
        // instance would make EventBus throw.
        EventBus.getDefault().register(this);
        topBar.setTitle(R.string.pin_bo_bi);
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
        topBar.addRightImageButton(R.mipmap.icon_right_more, R.id.qmui_topbar_item_right_btn)
                .setOnClickListener(v -> {
                    DividendListActivity.start(this);
                });

        loadIncome();
    }

    //加载佣金数据
    private void loadIncome() {
        ShopApi.getFinance(new DividendResponseListener(this));
    }

    //刷新佣金数据
    private void refreshIncome() {
        // Uses the same ShopApi.getFinance request as loadIncome but a different callback, so an
        // event-driven refresh is handled separately from the first load.
        ShopApi.getFinance(new DividendSummaryResponseListener(this));
    }

    @OnClick(R.id.withdraw)
    public void withdraw() {
        WithdrawToBalanceActivity.start(this, totalIncome);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdate(TextEvent event) {
        refreshIncome();
    }
}
