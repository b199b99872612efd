/*
 * Receives a bitmap loaded by Glide and saves it as a JPEG in the SD-card root. It then toasts
 * whether the write worked and closes the tip dialog passed in by the caller. A failed load gives
 * the same failure toast and also closes the dialog.
 */
package com.elvezo.goods.ui.taoker;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

class SaveBitmapTarget extends SimpleTarget<Bitmap> {

    final TaokerPromoteActivity activity;
    /**
     * Tip dialog that the caller is already showing; this target only dismisses it.
     */
    final QMUITipDialog dialog;

    SaveBitmapTarget(TaokerPromoteActivity activity, QMUITipDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * The file name is spread_ plus the current time in milliseconds, for example spread_1500.jpg
     * at 1500 ms. Two saves within the same millisecond would therefore share one name.
     */
    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        //保存图片
        boolean saved = ImageUtils.save(resource, com.blankj.utilcode.util.SDCardUtils.getSDCardPathByEnvironment() + "/spread_" + com.blankj.utilcode.util.TimeUtils.getNowMills() + ".jpg", Bitmap.CompressFormat.JPEG);

        com.blankj.utilcode.util.ToastUtils.showShort(saved ? "保存成功" : "保存失败");
        // The dialog is dismissed here, after the bitmap has arrived and the save call has
        // returned, or in onLoadFailed when the load fails.
        dialog.dismiss();
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // Base-class handling runs first, then the user sees the same failure toast that a failed
        // save shows.
        super.onLoadFailed(errorDrawable);
        com.blankj.utilcode.util.ToastUtils.showShort("保存失败");
        dialog.dismiss();
    }
}
