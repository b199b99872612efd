/*
 * Loading callback for SpreadActivity. On a response, it stores the bean on the activity and
 * appends the bean's list to the activity's card adapter as image URLs.
 */
package com.elvezo.goods.ui.activity.center;

import android.content.Context;

import com.elvezo.goods.listener.LoadingCallback;
import com.elvezo.goods.ui.bean.SpreadBean;

class SpreadLoadCallback extends LoadingCallback<SpreadBean> {

    final SpreadActivity activity;

    SpreadLoadCallback(SpreadActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(SpreadBean bean, int state) {
        activity.spreadBean = bean;
        activity.cardAdapter.addImageUrls(bean.list);
    }
}
