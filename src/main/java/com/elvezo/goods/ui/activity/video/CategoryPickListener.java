/*
 * Applies a category picked in the options picker: it stores that entry's id as a string in
 * categoryId and shows its title as a tag.
 */
package com.elvezo.goods.ui.activity.video;

import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;

class CategoryPickListener implements OptionsPickerView.OnOptionsSelectListener {
    final CategoryClickListener clickListener;

    CategoryPickListener(CategoryClickListener categoryClickListener) {
        this.clickListener = categoryClickListener;
    }

    @Override // com.bigkoo.pickerview.OptionsPickerView.OnOptionsSelectListener
    public void onOptionsSelect(int options1, int option2, int options3, View view) {
        // Only the first wheel index is used, and it indexes cateList directly, which works
        // because selectedTags was filled in the same order.
        this.clickListener.activity.categoryId = String.valueOf(this.clickListener.activity.cateList.get(options1).getId());
        this.clickListener.activity.showTag(this.clickListener.activity.cateList.get(options1).getTitle());
    }
}
