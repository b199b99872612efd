// Stand-in for StateView (com.github.nukc.stateview:library:1.5.4), not served for the support
// library; only the members this app calls.
package com.github.nukc.stateview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Covers its parent with a loading, empty or retry layout, each inflated on first show; hidden
 * (showContent) it lets the content beneath show. A click on the retry layout shows loading and
 * tells the OnRetryClickListener.
 */
public class StateView extends FrameLayout {

    public interface OnRetryClickListener {
        void onRetryClick();
    }

    private int loadingResource;
    private int emptyResource;
    private int retryResource;
    private View loadingView;
    private View emptyView;
    private View retryView;
    private OnRetryClickListener onRetryClickListener;

    public StateView(Context context) {
        super(context);
        setVisibility(GONE);
        // Shown, it takes the touches so the content beneath is not used.
        setClickable(true);
    }

    /** Adds a StateView over the parent's content; a list is first wrapped in a FrameLayout. */
    public static StateView inject(ViewGroup parent) {
        if (parent instanceof RecyclerView && parent.getParent() instanceof ViewGroup) {
            ViewGroup outer = (ViewGroup) parent.getParent();
            int index = outer.indexOfChild(parent);
            FrameLayout wrapper = new FrameLayout(parent.getContext());
            ViewGroup.LayoutParams params = parent.getLayoutParams();
            outer.removeViewAt(index);
            outer.addView(wrapper, index, params);
            wrapper.addView(parent, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            parent = wrapper;
        }
        StateView stateView = new StateView(parent.getContext());
        parent.addView(stateView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        return stateView;
    }

    public void setLoadingResource(int loadingResource) {
        this.loadingResource = loadingResource;
    }

    public void setEmptyResource(int emptyResource) {
        this.emptyResource = emptyResource;
    }

    public void setRetryResource(int retryResource) {
        this.retryResource = retryResource;
    }

    public void setOnRetryClickListener(OnRetryClickListener listener) {
        onRetryClickListener = listener;
    }

    public void showContent() {
        setVisibility(GONE);
    }

    public void showEmpty() {
        emptyView = show(emptyView, emptyResource);
    }

    public void showRetry() {
        boolean inflated = retryView == null;
        retryView = show(retryView, retryResource);
        if (inflated) {
            retryView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLoading();
                    if (onRetryClickListener != null) {
                        onRetryClickListener.onRetryClick();
                    }
                }
            });
        }
    }

    private void showLoading() {
        loadingView = show(loadingView, loadingResource);
    }

    /** Shows the state layout (inflating it the first time) and hides the others. */
    private View show(View view, int layoutResource) {
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(layoutResource, this, false);
            addView(view);
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(getChildAt(i) == view ? VISIBLE : GONE);
        }
        setVisibility(VISIBLE);
        return view;
    }
}
