/*
 * Handles the address-list response for AddressActivity. It hands the page of addresses and the
 * server's page_size to the activity's paging helper, and it clears the cached default address
 * when the list comes back empty. The refresh flag fixed at construction goes to the helper with
 * every response. A failed request switches the state view to retry.
 */
package com.elvezo.goods.ui.activity.center;

import android.content.Context;

import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.elvezo.goods.listener.JsonResponseCallback;
import com.elvezo.goods.ui.bean.AddressBean;

import java.util.List;

import okhttp3.Call;

/**
 * 收货地址列表
 */
class AddressListCallback extends JsonResponseCallback<AddressBean> {
    final AddressActivity activity;

    final boolean refresh;

    AddressListCallback(AddressActivity activity, Context context, boolean refresh) {
        super(context);
        this.activity = activity;
        this.refresh = refresh;
    }

    /**
     * A null response leaves the list unchanged. An empty or missing data list also sends
     * "pre_address" to CacheDiskStaticUtils.remove.
     */
    @Override
    public void onResponse(AddressBean response, int id) {
        if (response == null) {
            return;
        }
        // The helper receives the list, which may be null, before the empty check runs, so it is
        // called even when the cache entry is then removed.
        activity.setDataWithPageSize(refresh, response.data, response.page_size, true);
        List<AddressBean.DataBean> dataBeans = response.data;
        if (dataBeans == null || dataBeans.size() == 0) {
            CacheDiskStaticUtils.remove("pre_address");
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        super.onError(call, e, id);
        // super.onError runs first, then the retry layout is shown.
        activity.stateView.showRetry();
    }
}
