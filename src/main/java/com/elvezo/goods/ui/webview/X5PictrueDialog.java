/*
 * Dialog that offers album or camera when a page asks for a file. Callers attach the click
 * actions. Dismissing the dialog cancels any pending upload in the owning browser activity.
 */
package com.elvezo.goods.ui.webview;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatDialog;
import android.view.View;
import android.widget.TextView;

import com.elvezo.goods.R;

/**
 * 图片选择对话框
 */
public class X5PictrueDialog extends AppCompatDialog implements DialogInterface.OnDismissListener{

    private X5WebExplorerActivity activity;
    //相册
    private TextView albumView;
    //相机
    private TextView cameraView;

    public X5PictrueDialog(@NonNull Context context) {
        super(context,R.style.BaseDialog);
        // The context must be an X5WebExplorerActivity, or this cast throws ClassCastException.
        activity = (X5WebExplorerActivity) context;
        setOnDismissListener(this);
        setContentView(R.layout.dialog_select_pictrue);
        albumView = findViewById(R.id.tv_select_pictrue_album);
        cameraView = findViewById(R.id.tv_select_pictrue_camera);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on every dismiss. After a successful pick the activity has already answered and
        // cleared its callbacks, so this then delivers nothing. After a cancel it answers the
        // pending callbacks with null.
        activity.cancelUpload();
    }

    public void setOnClickAlbumListener(View.OnClickListener listener){
        albumView.setOnClickListener(listener);
    }

    public void setOnClickCameraListener(View.OnClickListener listener){
        cameraView.setOnClickListener(listener);
    }
}
