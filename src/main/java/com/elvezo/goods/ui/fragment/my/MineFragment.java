/*
 * Shows the user's profile screen: avatar, name and level labels, order entries, a settings button
 * and a float layout of menu items, loaded from the member API once a login token exists.
 * initFragmentViews registers on the EventBus and hooks the settings button and collapse listener.
 * lazyLoad, and every TextEvent, start a ShopApi.getMember request whose UserInfoCallback fills
 * the views and calls renderMenuItems. Fixed entries route through onClick by view id, while menu
 * items built from the response open their own routes. The userInfo field is written by the
 * callback and read by a menu item's click handler.
 */
package com.elvezo.goods.ui.fragment.my;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvezo.goods.R;
import com.elvezo.goods.api.AppConfig;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.common.AppContext;
import com.elvezo.goods.event.TextEvent;
import com.elvezo.goods.ui.activity.UserDetailActivity;
import com.elvezo.goods.ui.activity.account.EditInformationActivity;
import com.elvezo.goods.ui.activity.center.OpenMemberActivity;
import com.elvezo.goods.ui.activity.center.SettingActivity;
import com.elvezo.goods.ui.activity.order.OrderManageActivity;
import com.elvezo.goods.ui.base.BaseFragment;
import com.elvezo.goods.ui.bean.UserInfoBean;
import com.elvezo.goods.utils.AppHelper;
import com.elvezo.goods.utils.glide.GlideImageUtils;
import com.qmuiteam.qmui.widget.QMUIAppBarLayout;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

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
     * Holds the last profile received by UserInfoCallback and stays null until the first non-null
     * response arrives.
     */
    UserInfoBean userInfo = null;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initFragmentViews() {
        // Paired with the unregister in onDestroy; while registered, onUpdate receives TextEvent
        // posts.
        EventBus.getDefault().register(this);
        mFloatLayout.setGravity(Gravity.LEFT);
        // The settings button is created in code rather than bound, so it gets its own lambda
        // instead of going through onClick.
        mTopBar.addRightImageButton(R.mipmap.setting, R.id.topbar_bargain_r1).setOnClickListener(v -> SettingActivity.start(getContext()));
        // Passes this fragment so the listener can change mTopBar's title as the app bar expands
        // or collapses.
        mApp_bar.addOnOffsetChangedListener(new AppBarOffsetListener(this));
    }

    /**
     * MineFragment_ViewBinding wires all eight ids listed here to debounced listeners that call
     * back into this method.
     */
    @OnClick({R.id.order_layout, R.id.iv_avatar, R.id.qiandao, R.id.daifuk, R.id.daifah, R.id.daishouhu, R.id.daipingj, R.id.open_vip})
    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id, and an id with no case does nothing. The five order
        // entries open the same screen and differ only by start index, so daifah, for example,
        // opens OrderManageActivity at index 2.
        switch (view.getId()) {
            case R.id.iv_avatar:
                EditInformationActivity.start(getContext());
                break;
            case R.id.qiandao:
                // AppConfig.signUrl is written by UserInfoCallback, so the route opened here
                // depends on a member load having completed.
                AppHelper.openRoute(getContext(), AppConfig.signUrl, "mine");
                break;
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
            case R.id.open_vip:
                OpenMemberActivity.start(getContext());
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the subscription added in initFragmentViews so events stop reaching a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any TextEvent triggers a reload whatever its content, and MAIN delivery keeps the resulting
     * view updates on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdate(TextEvent event) {
        lazyLoad();
    }

    @Override
    public void lazyLoad() {
        // Without a token no request is sent, and the views keep whatever they showed before.
        if (!TextUtils.isEmpty(AppContext.getInstance().getToken())) {
            ShopApi.getMember(new UserInfoCallback(this,getContext()));

        }

    }

    /**
     * Rebuilds the menu from scratch on each call, so repeated loads replace items rather than
     * append them. data must be non-null, and an empty list leaves the layout empty.
     */
    void renderMenuItems(QMUIFloatLayout qmuiFloatLayout, List<UserInfoBean.DataBean> data) {
        qmuiFloatLayout.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            final UserInfoBean.DataBean bean = data.get(i);
            LayoutInflater inflater = LayoutInflater.from(getContext());
            // The item is inflated without a parent, so its layout params are supplied when it is
            // added below.
            View view = inflater.inflate(R.layout.item_mine_item, null);
            // Each item's id is its list position: the first item gets id 0, the second 1, and so
            // on.
            view.setId(i);
            AppCompatImageView iv_item_images = view.findViewById(R.id.iv_item_images);
            GlideImageUtils.loadImage(getContext(), bean.getImg(), iv_item_images);
            AppCompatTextView tv_item_text = view.findViewById(R.id.tv_item_text);
            tv_item_text.setText(bean.getKey());
            view.setOnClickListener((v) -> {
                // The homepage entry opens the current user's own profile
                if(("/homepage/").equals(bean.getUrl())){
                    // UserInfoCallback sets userInfo before it calls renderMenuItems, so the
                    // profile is already in place when one of these items is clicked.
                    UserDetailActivity.start(getContext(),userInfo.getUser_id(),userInfo.getNickname());
                }else {
                    // Other URLs go through AppHelper.openRoute tagged "float", unlike the "mine"
                    // tag used for the qiandao entry.
                    AppHelper.openRoute(getContext(), bean.getUrl(),"float");
                }
            });
            qmuiFloatLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
