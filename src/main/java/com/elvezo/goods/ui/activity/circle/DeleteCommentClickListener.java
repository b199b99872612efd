/*
 * Reacts to a tap on a child view inside a comment row by showing a confirmation dialog. The
 * adapter and row position go to CircleDeleteDialogListener, which handles the user's answer.
 */
package com.elvezo.goods.ui.activity.circle;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvezo.goods.utils.DialogUtils;

class DeleteCommentClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final CicleCommentListActivity activity;

    DeleteCommentClickListener(CicleCommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        DialogUtils.createConfirmDialog(activity, "删除之后不可恢复，是否删除",
                new CircleDeleteDialogListener(this, adapter, position)).show();
    }
}
