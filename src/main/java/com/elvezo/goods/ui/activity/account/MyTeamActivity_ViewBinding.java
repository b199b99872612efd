/*
 * Adds the top bar lookup to the list screen binding. The superclass binds the shared list views
 * first, and this class's unbind clears its own field before calling the superclass unbind.
 */
package com.elvezo.goods.ui.activity.account;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.elvezo.goods.R;
import com.elvezo.goods.ui.base.BaseListActivity_ViewBinding;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class MyTeamActivity_ViewBinding extends BaseListActivity_ViewBinding {
    private MyTeamActivity target5;

    @UiThread
    public MyTeamActivity_ViewBinding(MyTeamActivity target5, View source) {
        // The superclass binding runs first, so the base list views are already bound when the top
        // bar is looked up.
        super(target5, source);
        this.target5 = target5;

        target5.mTopBar = Utils.findRequiredViewAsType(source, R.id.mTopBar, "field 'mTopBar'", QMUITopBar.class);
    }

    @Override
    public void unbind() {
        MyTeamActivity target = this.target5;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the local target first makes a second unbind throw before the superclass is
        // called again.
        this.target5 = null;

        target.mTopBar = null;

        super.unbind();
    }
}
