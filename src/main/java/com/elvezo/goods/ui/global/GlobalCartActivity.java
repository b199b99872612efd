/*
 * Shows the shopping cart as a list on top of CommonListActivity and offers two modes, checkout
 * and delete. The title bar's edit button switches modes by changing its own label, which toggles
 * the total, the order button and the delete button. loadData fetches the whole cart through
 * GlobalCartLoadCallback. Deleting and checking out both need cartBean, and both return early
 * while it is null. The select-all checkbox writes a flag into cartBean and selects or deselects
 * all rows in the adapter. Quantity changes reported by the adapter are sent to the server one
 * item at a time.
 */
package com.elvezo.goods.ui.global;

import android.content.Context;
import android.content.Intent;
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
import com.elvezo.goods.ui.base.CommonListActivity;
import com.elvezo.goods.ui.global.adapter.GlobalCartAdapter;
import com.elvezo.goods.ui.global.bean.GlobalCartBean;
import com.elvezo.goods.utils.DialogUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

public class GlobalCartActivity extends CommonListActivity<GlobalCartBean.ListBean> implements GlobalCartAdapter.OnChangeCountListener, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.btn_order)
    Button btnOrder;
    @BindView(R.id.btn_delete)
    Button btnDelete;
    @BindView(R.id.cb_select_all)
    CheckBox cbSelectAll;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    private Button editButton;
    /**
     * Null until set from outside the code here, and the delete and checkout actions return early
     * while it is null.
     */
    GlobalCartBean cartBean;
    /**
     * Created in createAdapter and used by onCheckedChanged to select or deselect rows.
     */
    GlobalCartAdapter cartAdapter;

    QMUIDialog dialog = null;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_global_cart;
    }

    @Override
    public String getTitleText() {
        // The edit button is created here as a side effect, so editButton stays null until the
        // title has been requested.
        editButton = topBar.addRightTextButton("编辑", R.id.topbar_shopping_cart_r1);
        editButton.setOnClickListener(this::onEdit);
        return "购物车";
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @OnClick(R.id.btn_delete)
    public void deleteGoods(View view) {
        if (cartBean == null)
            return;
        // deleteIds is called again inside the confirm lambda, so the ids sent are the ones
        // selected when the user confirms.
        if (cartBean.deleteIds().size() > 0) {
            dialog = DialogUtils.showConfirmDialog(context, "确定要删除商品吗？", v -> ShopApi.removeCart(cartBean.deleteIds(), new GlobalCartRefreshCallback(this, context)));
        } else
            ToastUtils.showShort("请选择要删除的商品");
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking sets the cart flag to 1 and shows the selected icon, and unchecking sets it to
        // 0 and shows the unselected icon. The flag is skipped while cartBean is null, but the
        // icon and the adapter still change.
        if (isChecked) {
            if (cartBean != null)
                cartBean.setIscheckall(1);
            cbSelectAll.setButtonDrawable(R.mipmap.select);
            cartAdapter.selectAll();
        } else {
            if (cartBean != null)
                cartBean.setIscheckall(0);
            cbSelectAll.setButtonDrawable(R.mipmap.unselect);
            cartAdapter.deselectAll();
        }
    }

    public void onEdit(View v) {
        // The button label doubles as the mode state. "编辑" means checkout mode is showing, so a
        // tap switches to delete mode.
        if (editButton.getText().toString().trim().equals("编辑")) {
            editButton.setText("完成");
            // INVISIBLE keeps the room the total takes in the layout, while the buttons use GONE
            // and give their room up.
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

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A click on any child view opens the purchase page for that row's goodsid. A null item is
        // ignored.
        GlobalCartBean.ListBean bean = (GlobalCartBean.ListBean) adapter.getItem(position);
        if (bean != null) {
            GlobalPurchaseActivity.start(context, bean.goodsid);
        }
    }

    @OnClick(R.id.btn_order)
    public void settlement(View view) {
        if (cartBean == null)
            return;
        // An empty or null id string means nothing is selected, and a toast is shown instead of a
        // request.
        if (!TextUtils.isEmpty(cartBean.settlementIds())) {
            ShopApi.submitCart(cartBean.settlementIds(), new GlobalCartCheckoutCallback(this, context));
        } else
            ToastUtils.showShort("请选择要结算的商品");
    }

    @Override
    public GlobalCartAdapter createAdapter() {
        // The adapter gets the select-all checkbox and the total view so that it can update them
        // itself.
        cartAdapter = new GlobalCartAdapter(cbSelectAll, tvTotalPrice);
        cartAdapter.setOnChangeCountListener(this);
        return cartAdapter;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, GlobalCartActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void loadData(boolean isRefresh) {
        // isRefresh is ignored, and the whole cart is always fetched again.
        ShopApi.getMallCartList(new GlobalCartLoadCallback(this, context));
    }

    @Override
    protected void bindListeners(RecyclerView recyclerView, final BaseQuickAdapter<GlobalCartBean.ListBean, BaseViewHolder> adapter) {
        super.bindListeners(recyclerView, adapter);
        // Pull-to-refresh is turned off after the base class has set up its listeners, and the
        // select-all listener is attached here.
        mSwipeRefreshLayout.setEnabled(false);
        cbSelectAll.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCountChanged(GlobalCartBean.ListBean item) {
        // Sends the row id and its new quantity total each time one item changes.
        ShopApi.updateCart(item.id, item.total, new GlobalCartEmptyCallback(this, context));
    }

    public void setTotalPrice(String price) {
        // The price string is appended unchanged. For example, "12.50" is shown as 合计：¥12.50.
        tvTotalPrice.setText("合计：¥" + price);
    }
}
