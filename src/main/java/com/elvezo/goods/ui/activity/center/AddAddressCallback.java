/*
 * Handles the server reply after an address is saved in AddOrModifyActivity. On a non-null reply
 * it may drop the cached "pre_address" entry, shows a toast, and returns the saved AddressBean to
 * the caller as the activity result before closing the screen.
 */
package com.elvezo.goods.ui.activity.center;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.elvezo.goods.listener.LoadingCallback;
import com.elvezo.goods.ui.bean.AddressBean;

class AddAddressCallback extends LoadingCallback<AddressBean> {
  final AddOrModifyActivity activity;

  AddAddressCallback(AddOrModifyActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onResponse(AddressBean data, int page) {
    // A null reply does nothing at all: no toast, no result, and the screen stays open.
    if (data != null) {
      // This applies only when editing (addressId non-empty), the edited id equals the
      // "pre_address" entry, and the default box is unchecked. Then CacheDiskStaticUtils.remove runs on that key.
      if (!TextUtils.isEmpty(activity.addressId)) {
        AddressBean.DataBean preAddress = (AddressBean.DataBean) CacheDiskStaticUtils.getSerializable("pre_address");
        if (preAddress != null && activity.addressId.equals(preAddress.id)) {
          if (!activity.mDefaultAddress.isChecked()) {
            CacheDiskStaticUtils.remove("pre_address");
          }
        }
      }
      com.blankj.utilcode.util.ToastUtils.showShort("添加成功");
      Intent intent = new Intent();
      intent.putExtra("result_address_data", data);
      // The result must be set before finish() so the caller's onActivityResult receives RESULT_OK
      // with "result_address_data".
      activity.setResult(Activity.RESULT_OK, intent);
      activity.finish();
    }
  }
}
