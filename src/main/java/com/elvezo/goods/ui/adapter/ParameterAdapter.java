/*
 * Builds one row per spec. The key is the label, and an edit field's hint plus a marker icon
 * beside the label depend on whether the spec type is "1".
 */
package com.elvezo.goods.ui.adapter;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.SpecBean;

/**
 * 参数
 */

public class ParameterAdapter extends BaseQuickAdapter<SpecBean, BaseViewHolder> {
    public ParameterAdapter() {
        super(R.layout.item_parameter);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecBean item) {
        AppCompatTextView name = helper.getView(R.id.parameter_name);
        AppCompatEditText editText = helper.getView(R.id.et_parameter);
        name.setText(item.getKey());//设置名称

        // Each branch sets the drawable, the padding and the hint. Recycled rows would otherwise
        // keep the state left by the other case.
        if (item.getType().equals("1")) {//1必填
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.required);
            //第一个是左边，第二个是上边，第三个是右边，第四个是底部
            name.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            name.setCompoundDrawablePadding(5);
            // The left padding drops to 0 while the icon is shown. The other branch instead
            // indents the label by 20 pixels with no icon.
            name.setPadding(0, name.getPaddingTop(), name.getPaddingRight(), name.getPaddingBottom());
            editText.setHint("必填");//提示

        } else {
            // Clearing all four drawables removes a marker left on a recycled row by a required
            // spec.
            name.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            name.setPadding(20, 0, 0, 0);
            editText.setHint("选填");//提示
        }

    }
}
