/*
 * Drives a two-level shopping cart list, with shops as groups and their goods as children, each
 * level with a select icon. It also updates a select-all check box and a total price label, both
 * owned by the host screen. Selection is stored on the beans: click listeners change it and call
 * notifyDataSetChanged. Each getGroupView call then rederives the shop flag from its goods, the
 * select-all state from all goods, and the total from every selected item.
 */
package com.elvezo.goods.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.ShoppingCarBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ShoppingCarAdapter extends BaseExpandableListAdapter {
    /**
     * Set only through setShopList. Until then it is null, which getGroupCount reports as zero
     * groups and selectAll and deselectAll skip.
     */
    private List<ShoppingCarBean.ListBean> shopList;
    /**
     * The adapter only swaps this box's button drawable to mirror whether every item is selected.
     */
    private CheckBox checkAllBox;
    private TextView totalText;
    /**
     * This is a field rather than a local. If no shop has any goods, the loop in getGroupView
     * never assigns it and the previous value stands.
     */
    private boolean allGoodsSelected = false;
    private double totalPrice;
    Context context;

    public ShoppingCarAdapter(Context context, CheckBox checkBox, TextView total) {
        this.context = context;
        checkAllBox = checkBox;
        totalText = total;
    }

    //第几组的第几个条目
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return shopList.get(groupPosition).goods.get(childPosition);
    }

    //设置二级列表每个条目的id
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which is why hasStableIds returns false.
        return childPosition;
    }

    /**
     * @param groupPosition 第几组
     * @param childPosition 第几个
     * @param isLastChild   是否最后一个
     * @param convertView   刷新的布景view
     * @param parent        父容器
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        View view;
        if (convertView == null) {
            view = View.inflate(context, R.layout.item_shopping_car_child, null);
            holder = new ChildViewHolder(view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ChildViewHolder) view.getTag();
        }
        ShoppingCarBean.ListBean listBean = shopList.get(groupPosition);
        final ShoppingCarBean.ListBean.GoodsBean goodsBean = listBean.goods.get(childPosition);
        Glide.with(context).load(goodsBean.thumb).into(holder.ivPhoto);
        holder.tvName.setText(goodsBean.getSimplifySpanTitle());
        holder.tvOptiontitle.setText(goodsBean.getOptiontitle());
        // marketprice and total are strings here, and getGroupView parses them as doubles when
        // summing.
        holder.tvPriceValue.setText(goodsBean.marketprice);
        holder.tvEditBuyNumber.setText(goodsBean.total);

        // A new listener is created on each bind so that it holds the current bean; a recycled
        // view never acts on the item it showed before.
        holder.ll.setOnClickListener(new GoodsItemClickListener(this, goodsBean));

        boolean isSelected = goodsBean.getSelectedGoods();
        holder.ivSelect.setImageResource(isSelected ? R.mipmap.select : R.mipmap.unselect);// 显示适配器中的goods是不是被选中

        // The listener receives the selection state captured at bind time along with the bean.
        holder.ivSelect.setOnClickListener(new SelectGoodsClickListener(this, goodsBean, isSelected));
        holder.ivEditAdd.setOnClickListener(new IncreaseCountClickListener(this, goodsBean));
        holder.ivEditSubtract.setOnClickListener(new DecreaseCountClickListener(this, goodsBean));
        return view;
    }

    //每个一级条目下二级条目的数量
    @Override
    public int getChildrenCount(int groupPosition) {
        // A null or empty goods list gives the shop no child rows.
        if (shopList.get(groupPosition).goods == null || shopList.get(groupPosition).goods.size() <= 0) {
            return 0;
        } else {
            return shopList.get(groupPosition).goods.size();
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return shopList.get(groupPosition);
    }

    public void setOnChangeCountListener(
            OnGoodsChangeListener listener) {
        changeCountListener = listener;
    }

    /**
     * 根据商品数量变化刷新处理订单要数
     */
    public interface OnGoodsChangeListener {
        void onGoodsChanged(ShoppingCarBean.ListBean.GoodsBean goodsBean);
    }

    OnGoodsChangeListener changeCountListener;

    //一级条目的数量
    @Override
    public int getGroupCount() {
        if (shopList == null || shopList.size() <= 0) {
            return 0;
        } else {
            return shopList.size();
        }
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        View view;
        if (convertView == null) {
            view = View.inflate(context, R.layout.item_shopping_car_group, null);
            holder = new GroupViewHolder(view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (GroupViewHolder) view.getTag();
        }
        ShoppingCarBean.ListBean listBean = shopList.get(groupPosition);
        holder.tvStoreName.setText(listBean.shopname);
        // Derives the shop flag from its goods: it is true only when every item is selected, and
        // the loop stops at the first unselected one. For example, [selected, unselected] sets
        // true and then false. A shop with no goods keeps its previous flag because the loop never
        // runs.
        for (int i = 0; i < listBean.goods.size(); i++) {
            if (listBean.goods.get(i).getSelectedGoods()) {
                listBean.setSelectedShop(true);
            } else {
                listBean.setSelectedShop(false);
                break;
            }
        }
        boolean isSelected = listBean.getSelectedShop();
        holder.ivSelect.setImageResource(isSelected ? R.mipmap.select : R.mipmap.unselect);
        // Captured after the loop above, so a tap flips the derived state.
        holder.ll.setOnClickListener(new ShopSelectClickListener(this, listBean, isSelected));
        // Recomputed across the whole cart on every group bind, so the check box stays current
        // whichever group redraws. The labelled break leaves both loops at the first unselected
        // item. For example, shops [[selected], [unselected, selected]] end false. Empty goods
        // lists are passed over without touching the flag.
        existUnSelectedGoods:
        for (int i = 0; i < shopList.size(); i++) { //默认全选，一个没选就是没选，false
            List<ShoppingCarBean.ListBean.GoodsBean> goodsBean = shopList.get(i).goods;
            for (int j = 0; j < goodsBean.size(); j++) {
                if (!goodsBean.get(j).getSelectedGoods()) {
                    allGoodsSelected = false;
                    break existUnSelectedGoods;
                } else {
                    allGoodsSelected = true;
                }
            }
        }

        if (allGoodsSelected) {
            checkAllBox.setButtonDrawable(R.mipmap.select);
        } else {
            checkAllBox.setButtonDrawable(R.mipmap.unselect);
        }

        // The total is rebuilt from nothing across every shop, and each selected item adds total ×
        // marketprice. For example, 2 items at "12.50" plus 1 at "3" gives ¥28.00. With nothing
        // selected the label stays at ¥0.00. A non-numeric string makes Double.parseDouble throw
        // NumberFormatException, which is not caught here.
        totalPrice = 0;
        totalText.setText("合计：¥0.00");
        for (int i = 0; i < shopList.size(); i++) { //合计
            List<ShoppingCarBean.ListBean.GoodsBean> goodsBean = shopList.get(i).goods;
            for (int j = 0; j < goodsBean.size(); j++) {
                ShoppingCarBean.ListBean.GoodsBean childrenBean = goodsBean.get(j);
                if (childrenBean.getSelectedGoods()) {
                    double total = Double.parseDouble(childrenBean.total);
                    double marketprice = Double.parseDouble(childrenBean.marketprice);
                    double singlePrice = total * marketprice;
                    totalPrice += singlePrice;
                    DecimalFormat df = new DecimalFormat("0.00");
                    // The label is rewritten after each selected item, so it ends holding the full
                    // sum.
                    totalText.setText("合计：¥" + df.format(totalPrice));
                }
            }
        }
        return view;
    }

    public void setShopList(List<ShoppingCarBean.ListBean> shopList) {
        // A null list is replaced with an empty one, so later loops can iterate without a null
        // check.
        this.shopList = shopList == null ? new ArrayList<>() : shopList;
        notifyDataSetChanged();
    }

    //将所有的子节点全部设为未选中
    public void deselectAll() {
        // Returns with no effect before setShopList has run. Otherwise it clears every item's flag
        // and redraws, and getGroupView then rederives the shop flags, check box and total from
        // the items.
        if (shopList == null) return;
        for (int i = 0; i < shopList.size(); i++) {
            List<ShoppingCarBean.ListBean.GoodsBean> childs = shopList.get(i).goods;
            for (int j = 0; j < childs.size(); j++) {
                childs.get(j).setSelectedGoods(false);
            }
        }
        notifyDataSetChanged();
    }

    //将所有的子节点全部设为选中
    public void selectAll() {
        // Mirrors deselectAll, setting every item's flag to true before the redraw.
        if (shopList == null) return;
        for (int i = 0; i < shopList.size(); i++) {
            List<ShoppingCarBean.ListBean.GoodsBean> childs = shopList.get(i).goods;
            for (int j = 0; j < childs.size(); j++) {
                childs.get(j).setSelectedGoods(true);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children report as not selectable, so row taps are handled only by the listeners set in
        // getChildView.
        return false;
    }


    /**
     * ButterKnife.bind fills these holders through the _ViewBinding classes. The fields are left
     * non-private so those classes can assign them.
     */
    static class GroupViewHolder {
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.tv_store_name)
        TextView tvStoreName;
        @BindView(R.id.ll)
        LinearLayout ll;
        GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ChildViewHolder {
        @BindView(R.id.ll)
        LinearLayout ll;
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.iv_photo)
        ImageView ivPhoto;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_optiontitle)
        TextView tvOptiontitle;
        @BindView(R.id.tv_price_value)
        TextView tvPriceValue;
        @BindView(R.id.tv_edit_buy_number)
        TextView tvEditBuyNumber;
        @BindView(R.id.iv_edit_add)
        ImageView ivEditAdd;
        @BindView(R.id.iv_edit_subtract)
        ImageView ivEditSubtract;

        ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
