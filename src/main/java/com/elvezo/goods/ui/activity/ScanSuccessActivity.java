/*
 * Displays text handed in through start under EXTRA_RESULT, and copies the shown text to the
 * clipboard when it is tapped. The activity reads nothing else from the intent. Copying takes
 * whatever tvResult currently holds, which is the intent text or, without the extra, the layout's
 * own text.
 */
package com.elvezo.goods.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvezo.goods.R;
import com.elvezo.goods.ui.base.BaseTitleActivity;

/**
 * 扫描结果
 */
public class ScanSuccessActivity extends BaseTitleActivity {
    @BindView(R.id.tv_result)
    TextView tvResult;

    /**
     * Pass the scanned text here. It is stored under EXTRA_RESULT, the only key initView reads.
     */
    public static void start(Context context, String data) {
        Intent intent = new Intent(context, ScanSuccessActivity.class);
        intent.putExtra("EXTRA_RESULT", data);
        context.startActivity(intent);
    }

    @Override
    public String getTitleText() {
        return "提示";
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_scan_success;
    }

    @Override
    protected void initView(View view) {
        Intent intent = getIntent();
        // Without the extra, tvResult keeps the text defined in the layout.
        if (intent.hasExtra("EXTRA_RESULT")) {
            String result = intent.getStringExtra("EXTRA_RESULT");
            tvResult.setText(result);
        }
    }

    @OnClick(R.id.tv_result)
    public void copyResult(View v) {
        ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Copies the view's current text rather than the intent value, so it matches exactly what
        // the user sees.
        cmb.setPrimaryClip(ClipData.newPlainText("label-scan-result", tvResult.getText()));
        com.blankj.utilcode.util.ToastUtils.showShort("已复制到剪切板");
    }
}
