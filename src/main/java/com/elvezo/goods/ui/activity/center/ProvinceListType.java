/*
 * Gson TypeToken subclass that captures the generic type List<ProvinceBean> for parsing the area
 * data, and keeps the activity.
 */
package com.elvezo.goods.ui.activity.center;

import com.google.gson.reflect.TypeToken;
import com.elvezo.goods.ui.bean.ProvinceBean;

import java.util.List;

/**
 * 区域选择
 **/
class ProvinceListType extends TypeToken<List<ProvinceBean>> {
    final AddOrModifyActivity activity;

    ProvinceListType(AddOrModifyActivity activity) {this.activity = activity;}
}
