/*
 * Shows the shop home: a scrollable tab strip over a view pager whose pages come from a category
 * request, a floating arc menu with three items, and header buttons for QR scanning, the cart and
 * search. initViews binds the views and then builds the tabs and the menu. The pager adapter
 * starts empty and is filled when the category response arrives. Scanning goes through a camera
 * permission request, CaptureActivity and onActivityResult, linked by request code 10001, and the
 * scanned text is passed to LinkUtils.openLink.
 */
package com.elvezo.goods.ui.fragment;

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
import com.elvezo.goods.data.GoodsApi;
import com.elvezo.goods.bean.HomeCatBean;
import com.elvezo.goods.listener.ResponseCallback;
import com.elvezo.goods.ui.activity.circle.CircleReleaseActivity;
import com.elvezo.goods.ui.activity.goods.SearchGoodsActivity;
import com.elvezo.goods.ui.activity.goods.ShoppingCartActivity;
import com.elvezo.goods.ui.activity.video.videorecord.TCVideoRecordActivity;
import com.elvezo.goods.ui.adapter.SimplePagerAdapter;
import com.elvezo.goods.ui.base.LazyLoadFragment;
import com.elvezo.goods.utils.LinkUtils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

public class ShopFragment extends LazyLoadFragment {

    @BindView(R.id.tabSegment)
    QMUITabSegment mTabSegment;
    @BindView(R.id.contentViewPager)
    ViewPager mContentViewPager;
    @BindView(R.id.arcMenu)
    ArcMenu mArcMenu;
    private SimplePagerAdapter pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initViews(View view) {
        QMUIStatusBarHelper.setStatusBarLightMode(getActivity());
        // Binding has to run before initTabs and initArcMenu, because both dereference the bound
        // fields.
        ButterKnife.bind(this, view);
        initTabs();
        initArcMenu();
    }

    private void initTabs() {
        // The adapter and the response callback share this list. Pages are added to it later, and
        // the adapter learns of them through notifyDataSetChanged.
        List<Fragment> fragments = new ArrayList<>();
        pagerAdapter = new SimplePagerAdapter(getChildFragmentManager(), fragments);
        mContentViewPager.setAdapter(pagerAdapter);
        mContentViewPager.setCurrentItem(0, false);

        // 16dp converted to pixels for the current density, used both as the spacing between tabs
        // and as the strip's horizontal padding.
        int space = QMUIDisplayHelper.dp2px(getContext(), 16);

        mTabSegment.setHasIndicator(false);//隐藏指示器
        mTabSegment.setMode(0);//可以滑动
        mTabSegment.setItemSpaceInScrollMode(space);
        mTabSegment.setDefaultNormalColor(ContextCompat.getColor(getContext(), R.color.colorWhite));//默认颜色
        mTabSegment.setDefaultSelectedColor(ContextCompat.getColor(getContext(), R.color.color_E9022D));//被选中颜色
        // false keeps the segment from taking titles from the adapter. Tabs are added by hand in
        // the callback, so each addTab must stay paired with one fragments.add to keep tab i
        // aligned with page i.
        mTabSegment.setupWithViewPager(mContentViewPager, false);
        mTabSegment.setPadding(space, 0, space, 0);
        // 请求分类数据, 生成对应的页面和 tab 标题
        GoodsApi.getHomeCategories(new ResponseCallback<HomeCatBean>(getContext()) {
            @Override
            public void onResponse(HomeCatBean bean, int requestId) {
                // The first page is added on every response, even when the body or its list is
                // null. The adapter is notified right after it, before those early returns.
                fragments.add(new ShopFragmentV2());
                mTabSegment.addTab(new QMUITabSegment.Tab("首页"));
                pagerAdapter.notifyDataSetChanged();
                if (bean == null) {
                    return;
                }
                if (bean.list == null) {
                    return;
                }
                // Each category adds one ShopFragmentV3 for its id and one tab with its name. With
                // two categories the pager holds three pages, and index 0 is the ShopFragmentV2
                // page.
                for (int i = 0; i < bean.list.size(); i++) {
                    HomeCatBean.ListBean listBean = bean.list.get(i);
                    fragments.add(ShopFragmentV3.newInstance(listBean.id));
                    //初始化 tab 数据
                    mTabSegment.addTab(new QMUITabSegment.Tab(listBean.name));
                }
                // This second notification covers the category pages added in the loop.
                pagerAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initArcMenu() {
        mArcMenu.setIcon(R.mipmap.float_button);

        ImageView icon1 = new ImageView(getContext());
        icon1.setImageResource(R.mipmap.tongcheng_icon);
        // Each menu item calls checkLogin first and does nothing when it returns false. This item
        // opens CircleReleaseActivity.
        mArcMenu.addItem(icon1, "", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkLogin()) {
                    startActivity(new Intent(getContext(), CircleReleaseActivity.class));
                }
            }
        });

        ImageView icon2 = new ImageView(getContext());
        icon2.setImageResource(R.mipmap.shipin_icon);
        mArcMenu.addItem(icon2, "", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkLogin()) {
                    TCVideoRecordActivity.start(getContext());
                }
            }
        });
        // The third item only shows a toast, after the same login check.
        ImageView icon3 = new ImageView(getContext());
        icon3.setImageResource(R.mipmap.zhibo_icon);
        mArcMenu.addItem(icon3, "", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkLogin()) {
                    ToastUtils.showShort("暂未开放");
                }
            }
        });

    }

    @Override
    protected boolean translucentFull() {
        return true;
    }

    @OnClick(R.id.iv_scan)
    public void scan(View v) {
        // No denial handler is registered, so refusing the camera permission leaves the tap
        // without effect.
        AndPermission.with(getContext())
                .runtime()
                .permission(Manifest.permission.CAMERA)
                .onGranted(this::onPermissionGranted)
                .start();
    }

    private void onPermissionGranted(List list) {
        // 10001 is the request code that onActivityResult matches; the list of granted permissions
        // is not used.
        startActivityForResult(new Intent(getContext(), CaptureActivity.class), 10001);
    }

    @OnClick(R.id.iv_shopping_cart)
    public void shoppingCart(View v) {
        // The cart requires a login, while the search button below does not.
        if (!checkLogin()) return;
        ShoppingCartActivity.start(getContext());
    }

    @OnClick(R.id.tv_search)
    public void search(View v) {
        SearchGoodsActivity.start(getContext(), 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code stop after the super call.
        if (requestCode == 10001) {
            if (data == null) {
                return;
            }
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // Bundle.getInt returns 0 for a missing key, so a result without result_type matches
            // neither branch and is ignored. 1 opens the scanned string with source "scan", and 2
            // shows a failure toast.
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_string");
                LinkUtils.openLink(getContext(), result, "scan");
            } else if (bundle.getInt("result_type") == 2) {
                ToastUtils.showShort("解析二维码失败");
            }
        }
    }


}
