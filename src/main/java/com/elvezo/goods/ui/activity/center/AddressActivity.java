/*
 * Address list screen built on CommonListActivity. loadData asks ShopApi for a page of addresses,
 * each row has an edit action that opens AddOrModifyActivity, and the top bar adds a button for a
 * new address. When the editor returns RESULT_OK for request 10003 with an AddressBean, the list
 * is replaced with that data. If the screen was opened through start with a tag, tapping a row
 * returns that address to the caller and closes the screen.
 */
package com.elvezo.goods.ui.activity.center;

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

public class AddressActivity extends CommonListActivity<AddressBean.DataBean> {

    @Override
    public BaseQuickAdapter<AddressBean.DataBean, BaseViewHolder> createAdapter() {
        BaseQuickAdapter<AddressBean.DataBean, BaseViewHolder> adapter =
                new AddressAdapter(this, R.layout.item_address);
        return adapter;
    }

    @Override
    public String getTitleText() {
        // The add button opens an empty editor, and its result comes back to onActivityResult
        // through request 10003.
        Button button = topBar.addRightTextButton("添加", R.id.topbar_address_r1);
        button.setTextColor(context.getResources().getColor(R.color.color_e3294d));
        button.setOnClickListener(view -> AddOrModifyActivity.start(context));
        return "地址管理";
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.common_list;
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
        // Only a successful return from the editor counts. A null intent or a missing
        // result_address_data leaves the list unchanged.
        if(resultCode == RESULT_OK) {
            if(requestCode == 10003) {
                if(data == null) {
                    return;
                }
                AddressBean bean = (AddressBean) data.getSerializableExtra("result_address_data");
                if(bean != null) {
                    setDataWithPageSize(true, bean.data, bean.page_size, true);
                }
            }
        }
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            // Only the tv_update child is handled, and other child ids fall through with no
            // action.
            case R.id.tv_update:
                AddressBean.DataBean data = (AddressBean.DataBean) adapter.getData().get(position);
                AddOrModifyActivity.startWithData(this, data);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AddressBean.DataBean data = (AddressBean.DataBean) adapter.getData().get(position);
        // Picking works only in select mode, which is marked by address_tag. The launching intent
        // is reused as the result, with the address under selectAddress; without the tag, a tap
        // does nothing.
        if(data != null) {
            Intent intent = getIntent();
            if(intent.hasExtra("address_tag")) {
                intent.putExtra("selectAddress", data);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    /**
     * Opens the list in select mode. The context must be an Activity, and the caller receives the
     * chosen address under request code 2005.
     */
    public static void start(Context context, int tag) {
        Intent intent = new Intent(context, AddressActivity.class);
        intent.putExtra("address_tag", tag);
        ((Activity) context).startActivityForResult(intent, 2005);
    }

    /**
     * Requests the current page and passes the more flag through to AddressListCallback, which
     * also receives this activity and the context.
     */
    @Override
    public void loadData(boolean more) {
        ShopApi.getAddressList(page, new AddressListCallback(this, context, more));
    }
}
