/*
 * Form screen for creating or editing one address. When launched with an address_data extra,
 * initView fills the fields from that bean, keeps its id and region values, and shows the delete
 * view; without the extra the form starts empty. The save button added in getTitleText runs
 * validateInput and then sends the fields, the region strings and the id to ShopApi.submitAddress.
 * The delete view asks for confirmation before calling ShopApi.deleteAddress. Both launchers use
 * request code 10003, which AddressActivity checks in onActivityResult.
 */
package com.elvezo.goods.ui.activity.center;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.base.BaseTitleActivity;
import com.elvezo.goods.ui.bean.AddressBean;
import com.elvezo.goods.ui.bean.ProvinceBean;
import com.elvezo.goods.utils.DialogUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.suke.widget.SwitchButton;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class AddOrModifyActivity extends BaseTitleActivity {
    @BindView(R.id.et_name)
    AppCompatEditText mEtName;
    @BindView(R.id.et_phone)
    AppCompatEditText mEtPhone;
    @BindView(R.id.tv_choose_area)
    AppCompatTextView mTvChooseArea;
    @BindView(R.id.et_address)
    AppCompatEditText mEtAddress;
    @BindView(R.id.sb_default_address)
    SwitchButton mDefaultAddress;
    @BindView(R.id.tv_delete_address)
    AppCompatTextView mTvDeleteAddress;
    /**
     * Nested lists in the shape the three-column options picker takes: cities.get(i) belongs to
     * provinces.get(i), and areas.get(i).get(j) belongs to that city.
     */
    List<ProvinceBean> provinces = new ArrayList<>();
    ArrayList<ArrayList<ProvinceBean.ChildrenBeanX>> cities = new ArrayList<>();
    ArrayList<ArrayList<ArrayList<ProvinceBean.ChildrenBeanX.ChildrenBean>>> areas = new ArrayList<>();
    /**
     * fillForm is the only method in this class that assigns these. In add mode they start null,
     * and saveAddress passes whatever they hold.
     */
    String province, city, area, addressId;
    QMUIDialog deleteDialog = null;
    OptionsPickerView pickerView = null;

    /**
     * Builds the region picker once but does not show it. Selections go to an AreaPickerListener
     * that holds this activity.
     */
    private void initPicker() {
        OptionsPickerView.Builder builder = new OptionsPickerView.Builder(context, new AreaPickerListener(this));
        builder.setTitleText("城市选择");
        builder.setDividerColor(Color.BLACK);
        builder.setTextColorCenter(Color.BLACK);
        builder.setContentTextSize(20);
        pickerView = builder.build();
    }

    @Override
    protected void initView(View contentView) {
        // Edit mode depends only on the presence of address_data. startWithData sets it, while
        // start leaves it out and gives a blank form.
        if (getIntent().hasExtra("address_data")) {
            AddressBean.DataBean dataBean = (AddressBean.DataBean) getIntent().getSerializableExtra("address_data");
            fillForm(dataBean);
        }
        initPicker();
    }

    /**
     * Copies an existing address into the form and enables edit-only state. The delete view
     * becomes visible, and addressId is kept so that save and delete target that record.
     */
    private void fillForm(AddressBean.DataBean bean) {
        mTvDeleteAddress.setVisibility(View.VISIBLE);
        mEtName.setText(bean.realname);
        mEtPhone.setText(bean.mobile);
        mTvChooseArea.setText(bean.getChooseArea());
        mEtAddress.setText(bean.address);
        mDefaultAddress.setChecked(bean.getIsDefault());
        addressId = bean.id;

        // Region values are copied too, so saving without reopening the picker still sends the
        // stored province, city and area.
        province = bean.province;
        city = bean.city;
        area = bean.area;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_add_or_modify;
    }

    /**
     * Besides returning the title, this adds the save button to topBar and wires its click to
     * saveAddress.
     */
    @Override
    public String getTitleText() {
        Button button = topBar.addRightTextButton("保存", R.id.topbar_address_sava_r1);
        button.setTextColor(context.getResources().getColor(R.color.color_e3294d));
        button.setOnClickListener(this::saveAddress);
        return "添加地址";
    }

    /**
     * Reads province.json from assets and parses it on the calling thread. The type token from
     * ProvinceListType lets Gson keep the generic element type of the list.
     */
    public List<ProvinceBean> loadProvinceList() {
        return (List<ProvinceBean>) com.blankj.utilcode.util.GsonUtils.fromJson(com.blankj.utilcode.util.ResourceUtils.readAssets2String("province.json"),
                new ProvinceListType(this).getType());
    }

    /**
     * Checks the four required inputs in screen order and stops at the first empty one, showing a
     * toast and moving focus there. Returns true only when all four contain text.
     */
    public boolean validateInput() {
        if (mEtName.length() == 0) {
            com.blankj.utilcode.util.ToastUtils.showShort("请填写收件人姓名");
            mEtName.requestFocus();
            return false;
        }
        if (mEtPhone.length() == 0) {
            com.blankj.utilcode.util.ToastUtils.showShort("请输入正确的手机号");
            mEtPhone.requestFocus();
            return false;
        }
        if (mTvChooseArea.length() == 0) {
            com.blankj.utilcode.util.ToastUtils.showShort("请正确选择省市区");
            mTvChooseArea.requestFocus();
            return false;
        }
        if (mEtAddress.length() == 0) {
            com.blankj.utilcode.util.ToastUtils.showShort("请正确填写详细地址");
            mEtAddress.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Hands the parsed province list to ProvinceSubscriber and delivers it on the main thread, so
     * the subscriber can touch views.
     */
    @OnClick(R.id.tv_choose_area)
    public void chooseArea(View view) {
        Observable.just(loadProvinceList()).subscribeOn(rx.schedulers.Schedulers.newThread()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ProvinceSubscriber(this));
    }

    @OnClick(R.id.tv_delete_address)
    public void deleteAddress(View v) {
        // Only the dialog's confirm callback calls ShopApi.deleteAddress with the current
        // addressId. DeleteAddressCallback receives this activity and the context for the result.
        deleteDialog = DialogUtils.showConfirmDialog(context, "确定要删除该地址吗？", s -> ShopApi.deleteAddress(addressId, new DeleteAddressCallback(this, context)));
    }

    /**
     * Sends nothing unless validateInput passes. The switch maps to "1" when checked and "0"
     * otherwise, and addressId is passed as it is, so it is null when fillForm never ran.
     */
    public void saveAddress(View view) {
        if (validateInput()) {
            ShopApi.submitAddress(
                    mEtName.getText().toString(),
                    mEtPhone.getText().toString(),
                    province,
                    city,
                    area,
                    mEtAddress.getText().toString(),
                    mDefaultAddress.isChecked() ? "1" : "0",
                    addressId,
                    new AddAddressCallback(this, context));
        }
    }

    /**
     * The context must be an Activity, or the cast fails. Request code 10003 is what
     * AddressActivity matches to reload its list.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AddOrModifyActivity.class);
        ((Activity) context).startActivityForResult(intent, 10003);
    }

    /**
     * Works like start but puts the address in the address_data extra, which initView turns into
     * edit mode.
     */
    public static void startWithData(Context context, Serializable data) {
        Intent intent = new Intent(context, AddOrModifyActivity.class);
        intent.putExtra("address_data", data);
        ((Activity) context).startActivityForResult(intent, 10003);
    }
}
