/*
 * Shows a bottom-anchored dialog that lays out a list of strings as padded, bordered labels in a
 * flowing layout, closed by its confirm button. The caller passes the list through setAreas before
 * the dialog is shown, and bindViews then creates one TextView per entry, in list order, inside
 * the float layout.
 */
package com.elvezo.goods.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvezo.goods.R;
import com.elvezo.goods.ui.base.CommonDialogFragment;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import java.util.ArrayList;
import java.util.List;

public class GoodsEdareasDialog extends CommonDialogFragment {
    @BindView(R.id.floatLayout)
    QMUIFloatLayout mFloatLayout;

    private List<String> areas;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_goods_edareas;
    }

    @Override
    public void initView() {
        setGravity(Gravity.BOTTOM);
        setAnimation(AnimInType.BOTTOM);
    }

    @OnClick(R.id.btn_confirm)
    public void confirm(View view) {
        dismiss();
    }

    @Override
    public void bindViews(ViewFinder viewFinder, CommonDialogFragment dialog) {
        // areas is read without a null check, so setAreas must run before views are bound; an
        // empty list leaves the layout empty.
        for (int i = 0; i < areas.size(); i++) {
            TextView textView = new TextView(getContext());
            textView.setPadding(15, 10, 15, 10);
            textView.setBackgroundResource(R.drawable.bg_white_s_gray_r5);
            textView.setText(areas.get(i));
            mFloatLayout.addView(textView);
        }
    }

    /**
     * A null argument is replaced by an empty list, so after this call areas is never null.
     */
    public void setAreas(List<String> areas) {
        if (areas == null)
            areas = new ArrayList<>();
        this.areas = areas;
    }
}
