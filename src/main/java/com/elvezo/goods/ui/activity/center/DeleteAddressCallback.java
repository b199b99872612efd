/*
 * Completes an address deletion started from AddOrModifyActivity. On a non-null response it closes
 * the delete dialog and drops the cached default address if the deleted one was marked default. It
 * then finishes the activity with RESULT_OK and the response under "result_address_data" for the
 * calling screen to read.
 */
package com.elvezo.goods.ui.activity.center;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.elvezo.goods.listener.LoadingCallback;
import com.elvezo.goods.ui.bean.AddressBean;

/**
 * 删除地址
 */
class DeleteAddressCallback extends LoadingCallback<AddressBean> {
    final AddOrModifyActivity activity;

    DeleteAddressCallback(AddOrModifyActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(AddressBean response, int id) {
        // A null response returns early, leaving the dialog open and the activity running.
        if (response == null) {
            return;
        }
        activity.deleteDialog.dismiss();
        // A checked default box means the deleted address is the one cached under "pre_address",
        // so that entry is removed.
        if (activity.mDefaultAddress.isChecked()) {
            CacheDiskStaticUtils.remove("pre_address");
        }
        ToastUtils.showShort("删除成功");
        Intent intent = new Intent();
        intent.putExtra("result_address_data", response);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
