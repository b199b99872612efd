/*
 * Shareholder center screen: a top bar with the shareholder_center string title and a back button,
 * above a text view. initView fills that view with a fixed notice title.
 */
package com.elvezo.goods.ui.activity;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;

import com.elvezo.goods.R;
import com.elvezo.goods.ui.base.BaseTopBarActivity;

/**
 * 股东中心
 */
public class ShareHolderCenterActivity extends BaseTopBarActivity {

    @BindView(R.id.ps_content)
    AppCompatTextView mAlignMiddleTextView;

    @Override
    public void initView(View view) {
        //设置topBar的中间标题
        topBar.setTitle(R.string.shareholder_center);
        //设置topBar的左面主键
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
        // Overwrites whatever text the layout gives ps_content with this fixed string on every
        // start.
        mAlignMiddleTextView.setText("股东须知");
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_share_holder_center;
    }
}
