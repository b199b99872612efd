// Stand-in for SearchView (com.carson_ho:SearchLayout), not served for the support library; only
// the members this app calls.
package scut.carson_ho.searchview;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

/** A back button and a search box; the keyboard's search key hands the typed text to the callback. */
public class SearchView extends LinearLayout {
    private final EditText editText;
    private final ImageView back;
    private ICallBack searchCallBack;
    private bCallBack backCallBack;

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        back = new ImageView(context);
        back.setImageResource(android.R.drawable.ic_menu_revert);
        back.setOnClickListener(v -> {
            if (backCallBack != null) {
                backCallBack.BackAciton();
            }
        });
        addView(back);
        editText = new EditText(context);
        editText.setHint("搜索");
        editText.setSingleLine();
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (searchCallBack != null) {
                searchCallBack.SearchAciton(editText.getText().toString());
            }
            return true;
        });
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void setOnClickSearch(ICallBack callBack) {
        searchCallBack = callBack;
    }

    public void setOnClickBack(bCallBack callBack) {
        backCallBack = callBack;
    }
}
