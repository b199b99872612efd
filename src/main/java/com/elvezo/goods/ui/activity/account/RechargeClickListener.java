/*
 * Sends a debounced tap on the recharge button to RechargeActivity.recharge, so a rapid double tap
 * does not call it twice.
 */
package com.elvezo.goods.ui.activity.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RechargeClickListener extends DebouncingOnClickListener {
	final RechargeActivity_ViewBinding binding;
	final RechargeActivity activity;

	RechargeClickListener(RechargeActivity_ViewBinding binding, RechargeActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.recharge();
	}
}
