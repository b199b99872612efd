package com.elvezo.goods.ui.activity.circle;

import com.elvezo.goods.listener.NetworkCallback;
import com.elvezo.goods.ui.bean.CircleDetailBean;
import com.elvezo.goods.utils.AppHelper;
import com.elvezo.goods.utils.GoodsUtilsKt;
import com.elvezo.goods.utils.JsonUtils;

class CircleDetailCallback extends NetworkCallback {
    final CircleDetailActivity activity;

    CircleDetailCallback(CircleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String jsonText, int numFlag) {
        String json = GoodsUtilsKt.extractResult(jsonText);
        // An empty result keeps the previous detail and leaves the views untouched.
        if (!json.isEmpty()) {
            activity.circleDetail = JsonUtils.parseClass(json, CircleDetailBean.class);
            // This is stored as text, e.g. bonusid 12 becomes "12".
            activity.redPacketId = String.valueOf(activity.circleDetail.getBonusid());
            // The count is formatted by AppHelper, then "条评论" is appended.
            activity.count.setText(AppHelper.formatCount(String.valueOf(activity.circleDetail.getCommentnum())) + "条评论");
            activity.mZanNum.setText(activity.circleDetail.getPraisenum() + "");
            // The old goods are cleared in place before setNewData swaps in the new list.
            if (activity.goodsAdapter.getData().size() > 0) {
                activity.goodsAdapter.getData().clear();
            }
            activity.goodsAdapter.setNewData(activity.circleDetail.getGoods());
        }
    }
}
