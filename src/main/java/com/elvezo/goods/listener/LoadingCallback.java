/*
 * Wraps each request in a loading tip dialog: the dialog is built once in the constructor from the
 * given context, shown by onBefore and dismissed by onAfter, while parsing stays with
 * JsonResponseCallback.
 */
package com.elvezo.goods.listener;

import android.app.Dialog;
import android.content.Context;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络请求的结果回调
 */
public abstract class LoadingCallback<T> extends JsonResponseCallback<T> {
    private QMUITipDialog loadingDialog;

    public LoadingCallback(Context context) {
        super(context);
        initDialog(context);
    }

    private void initDialog(Context context) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(context);
        builder.setIconType(1);
        builder.setTipWord("正在加载");
        // One dialog instance serves every request made with this callback object.
        loadingDialog = builder.create();
    }

    @Override
    public void onBefore(Request request, int id) {

        // Shown in the request hook; onAfter(int) dismisses this same instance.
        if (loadingDialog != null) {
            loadingDialog.show();
        }

    }

    /**
     * Only delegates to the parent, so results and exceptions pass through unchanged.
     */
    @Override
    public T parseNetworkResponse(Response response, int id) {
        return super.parseNetworkResponse(response, id);
    }

    @Override
    public void onAfter(int id) {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }


}
