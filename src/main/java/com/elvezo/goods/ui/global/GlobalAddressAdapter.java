/*
 * Binds each address row in a list of saved addresses. A default row is one whose is_default
 * equals "1". It gets the selected check icon, its special unit is put ahead of the detailed
 * address text, and it is written to the disk cache under "pre_address_global". Every other row
 * gets the unselected icon. Taps on the update view go to the adapter's child-click listener.
 */
package com.elvezo.goods.ui.global;

import cn.iwgang.simplifyspan.SimplifySpanBuild;

import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.AddressBean;

class GlobalAddressAdapter extends BaseQuickAdapter<AddressBean.DataBean, BaseViewHolder> {

    final GlobalAddressActivity activity;

    GlobalAddressAdapter(GlobalAddressActivity activity, int layoutResId) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean.DataBean item) {
        SimplifySpanBuild builder = new SimplifySpanBuild(item.getDetaileAddress());

        if (item.is_default.equals("1")) {
            // This runs on each bind of a default row, so scrolling rewrites the entry, and if two
            // rows are default, the last one bound wins.
            CacheDiskStaticUtils.put("pre_address_global", item);

            helper.setImageResource(R.id.iv_check_image, R.mipmap.select);
            builder.appendToFirst(item.getSpecialUnit());
        } else {
            helper.setImageResource(R.id.iv_check_image, R.mipmap.unselect);
        }

        helper .setText(R.id.tv_realname, item.realname)
                .setText(R.id.tv_mobile, item.mobile)
                .setText(R.id.tv_address, builder.build())
                .addOnClickListener(R.id.tv_update);
    }
}
