/*
 * Dialog that shows a poster image and lets the user close it, save the poster as a JPEG on
 * external storage, or share it to WeChat friends or Moments; every save or share draws a bitmap
 * from the image view when clicked.
 */
package com.elvezo.goods.ui.taoker;

import android.graphics.Bitmap;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.elvezo.goods.R;
import com.elvezo.goods.ui.base.CommonDialogFragment;
import com.elvezo.goods.utils.DialogUtils;
import com.elvezo.goods.utils.ShareHelper;
import com.elvezo.goods.utils.glide.GlideImageUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import rx.Observable;

/**
 *    淘客推广：分享海报图对话框
 */
public class TaokerSharePosterDialog extends CommonDialogFragment {

    @BindView(R.id.iv_poster_view)
    AppCompatImageView ivPosterView;

    private String posterUrl;

    @Override
    public void initView() {
        setSize(-1, -1);
    }

    @Override
    public void bindViews(ViewFinder finder, CommonDialogFragment fragment) {
        // The poster is loaded from posterUrl when the views are bound, so posterUrl must hold its
        // value by then.
        GlideImageUtils.loadImage(getContext(), posterUrl, (ImageView) finder.findView(R.id.iv_poster_view));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_taoker_share_poster;
    }


    @OnClick(R.id.iv_close)
    public void closePage(View v) {
        dismiss();
    }

    @OnClick(R.id.tv_save_poster)
    public void savePoster(View v) {
        // The current time in milliseconds forms the file name, so repeated saves write separate
        // files rather than one.
        String path = com.blankj.utilcode.util.SDCardUtils.getSDCardPathByEnvironment() + "/poster_" + com.blankj.utilcode.util.TimeUtils.getNowMills() + ".jpg";
        final QMUITipDialog dialog = DialogUtils.showTipDialog(getContext(), "保存中，请稍等");
        // The bitmap is captured now, before the delay, from what the image view shows at the
        // moment of the click.
        Bitmap bitmap = com.qmuiteam.qmui.util.QMUIDrawableHelper.createBitmapFromView(ivPosterView);
        // The save runs after a 500 ms timer and, because of observeOn, on the main thread; the
        // tip dialog stays up until then.
        Observable.timer(500L, TimeUnit.MILLISECONDS).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(
                rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe((Action1<Long>) aLong -> {
                    boolean saved = com.blankj.utilcode.util.ImageUtils.save(bitmap, path, Bitmap.CompressFormat.JPEG);
                    com.blankj.utilcode.util.ToastUtils.showShort(saved ? "保存成功" : "保存失败");
                    // The tip dialog is dismissed whether the save succeeded or failed.
                    dialog.dismiss();
        });
    }

    @OnClick(R.id.tv_wechat_friends)
    public void wechatFriends(View v) {
        Bitmap bitmap = com.qmuiteam.qmui.util.QMUIDrawableHelper.createBitmapFromView(ivPosterView);
        // Wechat.NAME picks the friends chat target; circleFriends differs only in passing
        // WechatMoments.NAME.
        ShareHelper.shareBitmap(getContext(), Wechat.NAME, bitmap);
    }

    @OnClick(R.id.tv_circle_friends)
    public void circleFriends(View v) {
        Bitmap bitmap = com.qmuiteam.qmui.util.QMUIDrawableHelper.createBitmapFromView(ivPosterView);
        ShareHelper.shareBitmap(getContext(), WechatMoments.NAME, bitmap);
    }
}
