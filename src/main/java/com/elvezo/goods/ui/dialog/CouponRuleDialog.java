/*
 * Shows coupon rules in a dialog that slides in from the bottom. CommonDialogFragment takes the
 * layout from getLayoutId, sets placement and animation in initView and calls bindViews to fill
 * the text. bindViews reads only the couponDetail field: the description is rendered from HTML,
 * the time text is set, and each of the three limit lines is set and made visible only when its
 * text is non-empty.
 */
package com.elvezo.goods.ui.dialog;

import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.elvezo.goods.R;
import com.elvezo.goods.bean.CouponDetailBean;
import com.elvezo.goods.ui.base.CommonDialogFragment;

public class CouponRuleDialog extends CommonDialogFragment {
    @BindView(R.id.tv_desc_text)
    AppCompatTextView tvDescText;
    @BindView(R.id.tv_timestr)
    AppCompatTextView tvTimestr;
    @BindView(R.id.tv_limitdiscounttext)
    AppCompatTextView tvLimitdiscounttext;
    @BindView(R.id.tv_limitgoodtext)
    AppCompatTextView tvLimitgoodtext;
    @BindView(R.id.tv_limitgoodcatetext)
    AppCompatTextView tvLimitgoodcatetext;
    /**
     * While this is null, bindViews fills nothing and every view keeps its layout content.
     */
    private CouponDetailBean couponDetail = null;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_coupon_rule;
    }

    @Override
    public void initView() {
        // 80 == Gravity.BOTTOM
        setGravity(80);
        // Pairs the bottom gravity with a bottom slide-in animation.
        setAnimation(AnimInType.BOTTOM);

    }

    @Override
    public void bindViews(ViewFinder finder, CommonDialogFragment dialog) {
        if (couponDetail != null) {
            // Html.fromHtml turns the HTML markup in desc into styled text.
            tvDescText.setText(Html.fromHtml(couponDetail.desc));
            tvTimestr.setText(couponDetail.getTimestr());
            // An empty or null limit text leaves the view with its layout text and visibility.
            if (!TextUtils.isEmpty(couponDetail.getLimitdiscounttype())) {
                tvLimitdiscounttext.setText(couponDetail.getLimitdiscounttype());
                tvLimitdiscounttext.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(couponDetail.getLimitgoodtype())) {
                tvLimitgoodtext.setText(couponDetail.getLimitgoodtype());
                tvLimitgoodtext.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(couponDetail.getLimitgoodcatetype())) {
                tvLimitgoodcatetext.setText(couponDetail.getLimitgoodcatetype());
                tvLimitgoodcatetext.setVisibility(View.VISIBLE);
            }


        }
    }
}
