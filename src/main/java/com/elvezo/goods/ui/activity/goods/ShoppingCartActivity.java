/*
 * Shows the shopping cart as an expandable list, with a select-all box, a total price, an order
 * button and a delete button. initView and onResume both build a new ShoppingCarAdapter and
 * request the cart through ShopApi.getCartList. showCartList fills the adapter, expands every
 * group and resets the bottom bar to normal mode. The top-bar edit button, created in
 * getTitleText, switches the bottom bar between the total with the order button and the delete
 * button. Delete and order both act on cartBean.deleteIds() and do nothing while cartBean is null.
 */
package com.elvezo.goods.ui.activity.goods;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.adapter.ShoppingCarAdapter;
import com.elvezo.goods.ui.base.BaseTitleActivity;
import com.elvezo.goods.ui.bean.ShoppingCarBean;
import com.elvezo.goods.utils.DialogUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.List;

public class ShoppingCartActivity extends BaseTitleActivity implements ExpandableListView.OnGroupClickListener, CompoundButton.OnCheckedChangeListener, ShoppingCarAdapter.OnGoodsChangeListener {

    @BindView(R.id.elv_shopping_car)
    ExpandableListView elvShoppingCar;
    @BindView(R.id.cb_select_all)
    CheckBox cbSelectAll;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.btn_order)
    Button btnOrder;
    @BindView(R.id.btn_delete)
    Button btnDelete;

    private ShoppingCarAdapter shoppingCarAdapter;
    private Button editButton;

    /**
     * None of the methods here assign it, and deleteGoods and settlement return early while it is
     * null.
     */
    ShoppingCarBean cartBean = null;
    /**
     * Holds the confirmation dialog most recently opened by deleteGoods.
     */
    QMUIDialog confirmDialog = null;

    final void loadCart() {
        // Requests the cart list; this runs from initView and from every onResume.
        ShopApi.getCartList(new ShoppingCarLoadCallback(this, context));
    }

    private void setupListView() {
        // The adapter receives the select-all box and the total-price view directly. Each call
        // creates a new adapter and sets it on the list, replacing the previous one.
        shoppingCarAdapter = new ShoppingCarAdapter(context, cbSelectAll, tvTotalPrice);
        shoppingCarAdapter.setOnChangeCountListener(this);
        this.elvShoppingCar.setAdapter(shoppingCarAdapter);
        this.elvShoppingCar.setOnGroupClickListener(this);
    }

    @Override
    public String getTitleText() {
        // Adding the button here is a side effect of supplying the title. editButton is created
        // only here, so onEdit and showCartList rely on this having already run.
        editButton = topBar.addRightTextButton("编辑", R.id.topbar_shopping_cart_r1);
        editButton.setOnClickListener(this::onEdit);
        return "购物车";
    }

    @OnClick(R.id.btn_delete)
    public void deleteGoods(View view) {
        if (cartBean == null)
            return;

        // deleteIds() is read again inside the confirm callback, so the removal uses the selection
        // as it stands when the user confirms.
        if (cartBean.deleteIds().size() > 0) {
            confirmDialog = DialogUtils.showConfirmDialog(context, "确定要删除商品吗？", view1 -> {
                ShopApi.removeCartItems(cartBean.deleteIds(), new DeleteGoodsCallback(this, context));
            });
        } else {
            ToastUtils.showShort("请选择要删除的商品");
        }
    }

    /**
     * ExpandableListView分组行的点击事件
     * return true 屏蔽分组行的点击
     */
    @Override
    public boolean onGroupClick(ExpandableListView parent, View v,
                                int groupPosition, long id) {
        // Combined with showCartList expanding every group, consuming the click keeps all groups
        // open.
        return true;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Swaps the checkbox drawable between the select and unselect images and applies the
        // choice to every item through the adapter.
        if (isChecked) {
            cbSelectAll.setButtonDrawable(R.mipmap.select);
            shoppingCarAdapter.selectAll();
        } else {
            cbSelectAll.setButtonDrawable(R.mipmap.unselect);
            shoppingCarAdapter.deselectAll();
        }
    }

    public void onEdit(View view) {
        // The mode is read from the button's own label, so the trimmed text must match exactly. In
        // edit mode the total becomes INVISIBLE, which keeps its space, while the order button
        // becomes GONE and the delete button is shown.
        if (editButton.getText().toString().trim().equals("编辑")) {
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

    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the initView setup on every resume. It builds a new adapter and reloads the
        // cart each time.
        stateView.setEmptyResource(R.layout.view_shopping_cart_no_content);
        cbSelectAll.setOnCheckedChangeListener(this);
        setupListView();
        loadCart();
    }

    @OnClick(R.id.btn_order)
    public void settlement(View view) {
        if (cartBean == null)
            return;

        // Settlement submits the same id list that delete uses; if that list is empty, a prompt is
        // shown instead.
        if (cartBean.deleteIds().size() > 0) {
            ShopApi.submitCart(cartBean.deleteIds(), new SettlementCallback(this, context));
        } else {
            ToastUtils.showShort("请选择要结算的商品");
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, ShoppingCartActivity.class));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_shopping_cart;
    }

    @Override
    protected void initView(View view) {
        stateView.setEmptyResource(R.layout.view_shopping_cart_no_content);
        cbSelectAll.setOnCheckedChangeListener(this);
        setupListView();
        loadCart();
    }

    void showCartList(List<ShoppingCarBean.ListBean> lists) {
        // A null or empty list shows the empty layout set in initView, and the adapter keeps its
        // previous data.
        if (lists != null && lists.size() > 0) {
            stateView.showContent();

            // The group count is read after setShopList, so the expand loop below opens every
            // group of the new data.
            shoppingCarAdapter.setShopList(lists);

            // 默认展开列表
            for (int i = 0; i < shoppingCarAdapter.getGroupCount(); i++)
                elvShoppingCar.expandGroup(i);

            // Each successful load resets the screen to normal mode, even if edit mode was on
            // before.
            editButton.setText("编辑");
            editButton.setVisibility(View.VISIBLE);
            tvTotalPrice.setVisibility(View.VISIBLE);
            btnOrder.setVisibility(View.VISIBLE);
            btnDelete.setVisibility(View.GONE);
        } else {
            stateView.showEmpty();
        }
    }

    @Override
    public void onGoodsChanged(ShoppingCarBean.ListBean.GoodsBean bean) {
        // Each change reported by the adapter sends the goods id, bean.total and option_id to
        // ShopApi.getShare; nothing is updated locally here.
        ShopApi.getShare(bean.id, bean.total, bean.option_id, new IgnoreResultCallback(this, context));
    }
}
