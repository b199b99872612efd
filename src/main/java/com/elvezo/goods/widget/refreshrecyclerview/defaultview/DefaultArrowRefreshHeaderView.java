/*
 * Concrete pull-to-refresh header that is its own state listener: the base class reports state
 * codes, and onStateChanged swaps the arrow, progress indicator and status text, then stores the
 * new state. initView inflates the layout and adds the content at height 0 so the header starts
 * hidden. The last refresh time is read through RefreshTimeHelper on entering release or
 * refreshing, and saved when a refresh completes.
 */
package com.elvezo.goods.widget.refreshrecyclerview.defaultview;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvezo.goods.R;
import com.elvezo.goods.widget.refreshrecyclerview.base.refreshview.BasePullToRefreshView;
import com.elvezo.goods.widget.refreshrecyclerview.pulltorefresh.RefreshTimeHelper;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * 带箭头的下拉刷新 header view 显示上次刷新时间
 */

public class DefaultArrowRefreshHeaderView extends BasePullToRefreshView implements BasePullToRefreshView.RefreshStateListener{

    /**
     * Kept for the RefreshTimeHelper calls in onStateChanged.
     */
    private Context context;
    //header View
    private ImageView arrowView;
    private TextView statusText;
    private TextView refreshTimeText;
    private LinearLayout refreshTimeContainer;
    //刷新中的 进度条
    private AVLoadingIndicatorView loadingIndicator;

    private Animation rotateUpAnimation;
    private Animation rotateDownAnimation;

    public DefaultArrowRefreshHeaderView(Context context) {
        super(context);
        // Set only after super() returns, so refreshListener is still null while initView runs.
        refreshListener = this;
    }

    @Override
    public void initView(Context context) {
        // initView runs inside the base constructor, before this class's field initializers; the
        // fields here have none, so what it stores survives.
        this.context=context;
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_default_arrow_refresh, null);
        refreshTimeContainer =contentView.findViewById(R.id.refresh_time_container);
        LinearLayout.LayoutParams contentLp = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
        contentLp.setMargins(0, 0, 0, 0);
        setLayoutParams(contentLp);
        setPadding(0, 0, 0, 0);
        // Height 0 keeps the header empty until moveHeader grows it, and getVisibleHeight reads
        // this same layout height.
        addView(contentView,new LayoutParams(LayoutParams.MATCH_PARENT,0));
        setGravity(Gravity.BOTTOM);
        arrowView = contentView.findViewById(R.id.refresh_arrow);
        statusText = contentView.findViewById(R.id.refresh_status_tv);
        loadingIndicator=contentView.findViewById(R.id.av_progressbar);
        loadingIndicator.setIndicatorColor(0xffb5b5b5);
        refreshTimeText=contentView.findViewById(R.id.last_refresh_time);
        // Both rotations turn the arrow half a turn about its centre in 180 ms; setFillAfter keeps
        // the end angle, so the arrow stays flipped while state 1 lasts.
        rotateUpAnimation = new RotateAnimation(0.0f, -180.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateUpAnimation.setDuration(180);
        rotateUpAnimation.setFillAfter(true);
        rotateDownAnimation = new RotateAnimation(-180.0f, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateDownAnimation.setDuration(180);
        rotateDownAnimation.setFillAfter(true);
        measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        refreshHeight=getMeasuredHeight();
    }

    @Override
    public void setRefreshTimeVisible(boolean visible) {
        // Guards against a layout without this container, where findViewById returns null.
        if(refreshTimeContainer!=null){
            refreshTimeContainer.setVisibility(visible?View.VISIBLE:View.GONE);
        }
    }

    @Override
    public void onStateChanged(int newState) {
        // moveHeader reports on every finger move, so repeated codes return here instead of
        // restarting the arrow animation or rereading the time.
        if(newState==state){
            return;
        }
        // Besides swapping arrow and indicator, this animates to refreshHeight, the same target
        // onRelease uses for state 2.
        if (newState == 2) {//2 正在刷新
            arrowView.clearAnimation();
            arrowView.setVisibility(View.INVISIBLE);
            if(loadingIndicator!=null){
                loadingIndicator.setVisibility(View.VISIBLE);
            }
            animateHeight(refreshHeight);
        } else if (newState == 3) {//3 刷新完成
            // Done hides both arrow and indicator, leaving only the status text.
            arrowView.setVisibility(View.INVISIBLE);
            if(loadingIndicator!=null){
                loadingIndicator.setVisibility(View.INVISIBLE);
            }
        } else {
            // Reached for codes 0 and 1, which show the arrow again after a refresh.
            arrowView.setVisibility(View.VISIBLE);
            if(loadingIndicator!=null){
                loadingIndicator.setVisibility(View.INVISIBLE);
            }
        }
        switch (newState) {
            case 0://0 下拉刷新
                arrowView.clearAnimation();
                arrowView.startAnimation(rotateDownAnimation);
                statusText.setText(R.string.collection_pull_to_refresh);
                break;
            // Runs each time the threshold is crossed upward, so the displayed time is reread on
            // every crossing.
            case 1://1 释放刷新
                refreshTimeText.setText(RefreshTimeHelper.formatRefreshTime(RefreshTimeHelper.getRefreshTime(context)));
                arrowView.clearAnimation();
                arrowView.startAnimation(rotateUpAnimation);
                statusText.setText(R.string.collection_release_refresh);
                break;
            case 2:
                refreshTimeText.setText(RefreshTimeHelper.formatRefreshTime(RefreshTimeHelper.getRefreshTime(context)));
                statusText.setText(R.string.collection_refreshing);
                break;
            case 3:
                // Saving here means the next release or refresh shows when this refresh finished.
                RefreshTimeHelper.saveRefreshTime(context,System.currentTimeMillis());
                statusText.setText(R.string.collection_refresh_done);
                break;
        }
        // Stored last so the base class's checks in moveHeader and onRelease see the new code as
        // soon as this call returns.
        state = newState;
    }
}
