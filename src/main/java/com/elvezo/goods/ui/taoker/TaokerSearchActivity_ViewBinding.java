/*
 * Wires TaokerSearchActivity to its layout: the constructor looks up three views into the
 * activity's fields and attaches four debounced click listeners, and unbind reverses all of it
 * exactly once.
 */
package com.elvezo.goods.ui.taoker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvezo.goods.R;
import com.elvezo.goods.widget.ClearEditText;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

public class TaokerSearchActivity_ViewBinding implements Unbinder {

    private TaokerSearchActivity target;

    private View backView;
    private View clickSearchView;
    private View clearDateView;
    private View changeDateView;

    @UiThread
    public TaokerSearchActivity_ViewBinding(TaokerSearchActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is absent or the view has
        // another type, so the layout must contain all three views.
        target.etSearchText = Utils.findRequiredViewAsType(source, R.id.et_search_text, "field 'etSearchText'", ClearEditText.class);
        target.mHotSearch = Utils.findRequiredViewAsType(source, R.id.fl_hot_search, "field 'mHotSearch'", QMUIFloatLayout.class);
        target.mHistorySearch = Utils.findRequiredViewAsType(source, R.id.fl_history_search, "field 'mHistorySearch'", QMUIFloatLayout.class);

        // Each clickable view is kept in a field so that unbind can detach its listener later.
        backView = Utils.findRequiredView(source, R.id.iv_back, "method 'gotoBack'");
        backView.setOnClickListener(new SearchBackClickListener(this, target));

        clickSearchView = Utils.findRequiredView(source, R.id.tv_click_search, "method 'clickSearch'");
        clickSearchView.setOnClickListener(new SearchClickListener(this, target));

        clearDateView = Utils.findRequiredView(source, R.id.tv_clear_date, "method 'clearDate'");
        clearDateView.setOnClickListener(new ClearDateClickListener(this, target));

        changeDateView = Utils.findRequiredView(source, R.id.tv_change_date, "method 'changeDate'");
        changeDateView.setOnClickListener(new ChangeDateClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        // target is copied to a local and the field cleared first, so a second unbind call fails
        // the check and throws instead of clearing again.
        TaokerSearchActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etSearchText = null;
        target.mHotSearch = null;
        target.mHistorySearch = null;

        // Removing each listener stops the view from holding it, and through it this binding and
        // the activity; nulling the fields then releases the views.
        backView.setOnClickListener(null);
        backView = null;
        clickSearchView.setOnClickListener(null);
        clickSearchView = null;
        clearDateView.setOnClickListener(null);
        clearDateView = null;
        changeDateView.setOnClickListener(null);
        changeDateView = null;
    }
}
