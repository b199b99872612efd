/*
 * Binds origin entries to rows of item_global_list, where each row is one text view styled by
 * whether the entry is checked. Checked rows get white text on a red round background, unchecked
 * rows dark text on a white one. convert only delegates to bindItem.
 */
package com.elvezo.goods.ui.adapter;

import android.support.v7.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.global.bean.GlobalHomeBean;

public class GlobalTypeListAdapter extends BaseQuickAdapter<GlobalHomeBean.OriginBean, BaseViewHolder> {

    public GlobalTypeListAdapter() {
        super(R.layout.item_global_list, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, GlobalHomeBean.OriginBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder holder, GlobalHomeBean.OriginBean item) {
        AppCompatTextView textView = (AppCompatTextView) holder.getView(R.id.text);
        textView.setText(item.originName);
        // Both branches set the text color and the background, because holders are reused and a
        // row would otherwise keep the style of the entry it showed before.
        if (item.isCheck) {
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
            textView.setBackgroundResource(R.drawable.red_circle_global);
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            textView.setBackgroundResource(R.drawable.white_circle_global);
        }
    }
}
