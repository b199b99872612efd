/*
 * Click listener for the picture chooser's next button. DebouncingOnClickListener ignores repeated
 * clicks that come in quick succession, and each click it accepts calls fragment.btn_next.
 */
package com.elvezo.goods.ui.fragment.video;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

//选择图片 UI点击事件
class PictureNextClickListener extends DebouncingOnClickListener {
	final ChoosePictureFragment_ViewBinding binding;
	final ChoosePictureFragment fragment;

	PictureNextClickListener(ChoosePictureFragment_ViewBinding binding, ChoosePictureFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
		fragment.btn_next();
	}
}
