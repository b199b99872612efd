/*
 * Opens the player for a tapped grid item. It passes the video's url, uploader details, cover,
 * time, the whole item list and this video's position in it. Taps that come within a second of the
 * previous tap are ignored using the fragment's lastClickTime.
 */
package com.elvezo.goods.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.elvezo.goods.ui.activity.video.videoplay.TCVodPlayerActivity;
import com.elvezo.goods.ui.bean.ShortVideoBean;

import java.io.Serializable;

class VideoItemClickListener implements View.OnClickListener {
    final ShortVideoAdapter adapter;
    final ShortVideoBean video;

    VideoItemClickListener(ShortVideoAdapter adapter, ShortVideoBean video) {
        this.adapter = adapter;
        this.video = video;
    }

    @Override
    public void onClick(View v) {
        try {
            // ignore clicks that follow the previous one within a second
            if (0 == adapter.fragment.lastClickTime || System.currentTimeMillis() - adapter.fragment.lastClickTime > 1000) {

                // A null bean returns here, before the tap time is recorded.
                if (video == null) {
                    return;
                }
                Intent intent = new Intent(adapter.fragment.getActivity(), TCVodPlayerActivity.class);
                intent.putExtra("play_url", video.getHref());
                intent.putExtra("pusher_id", video.getUserid());
                // Falls back to the user id when the bean has no user name.
                intent.putExtra("pusher_name", video.getUsername() == null ? video.getUserid() : video.getUsername());
                intent.putExtra("pusher_avatar", video.getAvatarthumb());
                intent.putExtra("cover_pic", video.getThumb());
                // The list is cast to Serializable for the extra; a list type that is not
                // serializable throws here and the catch below prints it.
                intent.putExtra("txlive_info_list", (Serializable) adapter.fragment.adapter.getItems());
                intent.putExtra("timestamp", video.getAddtime());
                // Position is found with indexOf, so it is -1 if this bean is no longer in the
                // adapter's items.
                intent.putExtra("txlive_info_position", adapter.fragment.adapter.getItems().indexOf(video));
                adapter.fragment.startActivityForResult(intent, 100);
            }
            // Recorded on every tap that gets here, including ignored ones. For example, taps at
            // 5000, 5600 and 6200 ms open the player once, because each ignored tap moves the
            // window forward.
            adapter.fragment.lastClickTime = System.currentTimeMillis();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
