/*
 * Home screen holding a tab strip tied to a ViewPager of child fragments, a floating arc menu, and
 * header buttons for scan, search and cart. initViews binds the views and then builds the pager
 * over an empty list; CategoryLoadCallback later fills that list and the tabs. Scan asks for
 * camera permission, opens a capture screen with request code 10001, and onActivityResult routes
 * the decoded text through AppHelper.openRoute.
 */
package com.elvezo.goods.ui.fragment.home;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bvapp.arcmenulibrary.ArcMenu;
import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.activity.goods.SearchGoodsActivity;
import com.elvezo.goods.ui.activity.goods.ShoppingCartActivity;
import com.elvezo.goods.ui.adapter.SimplePagerAdapter;
import com.elvezo.goods.ui.base.LazyLoadFragment;
import com.elvezo.goods.utils.AppHelper;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页Fragment
 */
public class ShopFragment extends LazyLoadFragment {

    @BindView(R.id.contentViewPager)
    ViewPager mContentViewPager;
    @BindView(R.id.tabSegment)
    QMUITabSegment mTabSegment;
    @BindView(R.id.arcMenu)
    ArcMenu mArcMenu;
    /**
     * Created in initPagerAndTabs over the list that CategoryLoadCallback adds to, and notified by
     * that callback once the pages are in.
     */
    SimplePagerAdapter pagerAdapter;

    /**
     * Adds three items in order, with handlers ReleaseClickListener, VideoRecordClickListener and
     * ToastClickListener, each with an empty label.
     */
    private void initArcMenu() {
        mArcMenu.setIcon(R.mipmap.float_button);
        ImageView tongchengIv = new ImageView(getContext());
        tongchengIv.setImageResource(R.mipmap.tongcheng_icon);
        mArcMenu.addItem(tongchengIv, "", new ReleaseClickListener(this));
        ImageView shipinIv = new ImageView(getContext());
        shipinIv.setImageResource(R.mipmap.shipin_icon);
        mArcMenu.addItem(shipinIv, "", new VideoRecordClickListener(this));
        ImageView zhiboIv = new ImageView(getContext());
        zhiboIv.setImageResource(R.mipmap.zhibo_icon);
        mArcMenu.addItem(zhiboIv, "", new ToastClickListener(this));
    }

    private void initPagerAndTabs() {
        List<Fragment> fragments = new ArrayList<>();
        // 初始化Fragment
        pagerAdapter = new SimplePagerAdapter(getChildFragmentManager(), fragments);
        mContentViewPager.setAdapter(pagerAdapter);
        // Item 0 is selected while the list is still empty; pages only appear after the category
        // reply arrives.
        mContentViewPager.setCurrentItem(0, false);

        // Tab
        int space = QMUIDisplayHelper.dp2px(getContext(), 16);
        mTabSegment.setHasIndicator(false);
        mTabSegment.setMode(0);
        // space is 16 dp converted to pixels, used both between tabs in scroll mode and as left
        // and right padding below.
        mTabSegment.setItemSpaceInScrollMode(space);
        mTabSegment.setDefaultNormalColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
        mTabSegment.setDefaultSelectedColor(ContextCompat.getColor(getContext(), R.color.color_E9022D));
        /* Tab与ViewPager联动 */
        mTabSegment.setupWithViewPager(mContentViewPager, false);
        mTabSegment.setPadding(space, 0, space, 0);

        // 向Fragment列表添加项
        ShopApi.getHomeCategories(new CategoryLoadCallback(this, getContext(), fragments));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop;
    }

    @Override
    protected boolean translucentFull() {
        return true;
    }

    @Override
    protected void initViews(View rootView) {
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(getActivity());
        // Binding must come before initPagerAndTabs and initArcMenu, since both use the bound
        // mContentViewPager, mTabSegment and mArcMenu fields, which are null until then.
        ButterKnife.bind(this, rootView);
        initPagerAndTabs();
        initArcMenu();
    }


    @Override
    protected void loadData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first; only request code 10001, the code scan() uses, with a non-null Intent
        // is handled below.
        super.onActivityResult(requestCode, resultCode, data);
        //扫描二维码/条码回传
        if (requestCode == 10001 && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // result_type 1 carries the decoded text in result_string, opened as a route with
            // source "scan"; type 2 shows a parse-failure toast, and any other type is ignored.
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_string");
                AppHelper.openRoute(getContext(), result, "scan");
            } else if (bundle.getInt("result_type") == 2) {
                ToastUtils.showShort("解析二维码失败");
            }
        }
    }

    @OnClick(R.id.iv_scan)
    public void scan(View view) {
        // CaptureActivity starts only from onGranted; no denied handler is set, so a refused
        // camera permission leads to no further action.
        AndPermission.with(getContext())
                .runtime()
                .permission(Manifest.permission.CAMERA)
                .onGranted((grantedList) -> startActivityForResult(new Intent(getContext(),
                        CaptureActivity.class), 10001))
                .start();
    }

    @OnClick(R.id.tv_search)
    public void search(View view) {
        SearchGoodsActivity.start(getContext(), 0);
    }

    @OnClick(R.id.iv_shopcart)
    public void shoppingCart(View view) {
        if (!checkLogin()) {//验证登录
            return;
        }
        // Reached only after checkLogin() passes.
        ShoppingCartActivity.start(getContext());
    }
}
