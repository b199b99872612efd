/*
 * Shows promotion posters as scaled cards in a ViewPager with a circle indicator and requests the
 * poster data from ShopApi on start. The user can save the current card as a JPEG or share the
 * current entry to WeChat.
 */
package com.elvezo.goods.ui.activity.center;

import android.graphics.Bitmap;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.wechat.friends.Wechat;

import com.lwj.widget.viewpagerindicator.ViewPagerIndicator;
import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.base.BaseTitleActivity;
import com.elvezo.goods.ui.bean.SpreadBean;
import com.elvezo.goods.utils.DialogUtils;
import com.elvezo.goods.utils.ShareHelper;
import com.elvezo.goods.widget.viewpagercards.CardPagerAdapter;
import com.elvezo.goods.widget.viewpagercards.ShadowTransformer;
import com.qmuiteam.qmui.util.QMUIDrawableHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;

/**
 * 分享推广
 */
public class SpreadActivity extends BaseTitleActivity {

    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.indicator_circle_line)
    ViewPagerIndicator mViewPagerIndicator;

    CardPagerAdapter cardAdapter = null;
    /**
     * Stays null until assigned elsewhere; sharePoster does nothing while it is null.
     */
    SpreadBean spreadBean = null;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_spread;
    }

    @Override
    public String getTitleText() {
        return "分享推广";
    }

    @Override
    protected void initView(View view) {
        cardAdapter = new CardPagerAdapter(this);
        ShadowTransformer mCardShadowTransformer = new ShadowTransformer(mViewPager, cardAdapter);
        mCardShadowTransformer.setScaled(true);
        mViewPager.setAdapter(cardAdapter);
        // Passing false keeps the normal page drawing order while the shadow transformer scales
        // the cards.
        mViewPager.setPageTransformer(false, mCardShadowTransformer);
        mViewPager.setOffscreenPageLimit(3);
        mViewPagerIndicator.setViewPager(mViewPager);
        // The request starts only after the adapter is attached; SpreadLoadCallback receives this
        // activity along with the response.
        ShopApi.getPoster(new SpreadLoadCallback(this, context));
    }

    // 保存海报
    @OnClick(R.id.tv_save_poster)
    public void savePoster(View view) {
        if (cardAdapter == null) return;
        // With no primary card yet, the tap is ignored and no dialog appears.
        if (cardAdapter.getPrimaryView() != null) {
            // Builds a unique path such as "<sdcard>/spread_<millis>.jpg" from the current time in
            // milliseconds.
            String imgPath = com.blankj.utilcode.util.SDCardUtils.getSDCardPathByEnvironment() + "/" + "spread_" + com.blankj.utilcode.util.TimeUtils.getNowMills() + ".jpg";
            QMUITipDialog tipDialog = DialogUtils.showTipDialog(this, "保存中，请稍等");
            // The bitmap is taken now, before the delay, so the saved image is the card shown at
            // tap time even if the user swipes.
            Bitmap bitmap = QMUIDrawableHelper.createBitmapFromView(cardAdapter.getPrimaryView());
            // 延时后在后台线程订阅，回到主线程保存并提示
            Observable.timer(500L, TimeUnit.MILLISECONDS)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Action1<Long>) aLong -> {
                        // ImageUtils.save returns false on failure, and that result picks the
                        // toast text.
                        boolean saved = com.blankj.utilcode.util.ImageUtils.save(bitmap, imgPath, Bitmap.CompressFormat.JPEG);
                        com.blankj.utilcode.util.ToastUtils.showShort(saved ? "保存成功" : "保存失败");
                        // The tip dialog is dismissed whether or not the save worked.
                        tipDialog.dismiss();
                    });
        }
    }

    // 分享海报
    @OnClick(R.id.tv_share_poster)
    public void sharePoster(View view) {
        if (spreadBean != null) {
            // The current page index chooses which list entry is shared along with the title,
            // content and poster_url.
            int index = mViewPager.getCurrentItem();
            ShareHelper.shareWithText(context, Wechat.NAME, spreadBean.title, spreadBean.content, spreadBean.getList(index), spreadBean.poster_url);
        }
    }

}
