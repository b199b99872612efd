/*
 * Passes the membership list to OpenMemberActivity's paging helper with the refresh flag set at
 * construction, a fixed page size of 10 and false as the last argument. Unlike the address list,
 * no response field supplies the page size here.
 */
package com.elvezo.goods.ui.activity.center;

import android.content.Context;

import com.elvezo.goods.listener.JsonResponseCallback;
import com.elvezo.goods.ui.bean.OpenMemberBean;

import java.util.List;

//    开通会员列表
class OpenMemberListCallback extends JsonResponseCallback<List<OpenMemberBean>> {
    final OpenMemberActivity activity;

    final boolean refresh;

    OpenMemberListCallback(OpenMemberActivity activity, Context context, boolean refresh) {
        super(context);
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public void onResponse(List<OpenMemberBean> beans, int id) {
        activity.setDataWithPageSize(refresh, beans, 10, false);
    }
}
