package com.elvezo.goods.ui.dialog;

import cn.com.cesgroup.numpickerview.NumberPickerView;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Each callback only passes a fixed message to ToastUtils.showShort; the min and max messages append the limit
 * value.
 */
class SpecNumberListener implements NumberPickerView.OnClickInputListener {
    final GoodsSpecDialog specDialog;

    SpecNumberListener(GoodsSpecDialog dialog) {
        this.specDialog = dialog;
    }

    @Override
    public void onWarningForInventory(int oldVal) {
        ToastUtils.showShort("库存不足");
    }

    @Override
    public void onWarningMinInput(int minVal) {
        ToastUtils.showShort("单次最小购买"+minVal);
    }

    @Override
    public void onWarningMaxInput(int maxVal) {
        ToastUtils.showShort("单次最多购买"+maxVal);
    }
}
