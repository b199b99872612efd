package com.elvezo.goods.ui.global;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.elvezo.goods.listener.LoadingCallback;
import com.elvezo.goods.ui.bean.AddressBean;

class AddressAddCallback extends LoadingCallback<AddressBean> {

    final GlobalAddOrModifyActivity activity;

    AddressAddCallback(GlobalAddOrModifyActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(AddressBean data, int id) {
        // A null response does nothing: no message, no result and the screen stays open.
        if (data != null) {
            // Only when editing an existing address: if the object stored under
            // "pre_address_global" has this addressId and the default box is now unchecked, CacheDiskStaticUtils.remove is
            // called on that key.
            if (!TextUtils.isEmpty(this.activity.addressId)) {
                AddressBean.DataBean addressBean = (AddressBean.DataBean) CacheDiskStaticUtils.getSerializable("pre_address_global");
                if (addressBean != null && this.activity.addressId.equals(addressBean.id) && !this.activity.mDefaultAddress.isChecked()) {
                    CacheDiskStaticUtils.remove("pre_address_global");
                }
            }
            ToastUtils.showShort("添加成功");
            Intent intent = new Intent();
            intent.putExtra("result_address_data", data);
            // The caller receives the returned AddressBean under "result_address_data".
            this.activity.setResult(Activity.RESULT_OK, intent);
            this.activity.finish();
        }
    }
}
