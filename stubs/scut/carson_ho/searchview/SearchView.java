// Stand-in for SearchView (com.carson_ho:SearchLayout), not served for the support library; only
// the members this app calls.
package scut.carson_ho.searchview;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A back button and a search box above the earlier searches (kept on the device, newest first);
 * the keyboard's search key, or a tap on an earlier search, hands the text to the callback.
 */
public class SearchView extends LinearLayout {
    private final EditText editText;
    private final ImageView back;
    private final LinearLayout history;
    private final SharedPreferences records;
    private ICallBack searchCallBack;
    private bCallBack backCallBack;

    public SearchView(Context context, AttributeSet attrs) {
        // This stub passes the layout attributes only to LinearLayout and reads none of its own,
        // so the hint, text sizes and colours are fixed here, unlike the library's SearchView,
        // which takes such values from custom attributes set in the layout XML.
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        back = new ImageView(context);
        back.setImageResource(android.R.drawable.ic_menu_revert);
        back.setOnClickListener(v -> {
            if (backCallBack != null) {
                backCallBack.BackAciton();
            }
        });
        bar.addView(back);
        editText = new EditText(context);
        editText.setHint("搜索");
        editText.setSingleLine();
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        editText.setOnEditorActionListener((v, actionId, event) -> {
            search(editText.getText().toString());
            return true;
        });
        bar.addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(bar);
        history = new LinearLayout(context);
        history.setOrientation(VERTICAL);
        addView(history);
        records = context.getSharedPreferences("search_history", Context.MODE_PRIVATE);
        showHistory();
    }

    public void setOnClickSearch(ICallBack callBack) {
        searchCallBack = callBack;
    }

    public void setOnClickBack(bCallBack callBack) {
        backCallBack = callBack;
    }

    private void search(String keyword) {
        if (!keyword.trim().isEmpty()) {
            List<String> list = history();
            list.remove(keyword);
            list.add(0, keyword);
            records.edit().putString("records", TextUtils.join("\n", list)).apply();
            showHistory();
        }
        if (searchCallBack != null) {
            searchCallBack.SearchAciton(keyword);
        }
    }

    private List<String> history() {
        String saved = records.getString("records", "");
        return saved.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(saved.split("\n")));
    }

    private void showHistory() {
        history.removeAllViews();
        for (String keyword : history()) {
            TextView item = new TextView(getContext());
            item.setText(keyword);
            item.setOnClickListener(v -> {
                editText.setText(keyword);
                search(keyword);
            });
            history.addView(item);
        }
        if (history.getChildCount() > 0) {
            TextView clear = new TextView(getContext());
            clear.setText("清空搜索历史");
            clear.setOnClickListener(v -> {
                records.edit().clear().apply();
                showHistory();
            });
            history.addView(clear);
        }
    }
}
