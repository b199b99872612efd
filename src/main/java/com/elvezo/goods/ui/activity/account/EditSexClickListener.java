/*
 * Passes a debounced tap on the sex row to the activity's editSex, which shows a CheckSexDialog
 * seeded with the gender from the loaded user info.
 */
package com.elvezo.goods.ui.activity.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditSexClickListener extends DebouncingOnClickListener {
	final EditInformationActivity_ViewBinding binding;
	final EditInformationActivity activity;

	EditSexClickListener(EditInformationActivity_ViewBinding binding, EditInformationActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.editSex();
	}
}
