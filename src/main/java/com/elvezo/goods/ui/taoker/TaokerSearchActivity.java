/*
 * A search screen with two tag areas: hot keywords passed in by the launcher, and a history list
 * kept in the disk cache under "pre_history_search". Tapping a tag or submitting the text box
 * opens TaokerGoodsListActivity with that text. A submit also records the text in searchBean and
 * writes the whole bean back under the same key. After confirmation, the clear action empties the
 * cache entry, the history views and searchBean; the tv_change_date click requests new keywords
 * through SearchHistoryCallback.
 */
package com.elvezo.goods.ui.taoker;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.base.BaseTitleActivity;
import com.elvezo.goods.ui.taoker.bean.TaokerSearchBean;
import com.elvezo.goods.utils.DialogUtils;
import com.elvezo.goods.widget.ClearEditText;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import java.io.Serializable;
import java.util.List;

public class TaokerSearchActivity extends BaseTitleActivity {

    @BindView(R.id.fl_hot_search)
    QMUIFloatLayout mHotSearch;
    @BindView(R.id.fl_history_search)
    QMUIFloatLayout mHistorySearch;
    @BindView(R.id.et_search_text)
    ClearEditText  etSearchText;

    /**
     * Kept so the confirm callback can dismiss its own dialog.
     */
    private com.qmuiteam.qmui.widget.dialog.QMUIDialog dialog = null;
    /**
     * Null when nothing is stored or after clearing; the first search then creates a new one.
     */
    private TaokerSearchBean searchBean = null;

    @Override
    public String getTitleText() {
        return "搜索";
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_taoker_search;
    }

    @Override
    protected boolean isTopBarVisible() {
        return false;
    }


    public static void launch(Context context, List<String> keywords) {
        Intent starter = new Intent(context, TaokerSearchActivity.class);
        // The cast to Serializable means the caller's list must be serializable, as ArrayList is.
        starter.putExtra("keywords", (Serializable) keywords);
        context.startActivity(starter);
    }

    @Override
    protected void initView(View convertView) {
        // Hot keywords are optional; without the extra the hot area keeps its layout contents.
        List<String> hotKeywords = (List<String>) getIntent().getSerializableExtra("keywords");
        if (hotKeywords != null)
            showHotKeywords(hotKeywords);

        loadSearchHistory();
    }

    public void loadSearchHistory() {
        // A missing cache entry yields null, and no history is shown.
        searchBean = (TaokerSearchBean) com.blankj.utilcode.util.CacheDiskStaticUtils.getSerializable("pre_history_search");
        if (searchBean != null) {
            for (int i = 0; i < searchBean.history.size(); i++) {
                final TextView item = (TextView)getLayoutInflater().inflate(R.layout.view_textview, null);
                item.setText(searchBean.history.get(i));
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reads the text from the view at click time, which is the history entry
                        // it was given.
                        TaokerGoodsListActivity.start(context, item.getText().toString());
                    }
                });
                mHistorySearch.addView(item);
            }
        }
    }


    @OnClick(R.id.tv_change_date)
    public void changeDate(View view) {
        ShopApi.getKeywords(new SearchHistoryCallback(this, context));
    }

    @OnClick(R.id.tv_clear_date)
    public void clearDate(View view) {
        // The lambda runs only after showConfirmDialog has returned, so dialog is already assigned
        // when it is dismissed.
        dialog = DialogUtils.showConfirmDialog(context, "您确定要清空吗？", clickListener -> {
            com.blankj.utilcode.util.CacheDiskStaticUtils.remove("pre_history_search");
            mHistorySearch.removeAllViews();
            searchBean = null;
            dialog.dismiss();
        });
    }

    @OnClick(R.id.tv_click_search)
    public void clickSearch(View view) {
        // Empty text only shows a toast; nothing is stored or opened.
        if (TextUtils.isEmpty(etSearchText.getText())) {
            com.blankj.utilcode.util.ToastUtils.showShort("请输入搜索关键字");
            return;
        }

        if (searchBean == null)
            searchBean = new TaokerSearchBean();
        String searchText = etSearchText.getText().toString();
        searchBean.setHistory(searchText);
        // The whole bean is saved after each search, replacing the cached history.
        com.blankj.utilcode.util.CacheDiskStaticUtils.put("pre_history_search", searchBean);

        TaokerGoodsListActivity.start(context, searchText);
    }

    @OnClick(R.id.iv_back)
    public void gotoBack(View view) {
        finish();
    }

    public void showHotKeywords(List<String> keywords) {
        // Old tags are removed first, so each call replaces the hot list.
        mHotSearch.removeAllViews();

        for (int i = 0; i < keywords.size(); i++) {
            final TextView itemView = (TextView)getLayoutInflater().inflate(R.layout.view_textview, null);
            itemView.setText(keywords.get(i));
            // Only the first keyword gets the highlight colour.
            if (i == 0)
                itemView.setTextColor(getResources().getColor(R.color.color_FF5800));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TaokerGoodsListActivity.start(context, itemView.getText().toString());
                }
            });
            mHotSearch.addView(itemView);
        }
    }

}
