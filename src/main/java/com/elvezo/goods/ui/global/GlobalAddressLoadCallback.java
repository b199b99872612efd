/*
 * Handles the address list reply. A non-null bean's data and page size go to the activity's paging
 * setter, where append chooses between extending and replacing the list. A null or empty list also
 * removes the cached default address. On failure, the base class handles the error first, then the
 * state view offers retry.
 */
package com.elvezo.goods.ui.global;

import android.content.Context;

import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.elvezo.goods.listener.JsonResponseCallback;
import com.elvezo.goods.ui.bean.AddressBean;

import okhttp3.Call;

class GlobalAddressLoadCallback extends JsonResponseCallback<AddressBean> {

    final GlobalAddressActivity activity;
    final boolean append;

    GlobalAddressLoadCallback(GlobalAddressActivity activity, Context context, boolean append) {
        super(context);
        this.activity = activity;
        this.append = append;
    }

    @Override
    public void onResponse(AddressBean bean, int id) {
        if (bean == null) {
            return;
        }

        activity.setDataWithPageSize(append, bean.data, bean.pagesize, true);

        if (bean.data == null || bean.data.size() == 0) {
            CacheDiskStaticUtils.remove("pre_address_global");
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        super.onError(call, e, id);
        activity.stateView.showRetry();
    }
}
