/*
 * Shows a member's profile. start() passes the user id and name as extras, and initViews reads
 * them and hides center_layout when the id is the signed-in user's own. It then requests member
 * info through ShopApi and builds a circle page and a video page bound to a tab indicator. Tapping
 * the follow area flips followState, restyles the button at once and then sends addAttention with
 * the new state.
 */
package com.elvezo.goods.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvezo.goods.R;
import com.elvezo.goods.api.AppConfig;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.adapter.FragmentTabAdapter;
import com.elvezo.goods.ui.adapter.SimplePagerAdapter;
import com.elvezo.goods.ui.base.BaseActivity;
import com.elvezo.goods.ui.bean.SlideBean;
import com.elvezo.goods.ui.bean.UserDetailBean;
import com.elvezo.goods.ui.fragment.UserDetailCircleItemFragment;
import com.elvezo.goods.ui.fragment.UserDetailVideoItemFragment;
import com.qmuiteam.qmui.widget.QMUIAppBarLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * @Description : 用户详情
 */
public class UserDetailActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    @BindView(R.id.app_bar)
    QMUIAppBarLayout mApp_bar;
    @BindView(R.id.magic_indicator)
    MagicIndicator tabLayout;
    @BindView(R.id.view_pager)
    ViewPager customVp;
    @BindView(R.id.iv_avatar)
    QMUIRadiusImageView iv_avatar;
    @BindView(R.id.tv_signature)
    AppCompatTextView tv_signature;

    @BindView(R.id.tv_zan)
    AppCompatTextView tv_zan;
    @BindView(R.id.tv_follow)
    AppCompatTextView tv_follow;
    @BindView(R.id.tv_fans)
    AppCompatTextView tv_fans;
    @BindView(R.id.tv_username)
    AppCompatTextView tv_username;
    @BindView(R.id.tv_user_code)
    AppCompatTextView tv_user_code;
    @BindView(R.id.center_layout)
    LinearLayout layout;
    @BindView(R.id.bt_follow)
    AppCompatTextView bt_follow;
    @BindView(R.id.cl_follow)
    ConstraintLayout cl_follow;

    /**
     * Holds the pager's pages in the same order as titles, so index i is both page i and tab i.
     */
    private ArrayList<Fragment> fragments;
    private String[] titles = {"圈子", "视频"};
    private List<SlideBean> slides = new ArrayList<>();
    /**
     * These fields are not private, so other classes in this package can reach them.
     */
    UserDetailBean userDetail;
    private String userId = "";
    String userName;
    /**
     * follow() treats 0 and 1 as the two states. Any other value leaves the button unchanged and
     * is sent as is.
     */
    int followState;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_detail;
    }

    @Override
    public void initViews() {
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.translucent(this);
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(this);
        // Both extras come from start(). getExtras() returns null when the activity is launched
        // with no extras, which would throw here.
        userId = getIntent().getExtras().getString("userid");
        userName = getIntent().getExtras().getString("name");
        // equals is called on AppConfig.userId, so that field must be non-null. A match means this
        // is the user's own profile.
        if (AppConfig.userId.equals(userId)) {
            layout.setVisibility(View.GONE);
        } else {
            layout.setVisibility(View.VISIBLE);
        }
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        mApp_bar.addOnOffsetChangedListener(new UserDetailAppBarListener(this));
        // Member info arrives asynchronously in UserDetailResponseCallback; the pager below is
        // built without waiting for it.
        ShopApi.getMemberInfo(userId, new UserDetailResponseCallback(this));

        fragments = new ArrayList<>();
        // A limit of 3 exceeds the two pages, so both fragments stay alive when switching tabs.
        customVp.setOffscreenPageLimit(3);
        fragments.add(UserDetailCircleItemFragment.newInstance(userId));
        fragments.add(UserDetailVideoItemFragment.newInstance(userId));
        // The same fragments and titles feed both the pager adapter and the tab adapter, which
        // keeps each tab aligned with its page.
        customVp.setAdapter(new SimplePagerAdapter(getSupportFragmentManager(), fragments, titles));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        FragmentTabAdapter fragmentTabAdapter = new FragmentTabAdapter(fragments, titles, customVp);
        commonNavigator.setAdapter(fragmentTabAdapter);
        tabLayout.setNavigator(commonNavigator);
        ViewPagerHelper.bind(tabLayout, customVp);
    }


    @OnClick(R.id.chating)
    public void chating() {
        com.blankj.utilcode.util.ToastUtils.showShort("暂未开启");
    }

    @OnClick(R.id.cl_follow)
    public void follow() {
        // For example, state 0 becomes 1 with the label 已关注 and the gray background; a second tap
        // returns it to 0, 关注 and the normal background.
        switch (followState) {
            case 0:
                followState = 1;
                bt_follow.setText("已关注");
                cl_follow.setBackgroundResource(R.drawable.follow_bg_tag_r60_gray);
                break;
            case 1:
                followState = 0;
                bt_follow.setText("关注");
                cl_follow.setBackgroundResource(R.drawable.follow_bg_tag_r60);
                break;
            default:
                break;
        }
        // The request carries the state after the flip. Integer.parseInt throws
        // NumberFormatException if userId is not a whole number, and by then the UI has already
        // changed.
        ShopApi.addAttention(followState, Integer.parseInt(userId), new FollowResponseCallback(this));
    }


    /**
     * Opens the profile and stores both values under the extra keys that initViews reads.
     */
    public static void start(Context context, String userId,String userName) {
        Intent intent = new Intent(context, UserDetailActivity.class);
        intent.putExtra("userid", userId);
        intent.putExtra("name", userName);
        context.startActivity(intent);
    }



}
