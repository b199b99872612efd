/*
 * Turns the three wheel indexes from the area picker into province, city and area names stored on
 * AddOrModifyActivity, and shows the joined names in mTvChooseArea.
 */
package com.elvezo.goods.ui.activity.center;

import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.elvezo.goods.ui.bean.ProvinceBean;

import java.util.ArrayList;

class AreaPickerListener implements OptionsPickerView.OnOptionsSelectListener {
  final AddOrModifyActivity activity;

  AreaPickerListener(AddOrModifyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onOptionsSelect(int options1, int options2, int options3, View view) {
    activity.province = activity.provinces.size() > 0 ? ((ProvinceBean) activity.provinces.get(options1)).getPickerViewText() : "";
    // Each level falls back to "" when its list at the chosen index is empty, so a province with
    // no cities gives an empty city.
    activity.city = (activity.cities.size() > 0 && ((ArrayList) activity.cities.get(options1)).size() > 0) ? ((ProvinceBean.ChildrenBeanX) ((ArrayList) activity.cities.get(options1)).get(options2)).text : "";
    activity.area = (activity.cities.size() > 0 && ((ArrayList) activity.areas.get(options1)).size() > 0 && ((ArrayList) ((ArrayList) activity.areas.get(options1)).get(options2)).size() > 0) ? ((ProvinceBean.ChildrenBeanX.ChildrenBean) ((ArrayList) ((ArrayList) activity.areas.get(options1)).get(options2)).get(options3)).text : "";
    // Names are joined with no separator, so "A" + "B" + "" gives "AB".
    String tx = activity.province + activity.city + activity.area;
    activity.mTvChooseArea.setText(tx);
  }
}
