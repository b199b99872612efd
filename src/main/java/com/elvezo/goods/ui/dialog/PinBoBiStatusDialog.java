/*
 * Centered chooser that, on submit, opens the activity for the checked option. type selects the
 * option set: 0 hides withdraw and preselects out, while any other value shows withdraw and
 * preselects it. type is read both when views are bound and on submit, so setType has to be called
 * before the dialog builds its views.
 */
package com.elvezo.goods.ui.dialog;

import android.content.Intent;
import android.support.v7.widget.AppCompatTextView;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvezo.goods.R;
import com.elvezo.goods.ui.activity.account.PinBoOutActivity;
import com.elvezo.goods.ui.activity.account.PinBoToSocialCouponActivity;
import com.elvezo.goods.ui.activity.account.PinBoWithdrawActivity;
import com.elvezo.goods.ui.activity.account.SocialCouponOutActivity;
import com.elvezo.goods.ui.activity.account.SocialCouponToPinBoBiActivity;
import com.elvezo.goods.ui.base.CommonDialogFragment;

public class PinBoBiStatusDialog extends CommonDialogFragment {

    private int type;
    private Intent intent;

    @BindView(R.id.title)
    AppCompatTextView title;
    @BindView(R.id.withdraw)
    RadioButton withdraw;
    @BindView(R.id.out)
    RadioButton out;
    @BindView(R.id.to)
    RadioButton to;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pinbobi_status;
    }

    @Override
    public void bindViews(final ViewFinder holder, final CommonDialogFragment dialog) {
        if (type == 0) {
            withdraw.setVisibility(View.GONE);
            title.setText("我的果券");
            out.setChecked(true);
        } else {
            withdraw.setVisibility(View.VISIBLE);
            title.setText("我的果粒");
            withdraw.setChecked(true);
        }
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void initView() {
        setGravity(Gravity.CENTER);
        setAnimation(AnimInType.CENTER);
    }

    @OnClick(R.id.tv_submit)
    public void submit() {
        // Only types 1 and 0 build a new intent here. Type 1 maps withdraw, out and to onto the
        // three PinBo activities; type 0 maps out and to onto the two SocialCoupon activities.
        switch (type) {
            case 1:
                if (withdraw.isChecked()) {
                    intent = new Intent(getContext(), PinBoWithdrawActivity.class);
                } else if (out.isChecked()) {
                    intent = new Intent(getContext(), PinBoOutActivity.class);
                } else if (to.isChecked()) {
                    intent = new Intent(getContext(), PinBoToSocialCouponActivity.class);
                }
                break;
            case 0:
                if (out.isChecked()) {
                    intent = new Intent(getContext(), SocialCouponOutActivity.class);
                } else if (to.isChecked()) {
                    intent = new Intent(getContext(), SocialCouponToPinBoBiActivity.class);
                }
                break;
        }
        // For any other type, or when no listed button is checked, intent keeps whatever an
        // earlier submit stored. The dialog closes after the start call.
        startActivity(intent);
        dismiss();
    }
}
