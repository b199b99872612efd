/*
 * Exchange screen that sends an entered amount to ShopApi.conversionTicket and lists exchange
 * records in four status tabs. initViews fills the title, the ratio text and the current balance
 * from AppConfig. It then builds one ToCouponStatusItemFragment per title and wires a ViewPager
 * and a MagicIndicator to the same fragment list and titles. The exchange handler validates the
 * amount, and PinBoToSocialCouponResultCallback handles the reply.
 */
package com.elvezo.goods.ui.activity.account;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.elvezo.goods.R;
import com.elvezo.goods.api.AppConfig;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.adapter.SimplePagerAdapter;
import com.elvezo.goods.ui.adapter.FragmentTabAdapter;
import com.elvezo.goods.ui.base.BaseActivity;
import com.elvezo.goods.ui.fragment.ToCouponStatusItemFragment;
import com.qmuiteam.qmui.widget.QMUIAppBarLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class PinBoToSocialCouponActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    @BindView(R.id.app_bar)
    QMUIAppBarLayout mApp_bar;
    @BindView(R.id.view_pager)
    ViewPager customVp;
    @BindView(R.id.magic_indicator)
    MagicIndicator tabLayout;
    /**
     * The order of these labels sets each fragment's index: position i matches newInstance(i) and
     * pager page i.
     */
    private String[] titles = new String[]{"全部", "待兑换", "已兑换", "无效"};
    private ArrayList<Fragment> fragments;
    @BindView(R.id.et_price)
    AppCompatEditText et_price;
    @BindView(R.id.tv_txt2)
    AppCompatTextView tv_txt2;

    @BindView(R.id.total_price)
    AppCompatTextView total_price;

    @OnClick(R.id.all_withdraw)
    public void all_withdraw() {
        // Fills the amount field with the full displayed balance text.
        et_price.setText(total_price.getText());
    }


    @OnClick(R.id.exchange)
    public void exchange() {
        if (checkInput()) {
            ShopApi.conversionTicket(et_price.getText().toString(), new PinBoToSocialCouponResultCallback(this));
        }
    }

    private boolean checkInput() {
        // Only emptiness is checked; any other text is sent as typed.
        if (TextUtils.isEmpty(et_price.getText())) {
            ToastUtils.showShort("请填写需要兑换的金额");
            return false;
        }
        return true;
    }

    @Override
    public void initViews() {
        mTopBar.setTitle("果粒兑换");
        // Builds colored HTML that reads 1 = ratio, with both numbers in green. For example, a
        // ratio of 10 renders the second number as 10.
        tv_txt2.setText(Html.fromHtml("<font color='#058D38'>1</font><font color='#333333'>果粒="
                + "</font><font color='#058D38'>" + AppConfig.ticketSwitchPbbRatio + "</font><font color='#333333'>果券"));
        total_price.setText(AppConfig.pinBoCount);// 当前果粒数量
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        mApp_bar.addOnOffsetChangedListener(new PinBoToSocialCouponAppBarListener(this));
        //初始化fragment
        fragments = new ArrayList<>();
        // The limit equals titles.length, so all four pages stay alive and swiping never destroys
        // and recreates a tab fragment.
        customVp.setOffscreenPageLimit(titles.length);
        for (int i = 0; i < titles.length; i++) {
            fragments.add(ToCouponStatusItemFragment.newInstance(i));
        }
        customVp.setAdapter(new SimplePagerAdapter(getSupportFragmentManager(), fragments, titles));

        //导航器
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs evenly across the indicator's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new FragmentTabAdapter(fragments, titles, customVp));
        tabLayout.setNavigator(commonNavigator);
        // Links the pager's scroll and selection events to the indicator, so the tab highlight
        // follows swipes.
        ViewPagerHelper.bind(tabLayout, customVp);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw_to_social_coupon;
    }
}
