/*
 * Reacts to the points switch on the checkout screen by writing shared activity state. useJifen
 * and credit1 record the choice, while tv_credit1 and tv_price show the resulting figures taken
 * from orderBean.
 */
package com.elvezo.goods.ui.activity.pay;

import com.suke.widget.SwitchButton;

class CheckoutCreditSwitchListener implements SwitchButton.OnCheckedChangeListener {
    final CheckoutCounterActivity activity;

    CheckoutCreditSwitchListener(CheckoutCounterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(SwitchButton button, boolean isChecked) {
        if (isChecked) {
            activity.useJifen = true;
            activity.credit1 = activity.orderBean.getCredit1();
            Double c1 = Double.valueOf(activity.credit1);
            // Example: credit1 "100" and money 0.1 give 100 - 10 = 90.0, shown both beside the
            // points label and as the price. A non-numeric credit1 makes Double.valueOf throw.
            Double c = c1 - (c1 * activity.orderBean.getMoney());
            activity.tv_credit1.setText(c + "积分可用");
            activity.tv_price.setText(String.valueOf(c));
        } else {
            // Switching off clears credit1 and restores the order's own price text, leaving
            // tv_credit1 unchanged.
            activity.useJifen = false;
            activity.credit1 = "";
            activity.tv_price.setText(activity.orderBean.getPrice());
        }
    }
}
