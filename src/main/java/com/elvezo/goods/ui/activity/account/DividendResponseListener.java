/*
 * Builds PinBoBiActivity's dividend screen from one server reply. The result object is parsed into
 * a DividendBean, and its amounts fill the summary text views. Four DividendItemFragment pages
 * (today, yesterday, month, previous month) are then created and wired to the view pager and the
 * tab indicator. DividendSummaryResponseListener repeats only the text updates, for refreshes.
 */
package com.elvezo.goods.ui.activity.account;

import com.elvezo.goods.listener.NetworkCallback;
import com.elvezo.goods.ui.adapter.FragmentTabAdapter;
import com.elvezo.goods.ui.adapter.SimplePagerAdapter;
import com.elvezo.goods.ui.bean.DividendBean;
import com.elvezo.goods.ui.fragment.DividendItemFragment;
import com.elvezo.goods.utils.JsonUtils;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.json.JSONException;
import org.json.JSONObject;

//获取分红信息
class DividendResponseListener extends NetworkCallback {
    final PinBoBiActivity activity;

    DividendResponseListener(PinBoBiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        try {
            JSONObject root = new JSONObject(response);
            // getJSONObject throws JSONException when result is missing or not an object, and then
            // none of the UI updates below run.
            JSONObject res = root.getJSONObject("result");
            DividendBean bean = JsonUtils.parseJson(res.toString(), new DividendTypeToken(DividendResponseListener.this));
            activity.totalIncome = bean.money;
            activity.total_price.setText(activity.totalIncome);
            // price is turned into text by string concatenation before display; the other fields
            // go to setText directly.
            activity.tv_cumulative_income.setText(bean.price + "");
            activity.tv_accumulated.setText(bean.pay_money);
            activity.tv_income.setText(bean.lock_money);
            // Each reply replaces the fragment list rather than adding to it.
            activity.fragments = new ArrayList<>();
            // A limit of five covers all four pages, so every page stays alive once created.
            activity.customVp.setOffscreenPageLimit(5);
            activity.fragments.add(DividendItemFragment.newTodayInstance(bean.todayProfit, bean.content));
            activity.fragments.add(DividendItemFragment.newYesterdayInstance(bean.yesterProfit, bean.content));
            activity.fragments.add(DividendItemFragment.newMonthInstance(bean.monthProfit, bean.content));
            activity.fragments.add(DividendItemFragment.newYesterMonthInstance(bean.yestermonthProfit, bean.content));
            // fragments and tabTitles go to both the pager adapter and the indicator adapter, so
            // pages and tabs are built from the same lists.
            activity.customVp.setAdapter(new SimplePagerAdapter(activity.getSupportFragmentManager(), activity.fragments, activity.tabTitles));
            CommonNavigator commonNavigator = new CommonNavigator(activity);
            commonNavigator.setAdjustMode(true);
            commonNavigator.setAdapter(new FragmentTabAdapter(activity.fragments, activity.tabTitles, activity.customVp));
            activity.tabLayout.setNavigator(commonNavigator);
            // Forwards pager scroll and selection events to the indicator so the highlighted tab
            // follows swipes.
            ViewPagerHelper.bind(activity.tabLayout, activity.customVp);
        } catch (JSONException e) {
            // A malformed reply is only logged, and the screen keeps whatever it showed before.
            e.printStackTrace();
        }
    }
}
