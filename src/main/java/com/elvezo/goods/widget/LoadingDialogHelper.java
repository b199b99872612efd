/*
 * Builds and controls a loading dialog with a spinning image and a message line. showLoading must
 * run first: it inflates the layout, keeps the message view and creates the dialog, but does not
 * show it, so callers must follow it with show(). Every other method does nothing until
 * showLoading has run.
 */
package com.elvezo.goods.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvezo.goods.R;

public class LoadingDialogHelper {
    private TextView messageView;
    private Dialog dialog;

    public void showLoading(Context context, String message) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_loading_progress, null);
        RelativeLayout layout = view.findViewById(R.id.layout_progress);
        ImageView img = view.findViewById(R.id.progress_img);
        messageView = view.findViewById(R.id.msg_tv);
        setMessage(message);
        // The animation starts here even though the dialog is not yet visible.
        img.startAnimation(AnimationUtils.loadAnimation(context, R.anim.load_progress_animation));

        // Each call creates a new dialog and replaces the reference to the previous one.
        dialog = new Dialog(context, R.style.loading_dialog);
        dialog.setCancelable(false);// 不可以用“返回键”取消
        dialog.setContentView(layout, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));//设置布局
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        if (dialog != null)
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void setCancelable(boolean flag) {
        if (dialog != null) {
            dialog.setCancelable(flag);
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Before showLoading there is no message view, so the text is dropped. A message line set to
     * GONE becomes visible again when text arrives.
     */
    public void setMessage(String message) {
        if (messageView == null) {
            return;
        }
        if (messageView.getVisibility() == View.GONE) {
            messageView.setVisibility(View.VISIBLE);
        }
        messageView.setText(message);
    }
}
