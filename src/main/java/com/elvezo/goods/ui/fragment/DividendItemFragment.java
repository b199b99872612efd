/*
 * Shows one period's dividend summary (order count, order amount, team figure and a caption) with
 * a popup that switches the personal figures between channels. A caller builds it with one of four
 * factory methods, each storing a single period bean plus the caption in the arguments. onCreate
 * reads all four keys back. initFragmentViews fills the bound text views from the first non-null
 * bean, checked in the order today, yesterday, last month, this month. A click on the all view
 * opens the popup, whose listener receives this fragment and the label list; updateStatsByType
 * keeps the same bean priority and swaps count and amount to one channel's totals.
 */
package com.elvezo.goods.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ArrayAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvezo.goods.R;
import com.elvezo.goods.ui.base.BaseFragment;
import com.elvezo.goods.ui.bean.DividendBean;
import com.qmuiteam.qmui.widget.popup.QMUIListPopup;

import java.util.ArrayList;
import java.util.Collections;

public class DividendItemFragment extends BaseFragment {
    @BindView(R.id.all)
    AppCompatTextView all;
    /**
     * Each factory sets only one of the four period beans; onCreate restores them, and the others
     * stay null.
     */
    private DividendBean.MonthProfitBean monthProfit;
    /**
     * Caption shown in tv_content whatever the period; it stays null when the fragment has no
     * arguments.
     */
    private String content;
    @BindView(R.id.tv_content)
    AppCompatTextView tv_content;
    @BindView(R.id.tv_num)
    AppCompatTextView tv_num;
    @BindView(R.id.tv_price)
    AppCompatTextView tv_price;
    @BindView(R.id.tv_team_price)
    AppCompatTextView tv_team_price;
    @BindView(R.id.tv_title)
    AppCompatTextView tv_title;
    private DividendBean.TodayProfitBean todayProfit;
    /**
     * Built on the first click and reused after that, so its adapter and listener are created once
     * per fragment.
     */
    QMUIListPopup typePopup;

    /**
     * Nothing is fetched here; everything this fragment shows comes from its arguments.
     */
    @Override
    public void lazyLoad() {
    }

    /**
     * The bean goes in as a Serializable so onCreate can read it back from the arguments,
     * including after the fragment is recreated; the other three period keys are left unset and
     * read back as null.
     */
    public static DividendItemFragment newTodayInstance(DividendBean.TodayProfitBean todayProfitBean, String content) {
        DividendItemFragment dividendItemFragment = new DividendItemFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("todayProfitBean", todayProfitBean);
        bundle.putString("content", content);
        dividendItemFragment.setArguments(bundle);
        return dividendItemFragment;
    }

    private DividendBean.YesterProfitBean yesterProfit;

    /**
     * The parameter is named like the today bean, but the value is stored under the yesterday key,
     * which is the key onCreate reads into yesterProfit.
     */
    public static DividendItemFragment newYesterdayInstance(DividendBean.YesterProfitBean todayProfitBean, String content) {
        DividendItemFragment dividendItemFragment = new DividendItemFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("yesterProfitBean", todayProfitBean);
        bundle.putString("content", content);
        dividendItemFragment.setArguments(bundle);
        return dividendItemFragment;
    }

    private DividendBean.YestermonthProfitBean yesterMonthProfit;

    /**
     * Stored under the last-month key, which initFragmentViews checks third.
     */
    public static DividendItemFragment newYesterMonthInstance(DividendBean.YestermonthProfitBean yestermonthProfitBean, String content) {
        DividendItemFragment dividendItemFragment = new DividendItemFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("yestermonthProfitBean", yestermonthProfitBean);
        bundle.putString("content", content);
        dividendItemFragment.setArguments(bundle);
        return dividendItemFragment;
    }

    /**
     * Stored under the current-month key, which initFragmentViews checks last.
     */
    public static DividendItemFragment newMonthInstance(DividendBean.MonthProfitBean monthProfitBean, String content) {
        DividendItemFragment dividendItemFragment = new DividendItemFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("monthProfitBean", monthProfitBean);
        bundle.putString("content", content);
        dividendItemFragment.setArguments(bundle);
        return dividendItemFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dividend;
    }

    /**
     * Relies on onCreate having restored the beans. It always starts on the combined "all" totals,
     * the same as popup index 0.
     */
    @Override
    public void initFragmentViews() {
        if (todayProfit != null) {
            tv_title.setText("今日收益");
            // Appending an empty string turns the value into text; if ordernum is an int, passing
            // it directly would select the setText overload that expects a string resource id.
            tv_num.setText(todayProfit.my.all.ordernum + "");
            tv_price.setText(todayProfit.my.all.ordermoney + "");
            // team is passed unchanged, so it must already be text, and it is the same for every
            // channel.
            tv_team_price.setText(todayProfit.team);
        } else if (yesterProfit != null) {
            tv_title.setText("昨日收益");
            tv_num.setText(yesterProfit.my.all.ordernum + "");
            tv_price.setText(yesterProfit.my.all.ordermoney + "");
            tv_team_price.setText(yesterProfit.team);
        } else if (yesterMonthProfit != null) {
            tv_title.setText("上月收益");
            tv_num.setText(yesterMonthProfit.my.all.ordernum + "");
            tv_price.setText(yesterMonthProfit.my.all.ordermoney + "");
            tv_team_price.setText(yesterMonthProfit.team);
        } else if (monthProfit != null) {
            tv_title.setText("本月收益");
            tv_num.setText(monthProfit.my.all.ordernum + "");
            tv_price.setText(monthProfit.my.all.ordermoney + "");
            tv_team_price.setText(monthProfit.team);
        }

        // The caption is set even when no bean was supplied; the other text views then keep their
        // layout defaults.
        tv_content.setText(content);
    }

    // index follows the popup entries: all, taoke, global warehouse, self-operated, JD
    final void updateStatsByType(int index) {
        // Reads from the same bean that initFragmentViews chose, so only the channel changes,
        // never the period. Example: with only yesterProfit set, index 4 shows
        // yesterProfit.my.jd.ordernum and ordermoney. An index outside 0 to 4 matches no case and
        // leaves the views unchanged, and nothing happens when no bean is set. team is rewritten
        // with the same value in every case.
        if (todayProfit != null) {
            switch (index) {
                case 0:
                    tv_num.setText(todayProfit.my.all.ordernum + "");
                    tv_price.setText(todayProfit.my.all.ordermoney + "");
                    tv_team_price.setText(todayProfit.team);
                    break;
                case 1:
                    tv_num.setText(todayProfit.my.tbguest.ordernum + "");
                    tv_price.setText(todayProfit.my.tbguest.ordermoney + "");
                    tv_team_price.setText(todayProfit.team);
                    break;
                case 2:
                    tv_num.setText(todayProfit.my.gpslmall.ordernum + "");
                    tv_price.setText(todayProfit.my.gpslmall.ordermoney + "");
                    tv_team_price.setText(todayProfit.team);
                    break;
                case 3:
                    tv_num.setText(todayProfit.my.selfs.ordernum + "");
                    tv_price.setText(todayProfit.my.selfs.ordermoney + "");
                    tv_team_price.setText(todayProfit.team);
                    break;
                case 4:
                    tv_num.setText(todayProfit.my.jd.ordernum + "");
                    tv_price.setText(todayProfit.my.jd.ordermoney + "");
                    tv_team_price.setText(todayProfit.team);
                    break;
            }
        } else if (yesterProfit != null) {
            switch (index) {
                case 0:
                    tv_num.setText(yesterProfit.my.all.ordernum + "");
                    tv_price.setText(yesterProfit.my.all.ordermoney + "");
                    tv_team_price.setText(yesterProfit.team);
                    break;
                case 1:
                    tv_num.setText(yesterProfit.my.tbguest.ordernum + "");
                    tv_price.setText(yesterProfit.my.tbguest.ordermoney + "");
                    tv_team_price.setText(yesterProfit.team);
                    break;
                case 2:
                    tv_num.setText(yesterProfit.my.gpslmall.ordernum + "");
                    tv_price.setText(yesterProfit.my.gpslmall.ordermoney + "");
                    tv_team_price.setText(yesterProfit.team);
                    break;
                case 3:
                    tv_num.setText(yesterProfit.my.selfs.ordernum + "");
                    tv_price.setText(yesterProfit.my.selfs.ordermoney + "");
                    tv_team_price.setText(yesterProfit.team);
                    break;
                case 4:
                    tv_num.setText(yesterProfit.my.jd.ordernum + "");
                    tv_price.setText(yesterProfit.my.jd.ordermoney + "");
                    tv_team_price.setText(yesterProfit.team);
                    break;
            }
        } else if (yesterMonthProfit != null) {
            switch (index) {
                case 0:
                    tv_num.setText(yesterMonthProfit.my.all.ordernum + "");
                    tv_price.setText(yesterMonthProfit.my.all.ordermoney + "");
                    tv_team_price.setText(yesterMonthProfit.team);
                    break;
                case 1:
                    tv_num.setText(yesterMonthProfit.my.tbguest.ordernum + "");
                    tv_price.setText(yesterMonthProfit.my.tbguest.ordermoney + "");
                    tv_team_price.setText(yesterMonthProfit.team);
                    break;
                case 2:
                    tv_num.setText(yesterMonthProfit.my.gpslmall.ordernum + "");
                    tv_price.setText(yesterMonthProfit.my.gpslmall.ordermoney + "");
                    tv_team_price.setText(yesterMonthProfit.team);
                    break;
                case 3:
                    tv_num.setText(yesterMonthProfit.my.selfs.ordernum + "");
                    tv_price.setText(yesterMonthProfit.my.selfs.ordermoney + "");
                    tv_team_price.setText(yesterMonthProfit.team);
                    break;
                case 4:
                    tv_num.setText(yesterMonthProfit.my.jd.ordernum + "");
                    tv_price.setText(yesterMonthProfit.my.jd.ordermoney + "");
                    tv_team_price.setText(yesterMonthProfit.team);
                    break;
            }
        } else if (monthProfit != null) {
            switch (index) {
                case 0:
                    tv_num.setText(monthProfit.my.all.ordernum + "");
                    tv_price.setText(monthProfit.my.all.ordermoney + "");
                    tv_team_price.setText(monthProfit.team);
                    break;
                case 1:
                    tv_num.setText(monthProfit.my.tbguest.ordernum + "");
                    tv_price.setText(monthProfit.my.tbguest.ordermoney + "");
                    tv_team_price.setText(monthProfit.team);
                    break;
                case 2:
                    tv_num.setText(monthProfit.my.gpslmall.ordernum + "");
                    tv_price.setText(monthProfit.my.gpslmall.ordermoney + "");
                    tv_team_price.setText(monthProfit.team);
                    break;
                case 3:
                    tv_num.setText(monthProfit.my.selfs.ordernum + "");
                    tv_price.setText(monthProfit.my.selfs.ordermoney + "");
                    tv_team_price.setText(monthProfit.team);
                    break;
                case 4:
                    tv_num.setText(monthProfit.my.jd.ordernum + "");
                    tv_price.setText(monthProfit.my.jd.ordermoney + "");
                    tv_team_price.setText(monthProfit.team);
                    break;
            }
        }
    }

    private void initTypePopup() {
        if (typePopup == null) {
            // The order of these labels must match the index order noted on updateStatsByType.
            String[] tabs = new String[]{"全部", "淘客", "全球仓", "自营", "京东"};
            ArrayList<String> data = new ArrayList<>();
            Collections.addAll(data, tabs);

            // The adapter and the click listener receive the same list, so both see the same
            // positions.
            ArrayAdapter adapter = new ArrayAdapter<>(getActivity(), R.layout.simple_list_item, data);
            typePopup = new QMUIListPopup(getContext(),
                    2, adapter);
            // create takes pixel sizes, so the 80 dp and 250 dp values are converted for the
            // current screen density.
            typePopup.create(com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(getContext(), 80), com.qmuiteam.qmui.util.QMUIDisplayHelper
                    .dp2px(getContext(), 250), new DividendItemClickListener(this, data));
        }
    }

    @OnClick({R.id.all})
    void onClick(View v) {
        initTypePopup();
        typePopup.setAnimStyle(3);
        typePopup.setPreferredDirection(1);
        typePopup.show(v);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All five keys are read without checks. A key that the chosen factory did not set yields
        // null, and that is how the display methods find the period. With no arguments, every
        // field stays null.
        if (getArguments() != null) {
            todayProfit = (DividendBean.TodayProfitBean) getArguments().getSerializable("todayProfitBean");
            yesterProfit = (DividendBean.YesterProfitBean) getArguments().getSerializable("yesterProfitBean");
            yesterMonthProfit = (DividendBean.YestermonthProfitBean) getArguments().getSerializable("yestermonthProfitBean");
            monthProfit = (DividendBean.MonthProfitBean) getArguments().getSerializable("monthProfitBean");
            content = getArguments().getString("content");
        }

    }

}
