package com.elvezo.goods.ui.activity.account;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.base.BaseTopBarActivity;

/**
 * 编辑名字或个性签名: one text field with a length counter, saved through the member update.
 */
public class EditActivity extends BaseTopBarActivity {

    /**
     * 0 edits the nickname, 1 the signature.
     */
    private int type;
    /** Longest text the field keeps: 8 for a name, 30 for a signature. */
    int maxLength;
    /** Length before and cursor position of the last change, kept by EditTextWatcher. */
    int extra;
    int count;
    AppCompatTextView num;
    private AppCompatEditText content;

    public static void start(Context context, int type, String title, String hint) {
        Intent intent = new Intent(context, EditActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        intent.putExtra("hint", hint);
        context.startActivity(intent);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_edit;
    }

    @Override
    public void initView(View view) {
        type = getIntent().getIntExtra("type", 0);
        maxLength = type == 0 ? 8 : 30;
        topBar.setTitle(getIntent().getStringExtra("title"));
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
        topBar.addRightTextButton("保存", R.id.qmui_topbar_item_right_btn).setOnClickListener(v -> save());
        num = view.findViewById(R.id.num);
        num.setText("0/" + maxLength);
        content = view.findViewById(R.id.et_content);
        content.setHint(getIntent().getStringExtra("hint"));
        content.addTextChangedListener(new EditTextWatcher(this));
    }

    /**
     * Only the edited field is sent; EditResultCallback closes the screen once it is saved.
     */
    private void save() {
        String text = content.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showShort("请输入内容");
            return;
        }
        ShopApi.updateMember(type == 0 ? text : null, null, null, null, type == 1 ? text : null,
                null, null, null, new EditResultCallback(this));
    }
}
