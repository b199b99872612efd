package com.elvezo.goods.ui.activity.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced, so a quick double tap does not open the name editor twice.
 */
class EditNameClickListener extends DebouncingOnClickListener {
	final EditInformationActivity_ViewBinding binding;
	final EditInformationActivity activity;

	EditNameClickListener(EditInformationActivity_ViewBinding binding, EditInformationActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.editName();
	}
}
