/*
 * Replaces the picture chooser's adapter data with the list carried in msg.obj. Pictures use the
 * same element type, TCVideoFileInfo, as the video chooser.
 */
package com.elvezo.goods.ui.fragment.video;

import android.os.Handler;
import android.os.Message;

import com.elvezo.goods.ui.activity.video.videochoose.TCVideoFileInfo;

import java.util.ArrayList;

//选择图片 异步加载数据 Handler
class PictureDataHandler extends Handler {
	final ChoosePictureFragment fragment;

	PictureDataHandler(ChoosePictureFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(final Message msg) {
		// The cast is unchecked, so msg.obj must be an ArrayList of TCVideoFileInfo.
		ArrayList<TCVideoFileInfo> mVideoInfoArrayList = (ArrayList<TCVideoFileInfo>) msg.obj;

		fragment.adapter.setNewData(mVideoInfoArrayList);
	}
}
