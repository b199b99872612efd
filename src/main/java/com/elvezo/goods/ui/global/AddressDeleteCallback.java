/*
 * Handles the server reply to deleting an address. For a non-null AddressBean it may drop the
 * cached default address, closes the confirm dialog, shows a toast, returns the bean as RESULT_OK
 * under "result_address_data" and finishes the activity. A null reply changes nothing, so the
 * dialog stays open.
 */
package com.elvezo.goods.ui.global;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.elvezo.goods.listener.LoadingCallback;
import com.elvezo.goods.ui.bean.AddressBean;

class AddressDeleteCallback extends LoadingCallback<AddressBean> {

    final GlobalAddOrModifyActivity activity;

    AddressDeleteCallback(GlobalAddOrModifyActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(AddressBean data, int id) {
        if (data != null) {
            // If the default box is checked, CacheDiskStaticUtils.remove is called on "pre_address_global". Unlike the add
            // path, the stored id is not compared.
            if (this.activity.mDefaultAddress.isChecked()) {
                CacheDiskStaticUtils.remove("pre_address_global");
            }
            this.activity.confirmDialog.dismiss();
            ToastUtils.showShort("删除成功");
            Intent intent = new Intent();
            intent.putExtra("result_address_data", data);
            // setResult has to run before finish for the caller to receive the data.
            this.activity.setResult(Activity.RESULT_OK, intent);
            this.activity.finish();
        }
    }
}
