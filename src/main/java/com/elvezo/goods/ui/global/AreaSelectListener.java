/*
 * Turns the three picker indices the user chose into province, city and district names on the
 * add-or-modify activity, then shows them in the area field. A level whose list, or whose sub-list
 * for the chosen parent, is empty falls back to an empty string.
 */
package com.elvezo.goods.ui.global;

import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;

class AreaSelectListener implements OptionsPickerView.OnOptionsSelectListener {
    final GlobalAddOrModifyActivity activity;

    AreaSelectListener(GlobalAddOrModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        activity.province = activity.provinces.size() > 0 ?
                activity.provinces.get(options1).getPickerViewText() : "";
        activity.city = activity.cities.size() > 0
                && activity.cities.get(options1).size() > 0 ?
                activity.cities.get(options1).get(option2).text : "";
        activity.area = activity.cities.size() > 0
                && activity.districts.get(options1).size() > 0
                && activity.districts.get(options1).get(option2).size() > 0 ?
                activity.districts.get(options1).get(option2).get(options3).text : "";
        // Parts are joined with no separator, so A, B and C show as ABC.
        String text = activity.province + activity.city + activity.area;
        activity.mTvChooseArea.setText(text);
    }
}
