/*
 * Container that holds three inflated state screens (loading, empty and disconnected) and shows at
 * most one at a time through setState. The constructor reads icons, texts, text color and size
 * from styled attributes and inflates all three children up front. setState then toggles the
 * container and child visibilities. Taps on the empty and disconnected screens go to click
 * listener objects built around this view.
 */
package com.elvezo.goods.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elvezo.goods.R;

public class StateView extends LinearLayout {
    private LayoutInflater inflater;
    private ViewGroup.LayoutParams layoutParams;
    private String loadingText;
    private String emptyText;
    private String disconnectText;
    private int loadingIconRes;
    private int emptyIconRes;
    private int disconnectIconRes;
    private int textColor;
    private int textSize;
    private View loadingView;
    private View emptyView;
    private View disconnectView;
    private AnimationDrawable loadingAnimation;
    EmptyViewListener emptyListener;
    DisconnectListener disconnectListener;

    public StateView(@NonNull Context context) {
        this(context, null);
    }

    public StateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // The default style attribute is R.attr.styleStateView, and the three-argument constructor
        // falls back to R.style.StateView_Config, so a theme or that style supplies values the XML
        // leaves out.
        this(context, attrs, R.attr.styleStateView);
    }


    public StateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //get the config from attrs
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StateView, defStyleAttr, R.style.StateView_Config);
        // Icon resources default to -1, which the show methods treat as no icon; textSize defaults
        // to 14 pixels, because getDimensionPixelSize works in pixels.
        loadingIconRes = typedArray.getResourceId(7, -1);
        loadingText = typedArray.getString(6);
        emptyIconRes = typedArray.getResourceId(2, -1);
        emptyText = typedArray.getString(4);
        disconnectIconRes = typedArray.getResourceId(0, -1);
        disconnectText = typedArray.getString(1);
        textColor = typedArray.getColor(9, 0x8A000000);
        textSize = typedArray.getDimensionPixelSize(10, 14);
        typedArray.recycle();

        inflater = LayoutInflater.from(context);
        layoutParams = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        setBackgroundColor(getContext().getResources().getColor(R.color.white));//initialize the background to white.
        // Each screen is inserted at index 0, so the final child order is disconnect, empty,
        // loading.
        showLoadingView();
        showEmptyView();
        showDisconnectView();
    }

    public static interface EmptyViewListener {
        public void onEmptyClick();
    }

    public static interface DisconnectListener {
        public void onRetry();
    }

    /**
     * 当EmptyView被点击时会触发该事件
     *
     * @param listener
     */
    public void setOnEmptyViewListener(EmptyViewListener listener) {
        this.emptyListener = listener;
    }

    /**
     * 当DisconnectView被点击时会触发该事件
     *
     * @param listener
     */
    public void setOnDisConnectViewListener(DisconnectListener listener) {
        this.disconnectListener = listener;
    }

    /**
     * 显示各种状态的
     *
     * @param state 0 gone, 1 loading, 2 empty, 3 disconnect
     */
    public void setState(int state) {
        // Any value other than 0 keeps the container visible. For example, state 5 shows the
        // container with all three children hidden and leaves the animation as it was.
        setVisibility(state == 0 ? GONE : VISIBLE);
        if (state == 0) {
            // State 0 stops the loading animation and state 1 starts it again; states 2 and 3 just
            // hide the loading view.
            if (loadingAnimation != null) loadingAnimation.stop();
        } else if (state == 1) {
            if (loadingAnimation != null) loadingAnimation.start();
        }

        if (loadingView != null) loadingView.setVisibility(state == 1 ? VISIBLE : GONE);//visible only in the loading state
        if (emptyView != null) emptyView.setVisibility(state == 2 ? VISIBLE : GONE);//visible only in the empty state
        if (disconnectView != null)
            disconnectView.setVisibility(state == 3 ? VISIBLE : GONE);//visible only in the disconnect state
    }


    private void showLoadingView() {
        if (loadingView == null) {
            // The screen is inflated without a parent and added with MATCH_PARENT params, so the
            // layout root's own params are not used.
            loadingView = inflater.inflate(R.layout.library_view_loading, null);
            LinearLayout mLoadMoreLl = loadingView.findViewById(R.id.library_loadMore_Ll);
            ProgressBar mLoadingBar = loadingView.findViewById(R.id.library_loadingBar);
            ImageView mLoadingIv = loadingView.findViewById(R.id.library_loadingIv);
            TextView mLoadingTv = loadingView.findViewById(R.id.library_loadingTv);
            // Without a loading icon, loadingText, textColor and textSize are not applied to this
            // screen.
            if (loadingIconRes != -1) {
                mLoadingIv.setImageResource(loadingIconRes);
                //如果有动画，默认强制就不显示进度条了
                mLoadingBar.setVisibility(View.GONE);
                mLoadMoreLl.setVisibility(View.VISIBLE);
                mLoadingTv.setText(loadingText);
                mLoadingTv.setTextColor(textColor);
                mLoadingTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                // The loading icon must be an animation drawable, since it is cast to
                // AnimationDrawable; the animation starts here, and setState stops or restarts it
                // later.
                loadingAnimation = (AnimationDrawable) mLoadingIv.getDrawable();
                if (loadingAnimation != null) loadingAnimation.start();
            } else {
                //如果动画为空，则强制显示进度条
                mLoadingBar.setVisibility(View.VISIBLE);
                mLoadMoreLl.setVisibility(View.GONE);
            }
            addView(loadingView, 0, layoutParams);
        }
    }

    private void showDisconnectView() {
        if (disconnectView == null) {
            disconnectView = inflater.inflate(R.layout.library_view_disconnect, null);
            ImageView disconnectIco = disconnectView.findViewById(R.id.library_disconnect_image);
            // This local TextView shadows the disconnectText field, so this.disconnectText is the
            // configured string.
            TextView disconnectText = disconnectView.findViewById(R.id.library_disconnect_text);
            // Each part is customised only when the layout contains it and the attribute is set;
            // otherwise the layout's defaults stay.
            if (disconnectIco != null && disconnectIconRes != -1) {
                disconnectIco.setImageResource(disconnectIconRes);
            }
            if (disconnectText != null && !TextUtils.isEmpty(this.disconnectText)) {
                disconnectText.setText(this.disconnectText);
                disconnectText.setTextColor(textColor);
                disconnectText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
            addView(disconnectView, 0, layoutParams);
        }
        // The listener is set outside the null check, so each call replaces it with a new one
        // bound to this view.
        disconnectView.setOnClickListener(new StateViewSecondaryClickListener(this));
    }


    private void showEmptyView() {
        if (emptyView == null) {
            emptyView = inflater.inflate(R.layout.library_view_empty, null);
            ImageView emptyIco = emptyView.findViewById(R.id.library_empty_image);
            TextView emptyText = emptyView.findViewById(R.id.library_empty_text);
            if (emptyIco != null && emptyIconRes != -1) emptyIco.setImageResource(emptyIconRes);
            if (emptyText != null && !TextUtils.isEmpty(this.emptyText)) {
                emptyText.setText(this.emptyText);
                emptyText.setTextColor(textColor);
                emptyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
            addView(emptyView, 0, layoutParams);
        }
        // As with the disconnect screen, each call installs a new listener.
        emptyView.setOnClickListener(new StateViewRetryClickListener(this));
    }


}
