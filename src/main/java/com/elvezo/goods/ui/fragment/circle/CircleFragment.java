/*
 * Hosts the circle screen's header and tab strip. It sets the title, loads the signed-in user's
 * avatar and the release-button icon, and asks for local categories through a callback object that
 * is handed this fragment. Tapping the avatar or the release button opens the user's own circle
 * list or the post editor, each behind a login check. The switch button flips its icon and posts
 * an EventBus message "99", which CircleItemFragment handles by toggling between list and grid
 * layout. Tab selection is passed to a separate listener.
 */
package com.elvezo.goods.ui.fragment.circle;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.elvezo.goods.R;
import com.elvezo.goods.api.AppConfig;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.event.MessageHolder;
import com.elvezo.goods.ui.activity.circle.CircleReleaseActivity;
import com.elvezo.goods.ui.activity.circle.MyCircleActivity;
import com.elvezo.goods.ui.adapter.FPagerAdapter;
import com.elvezo.goods.ui.base.BaseFragment;
import com.elvezo.goods.ui.bean.CircleCateBean;
import com.elvezo.goods.utils.FixBugViewpager;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.ArrayList;
import java.util.List;

public class CircleFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.view_pager)
    FixBugViewpager customVp;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    ArrayList<Fragment> fragments;
    FPagerAdapter pagerAdapter;
    @BindView(R.id.switch_btn)
    AppCompatImageView switch_btn;
    @BindView(R.id.title)
    AppCompatTextView mTitle;
    @BindView(R.id.left_button)
    AppCompatImageView mLeftButton;
    @BindView(R.id.right_button)
    AppCompatImageView mRightButton;
    @BindView(R.id.avatar)
    QMUIRadiusImageView avatar;
    /**
     * Mirrors only the switch icon's state. Each item fragment keeps its own layoutId and flips it
     * on every "99" event.
     */
    private boolean switched = false;
    String[] titles;

    List<CircleCateBean> cateList = new ArrayList<>();
    List<String> titleList = new ArrayList<>();

    /**
     * Flips the flag and picks the matching icon. It runs before the event is posted, so the icon
     * changes with the tap.
     */
    private void toggleSwitch() {
        if (switched) {
            switched = false;
            switch_btn.setImageResource(R.mipmap.switch_normal);
        } else {
            switched = true;
            switch_btn.setImageResource(R.mipmap.switch_selected);
        }
    }

    /**
     * Left empty; the category request is made in initFragmentViews instead.
     */
    @Override
    public void lazyLoad() {
    }

    @Override
    public void initFragmentViews() {
        mTitle.setText("圈子");
        mTitle.setTextColor(Color.BLACK);
        // The category reply arrives asynchronously, and the callback receives this fragment.
        ShopApi.requestLocalCategories(new CircleCateCallback(this));

        mRightButton.setVisibility(View.VISIBLE);
        //圆形头像
        com.bumptech.glide.RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(getContext()).load(AppConfig.avatarUrl);
        drawableRequestBuilder.apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.mipmap.man_avatar));
        drawableRequestBuilder.into(avatar);

        // Integer.valueOf hands Glide a drawable resource id to load into the right button.
        Glide.with(getContext()).load(Integer.valueOf(R.mipmap.ic_release_white)).into(mRightButton);
        mRightButton.setOnClickListener(this);

        avatar.setOnClickListener(this);
        switch_btn.setOnClickListener(this);
        // Tab changes go to a listener object that holds this fragment.
        tabLayout.addOnTabSelectedListener(new CircleTabSelectedListener(this));
    }

    /**
     * One handler serves the avatar, the switch button and the release button; any other id is
     * ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.avatar:
                if (checkLogin()) {
                    startActivity(new Intent(getContext(), MyCircleActivity.class));
                }
                break;
            case R.id.switch_btn:
                toggleSwitch();
                // The message carries no direction: each receiver toggles its current layout, so
                // list and grid swap on every tap.
                org.greenrobot.eventbus.EventBus.getDefault().post(new MessageHolder("99"));
                break;
            case R.id.right_button:
                if (checkLogin()) {
                    startActivity(new Intent(getContext(), CircleReleaseActivity.class));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_circle;
    }
}
