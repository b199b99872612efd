package com.elvezo.goods.listener;

import android.app.Dialog;
import android.content.Context;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import okhttp3.J;
import okhttp3.O;

/**
 * 网络请求的结果回调
 */
public abstract class LoadingCallback<T> extends JsonResponseCallback<T> {
    private QMUITipDialog loadingDialog;

    /**
     * The dialog is built here, so the context must be able to host a dialog at construction.
     */
    public LoadingCallback(Context context) {
        super(context);
        initDialog(context);
    }

    private void initDialog(Context context) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(context);
        builder.a(1);
        builder.a("正在加载");
        loadingDialog = builder.a();
    }

    @Override
    public void a(J request, int id) {

        // Shown in the request hook; a(int) dismisses this same instance.
        if (loadingDialog != null) {
            loadingDialog.show();
        }

    }

    @Override
    public T a(O response, int id) {
        return super.a(response, id);
    }

    @Override
    public void a(int id) {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }


}
