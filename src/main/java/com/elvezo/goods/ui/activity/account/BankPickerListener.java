/*
 * Handles a choice in the bank options picker by showing the chosen bank's name. Only the first
 * column index is used, as a position in bankList.
 */
package com.elvezo.goods.ui.activity.account;

import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;

class BankPickerListener implements OptionsPickerView.OnOptionsSelectListener {
    final WithdrawActivity activity;

    BankPickerListener(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        activity.bank_name.setText(activity.bankList.get(options1).getBankname());
    }
}
