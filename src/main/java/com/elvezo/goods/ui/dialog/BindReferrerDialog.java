/*
 * Shows a centered dialog where the user types a referrer's phone number. Submit sends the number
 * to ShopApi.bindParent with a BindReferrerResultListener, and the close icon dismisses the
 * dialog. The matching _ViewBinding class finds the field and routes both clicks.
 */
package com.elvezo.goods.ui.dialog;

import android.support.v7.widget.AppCompatEditText;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.base.CommonDialogFragment;

public class BindReferrerDialog extends CommonDialogFragment {

    @BindView(R.id.et_phone_number)
    AppCompatEditText etPhoneNumber;

    @Override
    public void initView() {
        setGravity(Gravity.CENTER);
        setAnimation(AnimInType.CENTER);
    }

    @Override
    public void bindViews(ViewFinder finder, CommonDialogFragment dialogFragment) {

    }

    @OnClick(R.id.tv_submit)
    public void submit(View v) {

        // Only the length is checked. An entry of 11 or more characters is sent, so a 12-character
        // entry passes. An entry of 10 characters shows the toast and makes no request.
        if (etPhoneNumber.length() >= 11) {

            ShopApi.bindParent(etPhoneNumber.getText().toString(), new BindReferrerResultListener(this, getContext()));
        } else {

            ToastUtils.showShort("请填写正确的手机号");
        }
    }

    @OnClick(R.id.iv_close)
    public void close(View v) {

        dismiss();
    }

    @Override
    public int getLayoutId() {

        return R.layout.dialog_bind_referrer;
    }
}
