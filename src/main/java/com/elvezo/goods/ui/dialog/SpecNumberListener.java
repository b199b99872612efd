package com.elvezo.goods.ui.dialog;

import cn.com.cesgroup.numpickerview.NumberPickerView;

import com.blankj.utilcode.util.F;

/**
 * Each callback only passes a fixed message to F.b; the min and max messages append the limit
 * value.
 */
class SpecNumberListener implements NumberPickerView.a_2 {
    final GoodsSpecDialog specDialog;

    SpecNumberListener(GoodsSpecDialog dialog) {
        this.specDialog = dialog;
    }

    @Override
    public void a(int oldVal) {
        F.b("库存不足");
    }

    @Override
    public void b(int minVal) {
        F.b("单次最小购买"+minVal);
    }

    @Override
    public void c(int maxVal) {
        F.b("单次最多购买"+maxVal);
    }
}
