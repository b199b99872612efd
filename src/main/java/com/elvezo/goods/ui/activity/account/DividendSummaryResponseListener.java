/*
 * Refreshes only the dividend amounts on PinBoBiActivity. The reply's result object is parsed into
 * a DividendBean, and its money, price, pay_money and lock_money values go to the summary views.
 * The pages built by DividendResponseListener are not touched.
 */
package com.elvezo.goods.ui.activity.account;

import com.elvezo.goods.listener.NetworkCallback;
import com.elvezo.goods.ui.bean.DividendBean;
import com.elvezo.goods.utils.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

//刷新分红金额
class DividendSummaryResponseListener extends NetworkCallback {
    final PinBoBiActivity activity;

    DividendSummaryResponseListener(PinBoBiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        try {
            JSONObject root = new JSONObject(response);
            JSONObject res = root.getJSONObject("result");
            DividendBean bean = JsonUtils.parseJson(res.toString(), new DividendSummaryTypeToken(DividendSummaryResponseListener.this));
            // totalIncome is updated on the activity as well as shown.
            activity.totalIncome = bean.money;
            activity.total_price.setText(activity.totalIncome);
            activity.tv_cumulative_income.setText(bean.price + "");
            activity.tv_accumulated.setText(bean.pay_money);
            activity.tv_income.setText(bean.lock_money);
        } catch (JSONException e) {
            // A malformed reply is only logged, which leaves the previous amounts on screen.
            e.printStackTrace();
        }
    }
}
