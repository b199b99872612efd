/*
 * Binds goods rows showing name, price, old price, brokerage, thumbnail and a checkbox, and offers
 * a title filter over the list. A row's checkbox is ticked when its goods id matches an entry in
 * the list given to setSelectedGoods, and taps on the checkbox reach the adapter's child click
 * listener. getFilter captures the adapter's current data list the first time it is called, and
 * each later filtering pass searches that captured list. publishResults makes the matches the
 * adapter's data and hands them to the filter listener when one is set.
 */
package com.elvezo.goods.ui.adapter;

import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.GoodsBean;

import java.util.ArrayList;
import java.util.List;

public class GoodsListAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> implements Filterable {

    /**
     * Searched by id in convert. setSelectedGoods replaces it with the caller's list, so later
     * changes the caller makes to that list show up on the next bind.
     */
    private List<GoodsBean> selectedGoods = new ArrayList<>();
    private List<GoodsBean> filteredGoods = new ArrayList<>();

    private GoodsFilter goodsFilter = null;
    private DataFilterListener filterListener = null;

    public GoodsListAdapter() {
        super(R.layout.item_good_list, null);
    }

    @Override
    public Filter getFilter() {
        // The filter is built once. Its base list is the list getData() returned on this first
        // call, so a list installed later by other code is never searched.
        if (goodsFilter == null) {
            filteredGoods = getData();
            goodsFilter = new GoodsFilter(filteredGoods);
        }
        return goodsFilter;
    }

    public void setSelectedGoods(List<GoodsBean> selectedGoods) {
        this.selectedGoods = selectedGoods;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        helper.setText(R.id.tv_good_name, item.title)
                .setText(R.id.tv_good_price, item.marketprice)
                .setText(R.id.tv_brokerage, item.brokerage)
                .setText(R.id.tv_good_old_price, item.productprice)
                .addOnClickListener(R.id.check);

        CheckBox check = helper.getView(R.id.check);
        // The checkbox is reset first because view holders are recycled. Without the reset, a row
        // could keep the tick of the goods it showed before.
        check.setChecked(false);
        for (int i = 0; i < selectedGoods.size(); i++) {
            if (item.id.equals(selectedGoods.get(i).id)) {
                check.setChecked(true);
            }
        }

        Glide.with(mContext).load(item.thumb).into((AppCompatImageView) helper.getView(R.id.iv_good));
    }

    class GoodsFilter extends Filter {

        private List<GoodsBean> data = new ArrayList<>();

        public GoodsFilter(List<GoodsBean> data) {
            this.data = data;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults resultValue = new FilterResults();
            // A null or empty constraint returns the captured list itself, which restores the full
            // set.
            if (TextUtils.isEmpty(constraint)) {
                resultValue.values = data;
                resultValue.count = data.size();
            } else {
                List<GoodsBean> filterResultsData = new ArrayList<>();
                for (GoodsBean itemData : data) {
                    // The match is a case-insensitive substring test on trimmed text. For example,
                    // the constraint " Tea " matches the title "Green tea".
                    if (itemData.title.trim().toLowerCase()
                            .contains(constraint.toString().trim().toLowerCase())) {
                        filterResultsData.add(itemData);
                    }
                }
                resultValue.values = filterResultsData;
                resultValue.count = filterResultsData.size();
            }
            return resultValue;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            filteredGoods = (List<GoodsBean>) results.values;

            if (filterListener != null) {
                filterListener.onDataFiltered(filteredGoods);
            }

            // Setting the new data swaps in the match list. The captured base list in the filter
            // stays untouched, so a wider search can still find items dropped by an earlier one.
            setNewData(filteredGoods);
            notifyDataSetChanged();
        }
    }

    public interface DataFilterListener {
        void onDataFiltered(List<GoodsBean> filteredData);
    }
}
