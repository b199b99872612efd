// Stand-in for Android-PickerView 3.x (com.contrarywind:Android-PickerView), not served for the
// support library; only the members this app calls.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog with up to three linked option columns (a second and third level follow the choice in
 * the level before). "确定" hands the three chosen indices to the listener.
 */
public class OptionsPickerView<T> {
    private final Builder builder;
    private final Dialog dialog;
    /**
     * The library draws scrolling wheels; this stub uses tappable ListViews instead. A tap sets
     * that column's index and resets every later column to 0 before the columns are filled again.
     */
    private final ListView[] columns = new ListView[3];
    private final int[] selected = new int[3];
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    OptionsPickerView(Builder builder) {
        this.builder = builder;
        Context context = builder.context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = barText(context, "取消");
        TextView title = barText(context, builder.titleText);
        TextView submit = barText(context, "确定");
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, -2, 1f));
        bar.addView(submit);
        root.addView(bar);
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < 3; i++) {
            final int column = i;
            columns[i] = new ListView(context);
            columns[i].setDivider(new ColorDrawable(builder.dividerColor));
            columns[i].setDividerHeight(1);
            columns[i].setOnItemClickListener((parent, view, position, id) -> {
                selected[column] = position;
                for (int next = column + 1; next < 3; next++) {
                    selected[next] = 0;
                }
                refresh();
            });
            row.addView(columns[i], new LinearLayout.LayoutParams(0, (int) (220 * context.getResources().getDisplayMetrics().density), 1f));
        }
        root.addView(row);
        // This stub always shows the picker in a plain Dialog. By default the library slides the
        // picker up inside the activity's content view and uses a dialog only when asked to.
        dialog = new Dialog(context);
        dialog.setContentView(root);
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            builder.listener.onOptionsSelect(selected[0], selected[1], selected[2], v);
        });
    }

    private static TextView barText(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setPadding(30, 30, 30, 30);
        return view;
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        refresh();
    }

    public void setSelectOptions(int option1) {
        selected[0] = option1;
        selected[1] = 0;
        selected[2] = 0;
        refresh();
    }

    public void show() {
        dialog.show();
    }

    private void refresh() {
        List<?> level2 = options2Items != null && selected[0] < options2Items.size() ? options2Items.get(selected[0]) : null;
        List<?> level3 = options3Items != null && selected[0] < options3Items.size()
                && selected[1] < options3Items.get(selected[0]).size() ? options3Items.get(selected[0]).get(selected[1]) : null;
        fill(0, options1Items);
        fill(1, level2);
        fill(2, level3);
    }

    private void fill(final int column, List<?> items) {
        columns[column].setVisibility(items == null ? View.GONE : View.VISIBLE);
        if (items == null) {
            return;
        }
        List<String> texts = new ArrayList<>();
        for (Object item : items) {
            texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
        }
        columns[column].setAdapter(new ArrayAdapter<String>(builder.context, android.R.layout.simple_list_item_1, texts) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setGravity(Gravity.CENTER);
                view.setTextSize(builder.contentTextSize);
                view.setTextColor(position == selected[column] ? builder.textColorCenter : Color.GRAY);
                return view;
            }
        });
        columns[column].setSelection(selected[column]);
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String titleText = "";
        private int dividerColor = 0xFFd5d5d5;
        private int textColorCenter = 0xFF2a2a2a;
        private int contentTextSize = 18;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public Builder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        public Builder setContentTextSize(int contentTextSize) {
            this.contentTextSize = contentTextSize;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
