package com.elvezo.goods.ui.activity.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced, so a quick double tap does not open the avatar editor twice.
 */
class EditAvatarClickListener extends DebouncingOnClickListener {
	final EditInformationActivity_ViewBinding binding;
	final EditInformationActivity activity;

	EditAvatarClickListener(EditInformationActivity_ViewBinding binding, EditInformationActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.editAvatar();
	}
}
