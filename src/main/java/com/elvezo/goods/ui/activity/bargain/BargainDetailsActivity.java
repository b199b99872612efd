/*
 * Shows a bargain item's details: a collapsing header with a banner, an HTML description, and a
 * button that leads to the bargain activity screen. onCreate sets the layout, binds the views and
 * then fills them, so the bound fields are used only after ButterKnife.bind. An app bar state
 * listener sets the collapsing header's title as the bar moves, instead of setting it once.
 */
package com.elvezo.goods.ui.activity.bargain;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.elvezo.goods.R;
import com.elvezo.goods.listener.AppBarStateChangeListener;
import com.elvezo.goods.utils.MockData;
import com.elvezo.goods.utils.glide.GlideImageLoaderG2;
import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUICollapsingTopBarLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.youth.banner.Banner;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

public class BargainDetailsActivity extends QMUIActivity {

    @BindView(R.id.app_bar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.collapsing_topbar_layout)
    QMUICollapsingTopBarLayout mCollapsingTopBarLayout;
    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.htv_html_content)
    HtmlTextView mHtmlContent;

    public static void start2(Context context) {
        Intent intent = new Intent(context, BargainDetailsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        setContentView(R.layout.activity_bargain_details);
        // This must follow setContentView, because binding looks up views in the inflated layout.
        // It must also precede initViews, loadBanner and loadHtmlContent, which all use the bound
        // fields.
        ButterKnife.bind(this);
        initViews();
        loadBanner();
        loadHtmlContent();
    }


    private void loadBanner() {
        mBanner.setImages(MockData.getBannerList())
                .setImageLoader(new GlideImageLoaderG2())
                .start();
    }

    private void loadHtmlContent() {
        // HtmlHttpImageGetter fetches the images referenced in the HTML and draws them into the
        // same text view.
        mHtmlContent.setHtml(MockData.htmlContent,
                new HtmlHttpImageGetter(mHtmlContent, null, true));
    }


    private void initViews() {
        mTopBar.addLeftImageButton(R.mipmap.icon_bargain_back, R.id.topbar_bargain_details_l1)
                .setOnClickListener(this::onBackClicked);
        mTopBar.addRightImageButton(R.mipmap.icon_bargain_share, R.id.topbar_bargain_details_r1)
                .setOnClickListener(BargainDetailsActivity::onShareClicked);
        // The title string is shown, in black, only while the bar is fully collapsed; the expanded
        // and in-between states clear the title.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    mCollapsingTopBarLayout.setTitle("");
                } else if (state == State.COLLAPSED) {                     //折叠状态
                    mCollapsingTopBarLayout.setTitle("商品");
                    mCollapsingTopBarLayout.setCollapsedTitleTextColor(getResources()
                            .getColor(R.color.black));
                } else {                                                      //中间状态
                    mCollapsingTopBarLayout.setTitle("");
                }
            }
        });
    }

    private void onBackClicked(View v) {
        finish();
    }

    private static void onShareClicked(View v) {
        ToastUtils.showShort("开始分享");
    }

    /**
     * Wired to tv_promptly through the view binding's debounced click listener, and opens
     * BargainHDongActivity.
     */
    @OnClick(R.id.tv_promptly)
    public void goPromptly(View v) {
        BargainHDongActivity.start(this);
    }
}
