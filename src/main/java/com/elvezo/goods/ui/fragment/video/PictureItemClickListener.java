/*
 * Flips the tapped picture's selected flag and check icon, with at most 12 pictures selected, then
 * rebuilds fragment.selectedFiles from every adapter item whose flag is set. The flags on the
 * items hold the real state, and selectedFiles is derived from them after each tap.
 */
package com.elvezo.goods.ui.fragment.video;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.activity.video.videochoose.TCVideoFileInfo;

//选择图片 UI点击事件 callback
class PictureItemClickListener implements BaseQuickAdapter.OnItemClickListener {
	final ChoosePictureFragment fragment;

	PictureItemClickListener(ChoosePictureFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		TCVideoFileInfo fileInfo = (TCVideoFileInfo) fragment.adapter.getData().get(position);
		AppCompatImageView imgChecker = (AppCompatImageView) adapter.getViewByPosition(fragment.mRecyclerView, position, R.id.check);
		// Under the limit a tap just flips the flag. With 11 selected, picking one more makes 12,
		// and the next tap on an unselected picture goes to the else branch.
		if (fragment.selectedFiles.size() < 12) {
			if (fileInfo.isSelected()) {
				imgChecker.setBackgroundResource(R.mipmap.add_good_normal);
				fileInfo.setSelected(false);
			} else {
				imgChecker.setBackgroundResource(R.mipmap.red_check);
				fileInfo.setSelected(true);
			}
		} else {
			//已满12张时只允许取消已选中的图片
			boolean alreadySelected = false;
			for (int i = 0; i < fragment.selectedFiles.size(); i++) {
				// Matches by file name: a tapped picture already in selectedFiles is unselected,
				// and any other picture leaves alreadySelected false, so the toast is shown.
				if (fileInfo.getFileName().equals(((TCVideoFileInfo) fragment.selectedFiles.get(i)).getFileName())) {
					imgChecker.setBackgroundResource(R.mipmap.add_good_normal);
					fileInfo.setSelected(false);
					alreadySelected = true;
				}
			}
			if (!alreadySelected) {
				ToastUtils.showShort("最多选择12张");
			}
		}
		// The rebuild keeps selectedFiles in adapter order, not tap order, and leaves out anything
		// unselected above.
		fragment.selectedFiles.clear();
		for (int i = 0; i < fragment.adapter.getData().size(); i++) {
			if (((TCVideoFileInfo) fragment.adapter.getData().get(i)).isSelected()) {
				fragment.selectedFiles.add(fragment.adapter.getData().get(i));
			}
		}
	}
}
