/*
 * Shows origins as selectable labels, drawn in white on a red background when checked and in dark
 * grey on a white background otherwise. The full set lives in the public origins list, which
 * callers fill; showAll and showTopFour rebuild the displayed data from it.
 */
package com.elvezo.goods.ui.global.adapter;

import android.support.v7.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.global.bean.GlobalHomeBean;

import java.util.ArrayList;
import java.util.List;

public class GlobalTypeListAdapter extends BaseQuickAdapter<GlobalHomeBean.OriginBean, BaseViewHolder> {

    /**
     * Holds every origin, while the displayed data may hold only part of it.
     */
    public List<GlobalHomeBean.OriginBean> origins = new ArrayList<>();

    public GlobalTypeListAdapter() {
        super(R.layout.item_global_type_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GlobalHomeBean.OriginBean item) {
        helper.setText(R.id.text, item.originName);
        AppCompatTextView textView = (AppCompatTextView) helper.getView(R.id.text);
        if (item.isCheck) {
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
            textView.setBackgroundResource(R.drawable.red_circle_global);
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            textView.setBackgroundResource(R.drawable.white_circle_global);
        }


    }

    public void showAll() {
        // Clearing first keeps repeated calls from adding the same origins twice.
        getData().clear();
        addData(origins);

    }

    /**
     * Shows at most the first four origins, e.g. six origins show indices 0 to 3, while two
     * origins show both.
     */
    public void showTopFour() {
        getData().clear();
        for (int i = 0; i < origins.size(); i++) {
            if (i < 4){
                addData(origins.get(i));
            }
        }
    }
}
