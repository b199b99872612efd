// Stand-in for QMUI (com.qmuiteam:qmui 1.x), not served for the support library; only the members this app calls.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

/**
 * A bar with a centred title, buttons added from the left edge rightwards and from the right edge
 * leftwards.
 */
public class QMUITopBar extends RelativeLayout {
    private TextView mTitleView;
    private int mLeftLastViewId = View.NO_ID;
    private int mRightLastViewId = View.NO_ID;

    public QMUITopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The bar keeps its own height (56dp) unless its parent fixes one. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56,
                    getResources().getDisplayMetrics()), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public TextView setTitle(String title) {
        if (mTitleView == null) {
            mTitleView = new TextView(getContext());
            mTitleView.setGravity(Gravity.CENTER);
            mTitleView.setSingleLine(true);
            mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            addView(mTitleView, lp);
        }
        mTitleView.setText(title);
        return mTitleView;
    }

    public TextView setTitle(int resId) {
        return setTitle(getContext().getString(resId));
    }

    public QMUIAlphaImageButton addLeftBackImageButton() {
        return addLeftImageButton(android.support.v7.appcompat.R.drawable.abc_ic_ab_back_material,
                View.generateViewId());
    }

    public QMUIAlphaImageButton addLeftImageButton(int drawableResId, int viewId) {
        QMUIAlphaImageButton button = createImageButton(drawableResId, viewId);
        addLeftView(button);
        return button;
    }

    public QMUIAlphaImageButton addRightImageButton(int drawableResId, int viewId) {
        QMUIAlphaImageButton button = createImageButton(drawableResId, viewId);
        addRightView(button);
        return button;
    }

    public Button addLeftTextButton(String text, int viewId) {
        Button button = createTextButton(text, viewId);
        addLeftView(button);
        return button;
    }

    public Button addRightTextButton(String text, int viewId) {
        Button button = createTextButton(text, viewId);
        addRightView(button);
        return button;
    }

    public Button addRightTextButton(int stringResId, int viewId) {
        return addRightTextButton(getContext().getString(stringResId), viewId);
    }

    /** Removes every view added through the addRight… methods. */
    public void removeAllRightViews() {
        int id = mRightLastViewId;
        while (id != View.NO_ID) {
            View view = findViewById(id);
            if (view == null) {
                break;
            }
            id = ((LayoutParams) view.getLayoutParams()).getRule(RelativeLayout.LEFT_OF);
            id = id == 0 ? View.NO_ID : id;
            removeView(view);
        }
        mRightLastViewId = View.NO_ID;
    }

    private void addLeftView(View view) {
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        if (mLeftLastViewId == View.NO_ID) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        } else {
            lp.addRule(RelativeLayout.RIGHT_OF, mLeftLastViewId);
        }
        mLeftLastViewId = view.getId();
        addView(view, lp);
    }

    private void addRightView(View view) {
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        if (mRightLastViewId == View.NO_ID) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        } else {
            lp.addRule(RelativeLayout.LEFT_OF, mRightLastViewId);
        }
        mRightLastViewId = view.getId();
        addView(view, lp);
    }

    private QMUIAlphaImageButton createImageButton(int drawableResId, int viewId) {
        QMUIAlphaImageButton button = new QMUIAlphaImageButton(getContext());
        button.setBackgroundColor(0);
        button.setImageResource(drawableResId);
        button.setId(viewId);
        return button;
    }

    private Button createTextButton(String text, int viewId) {
        Button button = new Button(getContext());
        button.setBackgroundColor(0);
        button.setAllCaps(false);
        button.setText(text);
        button.setId(viewId);
        return button;
    }
}
