/*
 * Builds the three-level province, city and district lists for the area picker from parsed
 * ProvinceBean data. onNext appends to the activity's provinces, cities and areas lists in
 * parallel, so index i in each refers to the same province. Inside cities and areas, index j
 * refers to the same city. onCompleted hides the soft keyboard, hands all three lists to the
 * picker and shows it.
 */
package com.elvezo.goods.ui.activity.center;

import com.blankj.utilcode.util.KeyboardUtils;
import com.elvezo.goods.ui.bean.ProvinceBean;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

/**
 * 区域选择：填充省、市、区三级数据，完成后交给选择器
 */
class ProvinceSubscriber implements Observer<List<ProvinceBean>> {
    final AddOrModifyActivity activity;

    ProvinceSubscriber(AddOrModifyActivity activity) {this.activity = activity;}

    @Override
    public void onNext(List<ProvinceBean> provinceBeans) {
        // New entries are appended to whatever the lists already hold, so they must start empty
        // for the three levels to line up by index.
        activity.provinces.addAll(provinceBeans);
        // 遍历省份
        for (int i = 0; i < provinceBeans.size(); i++) {
            ArrayList children = new ArrayList<>();
            ArrayList areaBean = new ArrayList<>();
            // 遍历每个省份的市
            for (int j = 0; j < provinceBeans.get(i).children.size(); j++) {
                ProvinceBean.ChildrenBeanX city = provinceBeans.get(i).children.get(j);
                children.add(city);
                // Each city gets its own copy of its district list. For two provinces with three
                // cities each, cities and areas each gain two entries of three items.
                ArrayList city_AreaList = new ArrayList<>();
                city_AreaList.addAll(city.children);
                areaBean.add(city_AreaList);
            }
            activity.cities.add(children);
            activity.areas.add(areaBean);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onCompleted() {
        if (KeyboardUtils.isSoftInputVisible(activity)) {
            KeyboardUtils.hideSoftInput(activity);
        }

        // Without a picker, the lists stay filled but nothing is shown.
        if (activity.pickerView == null) {
            return;
        }
        activity.pickerView.setPicker(activity.provinces, activity.cities, activity.areas);
        activity.pickerView.show();
    }
}
