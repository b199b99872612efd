/*
 * Handles a label tap in one spec group of GoodsSpecDialog. It copies the tapped item's id and
 * selection state into that group's SpecItem, stores it back at the group's index in specItems,
 * and then asks the dialog to refresh.
 */
package com.elvezo.goods.ui.dialog;

import android.text.TextUtils;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.elvezo.goods.ui.bean.GoodsSpecBean;

class SpecLabelListener implements LabelsView.OnLabelSelectChangeListener {
    final GoodsSpecDialog specDialog;
    final GoodsSpecDialog.SpecItem callback;
    final int position;

    SpecLabelListener(GoodsSpecDialog dialog, GoodsSpecDialog.SpecItem specItem, int position) {
        this.specDialog = dialog;
        this.callback = specItem;
        this.position = position;
    }

    @Override
    public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
        GoodsSpecBean.SpecsBean.ItemsBean itemsBean = (GoodsSpecBean.SpecsBean.ItemsBean) data;
        // An item without a thumbnail leaves the dialog's current thumbUrl in place.
        if (!TextUtils.isEmpty(itemsBean.thumb)) {
            specDialog.thumbUrl = itemsBean.thumb;
        }

        callback.setTitle(itemsBean.id);
        callback.setSelected(isSelect);
        // Uses the group index given at construction. The label index passed to this method is not
        // used.
        specDialog.specItems.set(this.position, callback);

        specDialog.refreshViews();
    }
}
