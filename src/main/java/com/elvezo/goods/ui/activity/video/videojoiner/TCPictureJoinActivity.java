package com.elvezo.goods.ui.activity.video.videojoiner;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.bumptech.glide.Glide;
import com.elvezo.goods.ui.activity.video.TCBaseActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * Shows the pictures chosen for a picture video ("pic_list") one below the other. The picture
 * joiner is not rebuilt here, so no video is made from them.
 */
public class TCPictureJoinActivity extends TCBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        ArrayList<String> pictures = getIntent().getStringArrayListExtra("pic_list");
        if (pictures != null) {
            for (String path : pictures) {
                ImageView imageView = new ImageView(this);
                imageView.setAdjustViewBounds(true);
                list.addView(imageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
                Glide.with(this).load(Uri.fromFile(new File(path))).into(imageView);
            }
        }
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(list);
        setContentView(scrollView);
    }
}
