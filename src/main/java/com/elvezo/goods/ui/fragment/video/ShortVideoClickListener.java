/*
 * Opens the video player for a tapped card. It sends the clicked item's details, the adapter's
 * whole item list and the item's index in that list. It debounces taps with a timestamp kept on
 * the fragment, which every card's listener shares.
 */
package com.elvezo.goods.ui.fragment.video;

import android.content.Intent;
import android.view.View;

import com.elvezo.goods.ui.activity.video.videoplay.TCVodPlayerActivity;
import com.elvezo.goods.ui.bean.ShortVideoBean;

import java.io.Serializable;

class ShortVideoClickListener implements View.OnClickListener {

    final ShortVideoAdapter adapter;
    final ShortVideoBean bean;

    ShortVideoClickListener(ShortVideoAdapter adapter, ShortVideoBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        try {
            // A launch happens only on the first tap or when more than 1000 ms have passed since
            // the last recorded tap. For example, a tap 600 ms after the previous one does
            // nothing.
            if (0 == adapter.fragment.timestamp || (System.currentTimeMillis() - adapter.fragment.timestamp) > 1000) {
                if (bean == null) {
                    return;
                }

                Intent intent = new Intent(adapter.fragment.getActivity(), TCVodPlayerActivity.class);

                intent.putExtra("play_url", bean.getHref());
                intent.putExtra("pusher_id", bean.getUserid());
                // Falls back to the user id when there is no user name.
                intent.putExtra("pusher_name", null == bean.getUsername() ? bean.getUserid() : bean.getUsername());
                intent.putExtra("pusher_avatar", bean.getAvatarthumb());
                intent.putExtra("cover_pic", bean.getThumb());
                // The cast requires the adapter's list to be Serializable. The player receives the
                // full list and, below, the item's position in it.
                intent.putExtra("txlive_info_list", (Serializable) adapter.fragment.adapter.getItems());
                intent.putExtra("timestamp", bean.getAddtime());
                intent.putExtra("txlive_info_position", adapter.fragment.adapter.getItems().indexOf(bean));

                // Request code 100 marks the player's result when it comes back to the fragment.
                adapter.fragment.startActivityForResult(intent, 100);
            }

            // The timestamp is updated after every tap, launched or not, so steady fast tapping
            // keeps restarting the 1000 ms window.
            adapter.fragment.timestamp = System.currentTimeMillis();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
