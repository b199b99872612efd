/*
 * Loads the video list through fragment.videoFileLoader and sends it in msg.obj to
 * fragment.uiHandler, so the adapter is never touched from run itself.
 */
package com.elvezo.goods.ui.fragment.video;

import android.os.Message;

import com.elvezo.goods.ui.activity.video.videochoose.TCVideoFileInfo;

import java.util.ArrayList;

//选择视频 异步加载数据
class ChooseLoadTask implements Runnable {
	final ChooseFragment fragment;

	ChooseLoadTask(ChooseFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		ArrayList<TCVideoFileInfo> videoList = fragment.videoFileLoader.loadVideoList();
        Message msg = new Message();
        msg.obj = videoList;
        // sendMessage only queues the message. The list reaches its receiver later, when the
        // handler's thread processes the queue.
        fragment.uiHandler.sendMessage(msg);
	}
}
