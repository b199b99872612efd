/*
 * Fills CircleDetailActivity from the circle detail response. The JSON result is parsed into
 * circleDetail, which the like handler later reads and updates. The method then sets the title,
 * type tag, view and comment counts, content, time, image banner, specs adapter, goods list and
 * like state. An empty result leaves the screen unchanged.
 */
package com.elvezo.goods.ui.activity.circle;

import android.text.TextUtils;
import android.view.View;

import com.elvezo.goods.R;
import com.elvezo.goods.listener.NetworkCallback;
import com.elvezo.goods.ui.adapter.ParameterAdapter2;
import com.elvezo.goods.ui.bean.CircleDetailBean;
import com.elvezo.goods.utils.AppHelper;
import com.elvezo.goods.utils.DateUtils;
import com.elvezo.goods.utils.GoodsUtilsKt;
import com.elvezo.goods.utils.JsonUtils;
import com.elvezo.goods.utils.glide.GlideBannerImageLoaderG2;

class CircleDetailCallback extends NetworkCallback {
    final CircleDetailActivity activity;

    CircleDetailCallback(CircleDetailActivity activity) {this.activity = activity;}

    @Override
    public void onResponse(String response, int id) {
        // extractResult pulls the result payload from the raw response, and an empty string stops
        // here before any view changes.
        String circleData = GoodsUtilsKt.extractResult(response);
        if (circleData.isEmpty()) {
            return;
        }
        activity.circleDetail = JsonUtils.parseClass(circleData, CircleDetailBean.class);
        // The bonus id is stored as text on the activity.
        activity.redPacketId = String.valueOf(activity.circleDetail.getBonusid());

        activity.mTopBar.setTitle(activity.circleDetail.getUsername());
        activity.mTvType.setText("#" + activity.circleDetail.getCattitle());
        activity.mTvLook.setText(activity.circleDetail.getReadnum() + "浏览量");
        activity.mTvContent.setText(activity.circleDetail.getContent());
        // The comment count goes through AppHelper.formatCount before 条评论 is appended.
        activity.count.setText(AppHelper.formatCount(String.valueOf(activity.circleDetail.getCommentnum())) + "条评论");
        if (activity.circleDetail.getBonusxz() == 0) {
            activity.onFirstShown();
        }

        // Content longer than three lines is clamped to three, with tv_more shown. Content of
        // three lines or fewer hides tv_more.
        if (activity.mTvContent.getLineCount() > 3) {
            activity.mTvContent.setMaxLines(3);
            activity.tv_more.setVisibility(View.VISIBLE);
        } else {
            activity.tv_more.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(activity.circleDetail.getAddtime())) {
            // Three zeros are appended to the text before formatting, so an addtime of "12" is
            // formatted as "12000". An empty addtime leaves mTvTime unchanged.
            activity.mTvTime.setText(DateUtils.formatRelativeTime(activity.circleDetail.getAddtime() + "000"));
        }
        // mapThumbInfo is called once for the size check and again for the images, and with no
        // images the banner is hidden.
        if (activity.circleDetail.mapThumbInfo().size() > 0) {
            activity.banner.setVisibility(View.VISIBLE);
            activity.banner.setOnBannerListener(new BannerClickListener(this));
            activity.banner.setImageLoader(new GlideBannerImageLoaderG2())
                    .setBannerStyle(1)
                    .setIndicatorGravity(6)
                    .setImages(activity.circleDetail.mapThumbInfo()).start();
        } else {
            activity.banner.setVisibility(View.GONE);
        }

        // A fresh ParameterAdapter2 replaces any earlier one on each response.
        activity.parameterAdapter = new ParameterAdapter2();
        activity.parameterAdapter.addData(activity.circleDetail.getCatespecs());

        activity.goodsAdapter.setNewData(activity.circleDetail.getGoods());

        // Only 0 and 1 set the like icon, and any other value keeps the current image.
        switch (activity.circleDetail.getIspraise()) {
            case 0:
                activity.zan_selected.setImageResource(R.mipmap.circle_detail_zan);
                break;
            case 1:
                activity.zan_selected.setImageResource(R.mipmap.circle_detail_zan_selected);
                break;
            default:
                break;
        }
        activity.zan_selected.setOnClickListener(new CircleLikeClickListener(this));
        // Concatenating with an empty string turns the praise count into text.
        activity.mZanNum.setText("" + activity.circleDetail.getPraisenum());
    }
}
