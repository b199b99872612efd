/*
 * Binds each saved delivery address to a list row: name, phone, and a span built from the detail
 * address, with a check image marking the default row. Binding the default row also writes it to
 * the disk cache under "pre_address". The tv_update child is registered for clicks, so an
 * item-child listener set on the adapter receives them.
 */
package com.elvezo.goods.ui.activity.center;

import cn.iwgang.simplifyspan.SimplifySpanBuild;

import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.AddressBean;

//收货地址适配器
class AddressAdapter extends BaseQuickAdapter<AddressBean.DataBean, BaseViewHolder> {
    final AddressActivity activity;

    AddressAdapter(AddressActivity activity, int layoutResId) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean.DataBean item) {
        // The span starts as the detail address, and for the default row the special unit is put
        // in front of it.
        SimplifySpanBuild sp = new SimplifySpanBuild(item.getDetaileAddress());

        // is_default must not be null. The literal "1" marks the default row, which is passed to
        // CacheDiskStaticUtils.put under "pre_address" every time the row binds.
        if (item.is_default.equals("1")) {
            CacheDiskStaticUtils.put("pre_address", item);
            helper.setImageResource(R.id.iv_check_image, R.mipmap.select);
            sp.appendToFirst(item.getSpecialUnit());
        } else {
            helper.setImageResource(R.id.iv_check_image, R.mipmap.unselect);
        }
        helper.setText(R.id.tv_realname, item.realname)
                .setText(R.id.tv_mobile, item.mobile)
                .setText(R.id.tv_address, sp.build())
                .addOnClickListener(R.id.tv_update);
    }
}
