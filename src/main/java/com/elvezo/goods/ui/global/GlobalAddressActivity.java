/*
 * Lists the user's shipping addresses, loaded page by page through ShopApi.getMallAddresses. The
 * "添加" button and each item's edit control open GlobalAddOrModifyActivity with request 10003, and
 * a successful result refreshes the list. When the screen was opened with startWithTag, tapping an
 * item returns that address to the caller and closes the screen.
 */
package com.elvezo.goods.ui.global;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.base.CommonListActivity;
import com.elvezo.goods.ui.bean.AddressBean;
import com.elvezo.goods.widget.CustomItemDecoration;

import java.io.Serializable;
import java.util.List;

public class GlobalAddressActivity extends CommonListActivity<AddressBean.DataBean> {

    @Override
    public String getTitleText() {
        Button rightButton = topBar.addRightTextButton("添加", R.id.topbar_address_r1);
        rightButton.setTextColor(context.getResources().getColor(R.color.color_e3294d));
        // Opens the blank form; the result comes back under request 10003.
        rightButton.setOnClickListener(view -> GlobalAddOrModifyActivity.start(context));
        return "我的收货地址";
    }

    @Override
    public BaseQuickAdapter<AddressBean.DataBean, BaseViewHolder> createAdapter() {
        return new GlobalAddressAdapter(this, R.layout.item_address);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new CustomItemDecoration(this, CustomItemDecoration.LAYOUT_TYPE.VERTICAL_LIST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 10003:
                if (data != null) {
                    // Refreshes only when the form returned a result intent along with RESULT_OK.
                    onRefresh();
                }

                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_update:
                // The tapped bean is passed through the intent, so AddressBean.DataBean has to be
                // Serializable.
                GlobalAddOrModifyActivity.startForEdit(this, (Serializable) ((List<AddressBean.DataBean>) adapter.getData()).get(position));
                break;
            default:
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AddressBean.DataBean dataBean = ((List<AddressBean.DataBean>) adapter.getData()).get(position);
        if (dataBean != null) {
            Intent i = getIntent();
            // Without "address_tag" a tap does nothing, so the list acts as a plain browser.
            if (i.hasExtra("address_tag")) {
                // The incoming intent is reused as the result, so the caller also gets
                // "address_tag" back alongside "selectAddress".
                i.putExtra("selectAddress", dataBean);
                setResult(Activity.RESULT_OK, i);
                finish();
            }
        }
    }

    /**
     * Only the presence of the tag is checked later, not its value. The caller receives the
     * selection under request 2005.
     */
    public static void startWithTag(Context context, int tag) {
        Intent intent = new Intent(context, GlobalAddressActivity.class);
        intent.putExtra("address_tag", tag);
        ((Activity) context).startActivityForResult(intent, 2005);
    }

    @Override
    public void loadData(boolean loadMore) {
        // page comes from CommonListActivity, and loadMore is passed to the callback.
        ShopApi.getMallAddresses(page, new GlobalAddressLoadCallback(this, context, loadMore));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.common_list;
    }
}
