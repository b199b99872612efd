/*
 * Applies a category chosen in the picker to the release screen. Only the first-column index is
 * used, and it picks an entry from circleCates. That entry decides whether the parameter panel is
 * shown, and it sets categoryId and adds its title as a tag.
 */
package com.elvezo.goods.ui.activity.circle;

import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;

class CircleCategorySelectListener implements OptionsPickerView.OnOptionsSelectListener {
    final CircleCategoryClickListener holder;

    CircleCategorySelectListener(CircleCategoryClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        // If the category has at least one spec, the parameter panel is shown and built from those
        // specs. With an empty spec list the panel is hidden, so specs from an earlier choice do
        // not stay on screen.
        if (holder.activity.circleCates.
                get(options1).getSpec().size() > 0) {
            holder.activity.cl_parameter.setVisibility(View.VISIBLE);
            holder.activity.setupParameters(holder.activity.circleCates.
                    get(options1).getSpec());
        } else {
            holder.activity.cl_parameter.setVisibility(View.GONE);
        }
        // The category id is kept as a string; for example, an id of 12 becomes "12".
        holder.activity.categoryId = String.valueOf(holder.activity.circleCates.
                get(options1).getId());
        holder.activity.addTag(holder.activity.circleCates.
                get(options1).getTitle());
    }
}
