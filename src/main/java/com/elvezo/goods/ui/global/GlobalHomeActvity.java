/*
 * Home screen with four radio-button tabs, each showing one fragment in the R.id.content
 * container. switchFragment hides the current fragment and either adds the target the first time
 * or shows it afterwards, so each fragment is added once and kept while hidden. initView opens the
 * first tab. Tabs two to four return early when checkLogin fails. The top bar gains a search
 * button that starts SearchGoodsActivity with 1.
 */
package com.elvezo.goods.ui.global;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvezo.goods.R;
import com.elvezo.goods.ui.activity.goods.SearchGoodsActivity;
import com.elvezo.goods.ui.base.BaseTitleActivity;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * 首页
 */
public class GlobalHomeActvity extends BaseTitleActivity {

    @BindView(R.id.radioButton1)
    AppCompatRadioButton radioButton1;
    @BindView(R.id.radioButton2)
    AppCompatRadioButton radioButton2;
    @BindView(R.id.radioButton3)
    AppCompatRadioButton radioButton3;
    @BindView(R.id.radioButton4)
    AppCompatRadioButton radioButton4;

    private GlobalHomeFragmentV1 homeFragmentV1 = new GlobalHomeFragmentV1();
    private GlobalHomeFragmentV2 homeFragmentV2 = new GlobalHomeFragmentV2();
    private GlobalHomeFragmentV3 homeFragmentV3 = new GlobalHomeFragmentV3();
    private GlobalHomeFragmentV4 homeFragmentV4 = new GlobalHomeFragmentV4();

    /**
     * Starts as a Fragment that is never added; initView then switches to the first tab.
     */
    private Fragment currentFragment = new Fragment();


    @Override
    public String getTitleText() {
        // The search button is added while the title is being supplied, so topBar must already
        // exist when getTitleText is called.
        topBar.addRightImageButton(R.mipmap.icon_global_search, R.id.topbar_global_r1).setOnClickListener(v -> {
            SearchGoodsActivity.start(context,1);
        });
        return "示例全球购";
    }

    public QMUITopBar initTopBar() {
        return topBar;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_global_home;
    }

    @OnClick(R.id.radioButton1)
    public void radioButton1() {
        radioButton1.setChecked(true);
        switchFragment(homeFragmentV1).commitNow();
    }

    @OnClick(R.id.radioButton2)
    public void radioButton2() {
        // When the login check fails, this handler does not check the button and the visible
        // fragment stays as it was.
        if (!checkLogin()) {
            return;
        }
        radioButton2.setChecked(true);
        switchFragment(homeFragmentV2).commitNow();
    }

    @OnClick(R.id.radioButton3)
    public void radioButton3() {
        if (!checkLogin()) {
            return;
        }
        radioButton3.setChecked(true);
        switchFragment(homeFragmentV3).commitNow();
    }

    @OnClick(R.id.radioButton4)
    public void radioButton4() {
        if (!checkLogin()) {
            return;
        }
        radioButton4.setChecked(true);
        switchFragment(homeFragmentV4).commitNow();
    }

    @Override
    protected void initView(View view) {
        switchFragment(homeFragmentV1).commitNow();
    }

    /**
     * Returns the transaction uncommitted. Callers commit it with commitNow, so the hide and show
     * take effect before the click handler returns.
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!targetFragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.add(R.id.content, targetFragment);
        } else {
            // For a target that is already added, the current fragment is hidden and the target is
            // shown. If the target is the current fragment, it is hidden and shown in the same
            // transaction.
            transaction.hide(currentFragment).show(targetFragment);
        }
        // currentFragment is set before the commit, so the returned transaction must be committed
        // or this field no longer matches the screen.
        currentFragment = targetFragment;
        return transaction;
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, GlobalHomeActvity.class));
    }
}
