/*
 * Shows the shopping cart as a list with a select-all box, a total price label, and order and
 * delete buttons. The top bar gets a text button that switches the bottom bar between ordering and
 * deleting. Quantity changes, deletion and settlement each go to ShopApi, with callbacks that take
 * this fragment. cartBean holds the loaded cart and is the source of the ids to delete or settle;
 * the delete and order actions do nothing while it is null.
 */
package com.elvezo.goods.ui.global;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.base.CommonListFragment;
import com.elvezo.goods.ui.global.adapter.GlobalCartAdapter;
import com.elvezo.goods.ui.global.bean.GlobalCartBean;
import com.elvezo.goods.utils.DialogUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

public class GlobalHomeFragmentV3 extends CommonListFragment<GlobalCartBean.ListBean> implements
        GlobalCartAdapter.OnChangeCountListener,
        CompoundButton.OnCheckedChangeListener{
    private GlobalHomeActvity activity;
    /**
     * Null until the cart is loaded; deleteGoods and settlement return early while it is null.
     */
    GlobalCartBean cartBean;
    GlobalCartAdapter cartAdapter;
    /**
     * Holds the last confirm dialog shown by deleteGoods.
     */
    QMUIDialog dialog = null;
    private Button editButton;

    @BindView(R.id.cb_select_all)
    CheckBox cbSelectAll;

    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;

    @BindView(R.id.btn_order)
    Button btnOrder;

    @BindView(R.id.btn_delete)
    Button btnDelete;

    @Override
    protected void loadData() {
        activity.initTopBar().removeAllRightViews();
        // Recreated on each load because the top bar's right views were just cleared; onEditClick
        // reads this field.
        editButton = activity.initTopBar().addRightTextButton("编辑", R.id.topbar_shopping_cart_r1);
        editButton.setOnClickListener(this::onEditClick);
    }

    @Override
    public BaseQuickAdapter<GlobalCartBean.ListBean, BaseViewHolder> createAdapter() {
        // The adapter gets the bound checkbox and price label, so the view binding must have run
        // before this call.
        cartAdapter = new GlobalCartAdapter(cbSelectAll, tvTotalPrice);
        cartAdapter.setOnChangeCountListener(this);
        return cartAdapter;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    public void onEditClick(View view){
        // The mode is read from the button text, so the two labels here and in onEditClick must
        // match exactly. One label shows the total and order button; the other shows the delete
        // button.
        String btnTxt = editButton.getText().toString().trim();
        if (btnTxt.equals("编辑")){
            editButton.setText("完成");
            tvTotalPrice.setVisibility(View.INVISIBLE);
            btnOrder.setVisibility(View.GONE);
            btnDelete.setVisibility(View.VISIBLE);
        } else {
            editButton.setText("编辑");
            tvTotalPrice.setVisibility(View.VISIBLE);
            btnOrder.setVisibility(View.VISIBLE);
            btnDelete.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btn_delete)
    public void deleteGoods(View view){
        if (cartBean == null) return;
        // The ids are read again inside the confirm lambda, so the request uses the selection as
        // it is when the user confirms, not as it was when the dialog opened.
        if (cartBean.deleteIds().size() > 0){
            dialog = DialogUtils.showConfirmDialog(getContext(), "确定要删除商品吗？", view1 -> {
                ShopApi.removeCart(cartBean.deleteIds(), new HomeRefreshCallback(this, getContext()));
            });
        } else {
            ToastUtils.showShort("请选择要删除的商品");
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Updates the cart's select-all value, the checkbox icon and every row's selection
        // together.
        if (isChecked) {
            if (cartBean != null) cartBean.setIscheckall(1);
            cbSelectAll.setButtonDrawable(R.mipmap.select);
            cartAdapter.selectAll();
        } else {
            if (cartBean != null) cartBean.setIscheckall(0);
            cbSelectAll.setButtonDrawable(R.mipmap.unselect);
            cartAdapter.deselectAll();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Put the edit button back with its first label, because it was cleared while another page
        // was shown.
        if (!hidden){
            activity.initTopBar().removeAllRightViews();
            editButton = activity.initTopBar().addRightTextButton("编辑", R.id.topbar_shopping_cart_r1);
            editButton.setOnClickListener(this::onEditClick);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        GlobalCartBean.ListBean bean = (GlobalCartBean.ListBean) adapter.getItem(position);
        // Uses the goods id, not the cart row id, to open the purchase page.
        if (bean != null) GlobalPurchaseActivity.start(getContext(), bean.goodsid);
    }

    @OnClick(R.id.btn_order)
    public void settlement(View view){
        if (cartBean == null) return;
        // settlementIds returns a string; an empty or null string means nothing is selected.
        if (!TextUtils.isEmpty(cartBean.settlementIds())){
            ShopApi.submitCart(cartBean.settlementIds(), new HomeOrderConfirmCallback(this, getContext()));
        } else {
            ToastUtils.showShort("请选择要结算的商品");
        }
    }

    public void setTotalPrice(String price){
        tvTotalPrice.setText("合计："+"¥"+price);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_global_home_v3;
    }

    @Override
    public void onCountChanged(GlobalCartBean.ListBean listBean) {
        // Sends the row's id and new total on every count change; the response goes to an empty
        // callback.
        ShopApi.updateCart(listBean.id, listBean.total, new GlobalHomeEmptyCallback(this, getContext()));
    }

    @Override
    protected void onContextAttached(Context context) {
        super.onContextAttached(context);
        activity = (GlobalHomeActvity) context;
    }

    @Override
    public void loadData(boolean scrollToBottom) {
        // The whole cart is fetched on every load, with no page argument.
        ShopApi.getMallCartList(new GlobalCartCallback(this, getContext()));
    }

    @Override
    protected void bindListeners(RecyclerView recyclerView, BaseQuickAdapter<GlobalCartBean.ListBean, BaseViewHolder> adapter) {
        super.bindListeners(recyclerView, adapter);
        // Pull-to-refresh is turned off for the cart.
        mSwipeRefreshLayout.setEnabled(false);
        cbSelectAll.setOnCheckedChangeListener(this);
    }
}
