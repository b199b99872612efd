/*
 * Builds the logged-in user's profile screen: a top bar whose title follows the app bar's collapse
 * state, an avatar, a name and level tag, a grid of menu entries sent by the server, and fixed
 * shortcuts to orders, sign-in, membership and profile editing. When a token exists, lazyLoad
 * fetches the user record, fills the views and copies its fields into static UserPrefs fields. The
 * title listener and the click handlers read those fields afterwards. A UserUpdateEvent posted on
 * EventBus reruns lazyLoad, so the registration in initFragmentViews must happen before any such
 * event, and onDestroy removes it. Fixed ids are routed through onClick, while each menu entry
 * gets its own listener when it is rendered.
 */
package com.elvezo.goods.ui.fragment;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elvezo.goods.R;
import com.elvezo.goods.data.GoodsApi;
import com.elvezo.goods.data.UserPrefs;
import com.elvezo.goods.bean.UserInfoBean;
import com.elvezo.goods.common.AppContext;
import com.elvezo.goods.event.UserUpdateEvent;
import com.elvezo.goods.listener.AppBarStateChangeListener;
import com.elvezo.goods.listener.ResponseCallback;
import com.elvezo.goods.ui.activity.UserDetailActivity;
import com.elvezo.goods.ui.activity.account.EditInformationActivity;
import com.elvezo.goods.ui.activity.account.MyAccountActivity;
import com.elvezo.goods.ui.activity.center.OpenMemberActivity;
import com.elvezo.goods.ui.activity.center.SettingActivity;
import com.elvezo.goods.ui.activity.order.OrderManageActivity;
import com.elvezo.goods.ui.base.BaseFragment;
import com.elvezo.goods.ui.webpage.CouponWebActivity;
import com.elvezo.goods.utils.LinkUtils;
import com.elvezo.goods.utils.glide.ImageLoader2;
import com.qmuiteam.qmui.widget.QMUIAppBarLayout;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// 我的
public class MineFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    @BindView(R.id.app_bar)
    QMUIAppBarLayout mApp_bar;
    @BindView(R.id.iv_avatar)
    QMUIRadiusImageView iv_avatar;
    @BindView(R.id.tv_username)
    AppCompatTextView tv_username;
    @BindView(R.id.tv_user_desc)
    AppCompatTextView tv_user_desc;
    @BindView(R.id.floatLayout)
    QMUIFloatLayout mFloatLayout;
    /**
     * Last user record received; it stays null until the first non-null response. The menu items
     * whose clicks read it in onItemClick are only created by that same response, after it is
     * assigned.
     */
    private UserInfoBean userInfo = null;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initFragmentViews() {
        // Registers for UserUpdateEvent and is paired with the unregister in onDestroy, so a
        // destroyed fragment stops receiving events.
        EventBus.getDefault().register(this);
        mFloatLayout.setGravity(Gravity.LEFT);
        /**
         * 顶部栏元素添加
         */
        mTopBar.addRightImageButton(R.mipmap.setting, R.id.topbar_bargain_r1).setOnClickListener(this::openSettings);
        // Both buttons get their listeners through method references: the settings button opens
        // SettingActivity, and this one only shows a toast from the develop string resource.
        mTopBar.addRightImageButton(R.mipmap.msg, R.id.topbar_bargain_r2).setOnClickListener(MineFragment::showDevelopToast);

        // The title is cleared while the bar is expanded. When collapsed, the cached
        // UserPrefs.nickname becomes the title unless it is empty or the literal "nickname", so
        // before any load the title is left as it was. Intermediate states change nothing.
        mApp_bar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    //展开状态下的操作
                    mTopBar.setTitle("");
                } else if (state == State.COLLAPSED) {
                    //折叠状态下的操作
                    if (!TextUtils.isEmpty(UserPrefs.nickname) && !UserPrefs.nickname.equals("nickname"))
                        mTopBar.setTitle(UserPrefs.nickname);
                }
            }
        });
    }

    private void openSettings(View view) {
        SettingActivity.start(getContext());
    }

    private static void showDevelopToast(View view) {
        ToastUtils.showShort(R.string.develop);
    }

    /**
     * 收到刷新事件后重新加载用户信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdate(UserUpdateEvent event) {
        // ThreadMode.MAIN delivers the event on the main thread, so lazyLoad can update views
        // directly from here.
        lazyLoad();
    }

    @Override
    public void lazyLoad() {
        // Without a token nothing is fetched and the views keep their current contents; there is
        // no separate logged-out rendering.
        if (TextUtils.isEmpty(AppContext.getInstance().getToken())) {
            // 未登录
        } else {
            // 已经登录
            GoodsApi.getUserInfo(new ResponseCallback<UserInfoBean>(getContext()) {
                @Override
                public void onResponse(UserInfoBean bean, int requestId) {
                    // A null body is ignored, which leaves the earlier views and UserPrefs values
                    // unchanged.
                    if (bean != null) {
                        // Assigned before renderItems, so the item listeners created there always
                        // find a non-null userInfo.
                        userInfo = bean;
                        renderItems(mFloatLayout, bean.getData());
                        // The placeholder image shows while the avatar URL is loading.
                        Glide.with(getContext())
                                .load(bean.getAvatar_url())
                                .apply(new RequestOptions().placeholder(R.mipmap.img_loading))
                                .into(iv_avatar);
                        // Caches the profile in static UserPrefs fields. The collapsed title, the
                        // sign-in shortcut and the coupon item read these later, so they reflect
                        // new values only after a response arrives.
                        UserPrefs.userId = String.valueOf(bean.getUser_id());
                        UserPrefs.openidWxapp = String.valueOf(bean.getOpenid_wxapp());
                        UserPrefs.nickname = String.valueOf(bean.getNickname());
                        UserPrefs.avatarUrl = String.valueOf(bean.getAvatar_url());
                        UserPrefs.moneyPrice = String.valueOf(bean.getMoney_price());
                        UserPrefs.ticketSwitchPbbRatio = String.valueOf(bean.getTicketSwitchPbbRatio());
                        UserPrefs.credit1 = bean.getCredit1();
                        UserPrefs.credit2 = bean.getCredit2();
                        UserPrefs.credit3 = bean.getCredit3();
                        UserPrefs.credit4 = bean.getCredit4();
                        UserPrefs.credit5 = bean.getCredit5();
                        UserPrefs.totalDividends = bean.getTotal_dividends();
                        UserPrefs.minCharge = bean.getMincharge();
                        UserPrefs.minTicketConvert = bean.getMin_ticket_convert();
                        UserPrefs.goldRecharge = bean.getGold_recharge();
                        UserPrefs.minGoldRecharge = bean.getMin_gold_recharge();
                        UserPrefs.goldConvert = bean.getGold_convert();
                        UserPrefs.minGoldConvert = bean.getMin_gold_convert();
                        UserPrefs.withdrawMoney = bean.getWithdrawmoney();
                        UserPrefs.withdrawCharge = bean.getWithdrawcharge();
                        UserPrefs.withdrawType = bean.getWithdrawtype();
                        // 获取签到链接
                        UserPrefs.signUrl = bean.getSign_url();
                        // 优惠券链接
                        UserPrefs.couponUrl = bean.getCoupon_url();
                        // 我的优惠券链接
                        UserPrefs.myCouponUrl = bean.getMy_coupon_url();

                        tv_username.setText(bean.getNickname());
                        tv_user_desc.setText(bean.getLevelname());
                        // The level text gets a rounded background. setPadding takes pixels, so
                        // the 25/5 inset is not scaled by screen density.
                        tv_user_desc.setBackgroundResource(R.drawable.bg_tag_r10);
                        tv_user_desc.setPadding(25, 5, 25, 5);
                    }
                }
            });
        }
    }

    private void renderItems(QMUIFloatLayout floatLayout, List<UserInfoBean.DataBean> beans) {
        // Clears previous entries, so each reload, for example after a UserUpdateEvent, replaces
        // the grid instead of appending to it.
        floatLayout.removeAllViews();
        for (int i = 0; i < beans.size(); i++) {
            UserInfoBean.DataBean bean = beans.get(i);
            View contentView = LayoutInflater.from(getContext()).inflate(R.layout.item_mine_item, null);
            // Each entry's view id is its list position, starting at 0 for the first entry.
            contentView.setId(i);
            AppCompatImageView iv_item_images = contentView.findViewById(R.id.iv_item_images);
            ImageLoader2.load(getContext(), bean.getImg(), iv_item_images);
            AppCompatTextView tv_item_text = contentView.findViewById(R.id.tv_item_text);
            tv_item_text.setText(bean.getKey());
            // The lambda captures this iteration's bean, so each view routes to its own url.
            contentView.setOnClickListener(view -> onItemClick(bean, view));
            // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT values of ViewGroup.LayoutParams,
            // giving each entry full width and a height that fits its content.
            int width = -1;
            int height = -2;
            floatLayout.addView(contentView, new ViewGroup.LayoutParams(width, height));
        }
    }

    private void onItemClick(UserInfoBean.DataBean bean, View view) {
        // Three url strings are matched exactly and open native screens; any other url goes to
        // LinkUtils.openLink with "mine" as the source tag. equals is called on the literal, so a
        // null url falls through to openLink instead of throwing here.
        if ("/homepage/".equals(bean.getUrl())) {
            // 此时该跳转到自己的个人中心
            UserDetailActivity.start(getContext(), userInfo.getUser_id(), userInfo.getNickname());
        } else if ("/coupon/".equals(bean.getUrl())) {
            // 我的优惠券
            CouponWebActivity.start(getContext(), UserPrefs.myCouponUrl);
        } else if ("/zhanghu/".equals(bean.getUrl())) {
            // 我的账户
            MyAccountActivity.start(getContext());
        } else {
            LinkUtils.openLink(getContext(), bean.getUrl(), "mine");
        }
    }

    /**
     * These ids are the ones given listeners in MineFragment_ViewBinding. A case added to the
     * switch without adding its id here would never be reached.
     */
    @OnClick({R.id.order_layout, R.id.iv_avatar, R.id.qiandao, R.id.open_vip, R.id.daifuk, R.id.daifah, R.id.daishouhu, R.id.daipingj})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_avatar:
                EditInformationActivity.start(getContext());
                break;
            // UserPrefs.signUrl is filled by lazyLoad, so before the first successful response
            // this opens whatever value the field already held.
            case R.id.qiandao:
                // 每日签到
                LinkUtils.openLink(getContext(), UserPrefs.signUrl, "mine");
                break;
            // 开通会员
            case R.id.open_vip:
                OpenMemberActivity.start(getContext());
                break;

            /**
             * 订单类型 0==全部 1==待付款 2==待发货 3==待收货 4==待评价
             */
            case R.id.order_layout:
                OrderManageActivity.startAtIndex(getContext(), 0);
                break;
            case R.id.daifuk:
                OrderManageActivity.startAtIndex(getContext(), 1);
                break;
            case R.id.daifah:
                OrderManageActivity.startAtIndex(getContext(), 2);
                break;
            case R.id.daishouhu:
                OrderManageActivity.startAtIndex(getContext(), 3);
                break;
            case R.id.daipingj:
                OrderManageActivity.startAtIndex(getContext(), 4);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops later UserUpdateEvents from calling lazyLoad on a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }
}
