/*
 * Rx observer that turns the province tree into the three parallel lists the area picker expects,
 * then shows the picker. onNext appends to activity.provinces, cities and districts; onCompleted
 * hides the soft keyboard and hands those lists to areaPicker if it exists.
 */
package com.elvezo.goods.ui.global;

import com.blankj.utilcode.util.KeyboardUtils;
import com.elvezo.goods.ui.bean.ProvinceBean;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

class ProvinceListObserver implements Observer<List<ProvinceBean>>{

    final GlobalAddOrModifyActivity activity;

    ProvinceListObserver(GlobalAddOrModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        if (KeyboardUtils.isSoftInputVisible(this.activity)) {
            KeyboardUtils.hideSoftInput(this.activity);
        }
        if (this.activity.areaPicker != null) {
            this.activity.areaPicker.setPicker(this.activity.provinces, this.activity.cities, this.activity.districts);
            this.activity.areaPicker.show();
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(List<ProvinceBean> data) {
        // Index i in cities and districts matches province i. For example, a first province with 3
        // cities yields a cities.get(0) of size 3 and a districts.get(0) holding 3 district lists.
        // Each onNext appends, so a second emission adds rows after the first.
        this.activity.provinces.addAll(data);
        for (int i = 0; i < data.size(); i++) {
            ArrayList<ProvinceBean.ChildrenBeanX> oneList = new ArrayList<>();
            ArrayList<ArrayList<ProvinceBean.ChildrenBeanX.ChildrenBean>> towList = new ArrayList<>();
            for (int j = 0; j < data.get(i).children.size(); j++) {
                ProvinceBean.ChildrenBeanX childBeanX = data.get(i).children.get(j);
                oneList.add(childBeanX);
                ArrayList<ProvinceBean.ChildrenBeanX.ChildrenBean> childs = new ArrayList<>();
                childs.addAll(childBeanX.children);
                towList.add(childs);
            }
            this.activity.cities.add(oneList);
            this.activity.districts.add(towList);
        }
    }
}
