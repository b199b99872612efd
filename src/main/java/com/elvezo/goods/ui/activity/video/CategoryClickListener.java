/*
 * Opens a single-column category picker on each tap, built fresh from the titles already loaded
 * into selectedTags; CategoryPickListener handles the chosen row.
 */
package com.elvezo.goods.ui.activity.video;

import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;

class CategoryClickListener implements View.OnClickListener {
    final VideoReleaseActivity activity;

    CategoryClickListener(VideoReleaseActivity videoReleaseActivity) {
        this.activity = videoReleaseActivity;
    }

    public void onClick(View view) {
        // The keyboard is hidden first so that it does not cover the picker.
        this.activity.hideSoftKeyboard(view.getWindowToken());
        this.activity.pickerView = new OptionsPickerView.Builder(this.activity, new CategoryPickListener(this)).setTitleText("选择类目").build();
        this.activity.pickerView.setPicker(this.activity.selectedTags);
        this.activity.pickerView.show();
    }
}
