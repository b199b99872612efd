/*
 * On a tap, hides the tapped row's check image, stores that row's file as the fragment's selection
 * and asks the fragment to play it.
 */
package com.elvezo.goods.ui.fragment.video;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.activity.video.videochoose.TCVideoFileInfo;

//选择视频 UI点击事件 callback
class ChooseItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final ChooseFragment fragment;

    ChooseItemClickListener(ChooseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AppCompatImageView imgChecker = (AppCompatImageView) adapter.getViewByPosition(fragment.mRecyclerView, position, R.id.check);
        imgChecker.setVisibility(View.GONE);
        // Only one file is kept here: each tap replaces selectedFile. The picture chooser instead
        // collects several files in selectedFiles.
        fragment.selectedFile = (TCVideoFileInfo) fragment.adapter.getData().get(position);
        fragment.playSelectedVideo();
    }
}
