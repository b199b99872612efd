/*
 * Keeps the add-goods activity's selectedGoods list in step with the checkboxes in the goods list.
 * A checked box marks the bean and appends it to the list. An unchecked box clears the mark and
 * removes every entry whose id matches.
 */
package com.elvezo.goods.ui.activity.circle;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.GoodsBean;

class AddGoodItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final AddGoodActivity activity;

    AddGoodItemChildClickListener(AddGoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The bean is read from the adapter's data before the view id is checked, so any child
        // click needs a valid position.
        GoodsBean goods = (GoodsBean) adapter.getData().get(position);
        if (view.getId()
                == R.id.check) {
            // This reads the checkbox state after the click has toggled it, so true means the box
            // was just checked.
            if (((CheckBox) adapter.getViewByPosition(activity.good_list
                    , position, R.id.check)).isChecked()) {
                goods.isCheck = true;
                activity.selectedGoods.add(goods);
            } else {
                goods.isCheck = false;
                for (int i = 0; i < activity.selectedGoods.size(); i++) {
                    if (activity.selectedGoods.get(i).id.equals(goods.id)) {
                        activity.selectedGoods.remove(activity.selectedGoods.get(i));
                        // Removing an element shifts the later ones left, so the index is stepped
                        // back to test the element that moved into slot i. With ids [1,2,1],
                        // removing id 1 leaves [2,1] and i returns to 0; the scan then drops the
                        // second 1 and leaves [2].
                        i--;
                    }
                }
            }

        }
    }
}
