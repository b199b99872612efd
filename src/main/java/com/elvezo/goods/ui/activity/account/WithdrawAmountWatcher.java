/*
 * Recomputes the fee and the net amount each time the withdrawal amount text changes, writing them
 * into WithdrawActivity's red_envelope and actual_arrival views. The fee is the amount times
 * withdrawFeeRate percent, raised to withdrawMinFee when smaller. The net amount is the amount
 * minus the fee, floored at 0.00. Both are shown with two decimals.
 */
package com.elvezo.goods.ui.activity.account;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.elvezo.goods.api.AppConfig;

import java.text.DecimalFormat;

class WithdrawAmountWatcher implements TextWatcher {
    final WithdrawActivity activity;

    WithdrawAmountWatcher(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Empty text and a lone "." are excluded because Double.parseDouble throws on both; either
        // case shows 0.00.
        if (!TextUtils.isEmpty(editable.toString()) && !".".equals(editable.toString())) {
            DecimalFormat fnum = new DecimalFormat("#0.00");
            double percent = (Double.parseDouble(editable.toString()) * (Double.parseDouble(AppConfig.withdrawFeeRate) / 100));
            // Example with amount 100, rate 0.6 and minimum 2: percent is 0.6, which is below 2,
            // so the fee shows 2.00 and the net 98.00. An amount of 1 would give a net of 0.00.
            if (percent < Double.parseDouble(AppConfig.withdrawMinFee)) {
                if ((Double.parseDouble(editable.toString()) - Double.parseDouble(AppConfig.withdrawMinFee)) > 0) {
                    activity.actual_arrival.setText(fnum.format(Double.parseDouble(editable.toString()) - Double.parseDouble(AppConfig.withdrawMinFee)));
                } else {
                    activity.actual_arrival.setText("0.00");
                }
                activity.red_envelope.setText(fnum.format(Double.parseDouble(AppConfig.withdrawMinFee)));
            } else {
                activity.actual_arrival.setText(fnum.format(Double.parseDouble(editable.toString()) - percent));
                activity.red_envelope.setText(fnum.format(percent));
            }
        } else {
            activity.actual_arrival.setText("0.00");
            activity.red_envelope.setText("0.00");
        }
    }
}
