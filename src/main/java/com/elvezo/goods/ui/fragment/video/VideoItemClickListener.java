/*
 * Opens TCVodPlayerActivity for the tapped video. It passes the video URL, uploader details,
 * cover, time, the whole item list and the tapped position, and it ignores taps that come within
 * one second of the last one, timed through fragment.lastRequestTime.
 */
package com.elvezo.goods.ui.fragment.video;

import android.content.Intent;
import android.view.View;

import com.elvezo.goods.ui.activity.video.videoplay.TCVodPlayerActivity;
import com.elvezo.goods.ui.bean.ShortVideoBean;

import java.io.Serializable;

class VideoItemClickListener implements View.OnClickListener {
    final FollowAdapter parent;
    final ShortVideoBean bean;

    VideoItemClickListener(FollowAdapter parent, ShortVideoBean bean) {
        this.parent = parent;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        try {
            // A lastRequestTime of 0 means no earlier tap. Example: last tap at 10000 ms, so a tap
            // at 10800 is ignored and one at 11001 opens. The time updates after every tap, so
            // tapping every 800 ms never opens.
            if (0 == parent.fragment.lastRequestTime || (System.currentTimeMillis() - parent.fragment.lastRequestTime) > 1000) {
                if (bean == null) return;
                Intent intent = new Intent(parent.fragment.getActivity(), TCVodPlayerActivity.class);
                intent.putExtra("play_url", bean.getHref());
                intent.putExtra("pusher_id", bean.getUserid());
                // Falls back to the user id when the name is null.
                intent.putExtra("pusher_name", bean.getUsername() == null ? bean.getUserid() : bean.getUsername());
                intent.putExtra("pusher_avatar", bean.getAvatarthumb());
                intent.putExtra("cover_pic", bean.getThumb());
                // getItems must return a Serializable list such as ArrayList for this cast to
                // work; any exception here is caught below.
                intent.putExtra("txlive_info_list", (Serializable) parent.fragment.adapter.getItems());
                intent.putExtra("timestamp", bean.getAddtime());
                // indexOf uses equals and gives -1 if the bean is no longer in the list.
                intent.putExtra("txlive_info_position", parent.fragment.adapter.getItems().indexOf(bean));
                // Request code 100 marks this launch when its result comes back to the fragment.
                parent.fragment.startActivityForResult(intent, 100);
            }
            parent.fragment.lastRequestTime = System.currentTimeMillis();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
