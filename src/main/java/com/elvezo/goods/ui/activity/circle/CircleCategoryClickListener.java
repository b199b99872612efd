/*
 * Opens the category picker on the release screen. The soft keyboard is hidden first. A new
 * OptionsPickerView titled for category choice is then built over the activity's cateTitles.
 * CircleCategorySelectListener handles the choice.
 */
package com.elvezo.goods.ui.activity.circle;

import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;

class CircleCategoryClickListener implements View.OnClickListener {
    final CircleReleaseActivity activity;

    CircleCategoryClickListener(CircleReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideSoftKeyboard(v.getWindowToken());
        OptionsPickerView.Builder builder = new OptionsPickerView.Builder(activity, new CircleCategorySelectListener(this));
        builder.setTitleText("选择类目");
        // A new picker is built on every tap. cateTitles is passed to each new one.
        activity.categoryPicker = builder.build();
        // The picker lists cateTitles, so the index it reports back is used later as an index into
        // circleCates. The two lists must therefore keep the same order and length.
        activity.categoryPicker.setPicker(activity.cateTitles);
        activity.categoryPicker.show();
    }
}
