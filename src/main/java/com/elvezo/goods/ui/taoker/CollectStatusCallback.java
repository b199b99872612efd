/*
 * Handles the reply to a collect toggle on the details screen: shows the server message,
 * broadcasts the new count state, then updates the activity's favorite field and its collect icon.
 */
package com.elvezo.goods.ui.taoker;

import android.content.Context;

import com.elvezo.goods.R;
import com.elvezo.goods.event.CountEvent;
import com.elvezo.goods.listener.LoadingCallback;
import com.elvezo.goods.ui.taoker.bean.TaokerCollectBean;

/**
 *    收藏状态回调
 */
class CollectStatusCallback extends LoadingCallback<TaokerCollectBean> {

    final TaokerGoodsDetailsActivity activity;

    CollectStatusCallback(TaokerGoodsDetailsActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(TaokerCollectBean response, int id) {
        if (response == null) {
            return;
        }
        com.blankj.utilcode.util.ToastUtils.showShort(response.msg);
        // 发广播更新数据
        org.greenrobot.eventbus.EventBus.getDefault().post(new CountEvent(response.isfavorite));
        // favorite is stored inverted: isfavorite 1 gives favorite 0 and any other value gives 1,
        // while the icon chosen below follows isfavorite directly.
        activity.favorite = (response.isfavorite == 1 ? 0 : 1);
        if (response.isfavorite == 1) {
            activity.tvCollect.setImageResource(R.mipmap.icon_xiangqing_shoucang_on);
        } else {
            activity.tvCollect.setImageResource(R.mipmap.icon_xiangqing_shoucang);
        }
    }
}
