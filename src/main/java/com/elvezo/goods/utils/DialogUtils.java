/*
 * Builds dialogs. The AlertDialog builders are returned unshown, so the caller shows them. The
 * QMUI confirm dialog (built from a custom layout) and the QMUI tip dialog are shown at once and
 * returned so the caller can dismiss them later.
 */
package com.elvezo.goods.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.elvezo.goods.R;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

public class DialogUtils {
    public static AlertDialog.Builder createAlertBuilder(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        return builder;
    }


    /**
     * Only a positive button is set; the returned builder still needs show() from the caller.
     */
    public static AlertDialog.Builder createConfirmDialog(Context context, String message, DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder builder = createAlertBuilder(context);
        builder.setMessage(message);
        builder.setPositiveButton("确定", onClickListener);
        return builder;
    }


    public static QMUIDialog showConfirmDialog(Context context, String message, final View.OnClickListener listener) {
        QMUIDialog dialog = new QMUIDialog(context, R.style.BaseDialog);

        dialog.setContentView(R.layout.dialog_with_title_v2);

        // The layout dialog_with_title_v2 must contain tv_title, tv_logout_cancel and
        // tv_logout_confirm. setContentView has to run first so these lookups can find them.
        TextView textView = (TextView)dialog.findViewById(R.id.tv_title);

        textView.setText(message);

        dialog.findViewById(R.id.tv_logout_cancel).setOnClickListener(v -> dialog.dismiss());
        // The confirm listener is attached as given and does not close the dialog; the caller can
        // use the returned dialog to dismiss it.
        dialog.findViewById(R.id.tv_logout_confirm).setOnClickListener(listener);

        dialog.show();
        return dialog;
    }


    public static QMUITipDialog showTipDialog(Context context, String message) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(context);
        builder.setIconType(1);
        builder.setTipWord(message);
        QMUITipDialog progress = builder.create();
        progress.show();
        return progress;
    }
}
