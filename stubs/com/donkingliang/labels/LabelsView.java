// Stand-in for LabelsView (com.donkingliang.labels), not served for the support library; only the
// members this app calls.
package com.donkingliang.labels;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.design.internal.FlowLayout;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import java.util.List;

/**
 * Lays its labels out in wrapping rows, one TextView per item. A click selects that label alone
 * (a second click on it clears it) and tells the select-change listener of each label that
 * changed, then the click listener.
 */
public class LabelsView extends FlowLayout {

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    private OnLabelClickListener clickListener;
    private OnLabelSelectChangeListener selectChangeListener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Spacing is fixed at 8dp, and the label padding, colours and border below are fixed too.
        // The library reads these from its XML attributes.
        int space = dp(8);
        setItemSpacing(space);
        setLineSpacing(space);
    }

    public void setLabels(List<String> labels) {
        setLabels(labels, (label, position, data) -> data);
    }

    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        removeAllViews();
        if (labels == null) return;
        for (int i = 0; i < labels.size(); i++) {
            final TextView label = new TextView(getContext());
            final int position = i;
            label.setTag(labels.get(i));
            label.setText(provider.getLabelText(label, i, labels.get(i)));
            label.setPadding(dp(10), dp(5), dp(10), dp(5));
            label.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                    new int[]{Color.parseColor("#FF5000"), Color.parseColor("#333333")}));
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(dp(4));
            background.setStroke(1, Color.parseColor("#DDDDDD"));
            label.setBackground(background);
            label.setOnClickListener(v -> {
                // Clicks here always act as a single select. In the library, what a click selects
                // depends on the select type set with setSelectType.
                boolean select = !label.isSelected();
                for (int j = 0; j < getChildCount(); j++) {
                    if (j != position) select((TextView) getChildAt(j), j, false);
                }
                select(label, position, select);
                if (clickListener != null) clickListener.onLabelClick(label, label.getTag(), position);
            });
            addView(label);
        }
    }

    public void setSelects(int... positions) {
        for (int j = 0; j < getChildCount(); j++) {
            boolean select = false;
            for (int position : positions) select |= position == j;
            select((TextView) getChildAt(j), j, select);
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        clickListener = listener;
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        selectChangeListener = listener;
    }

    private void select(TextView label, int position, boolean select) {
        if (label.isSelected() == select) return;
        label.setSelected(select);
        if (selectChangeListener != null) {
            selectChangeListener.onLabelSelectChange(label, label.getTag(), select, position);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
