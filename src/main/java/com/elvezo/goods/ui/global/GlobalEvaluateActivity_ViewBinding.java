/*
 * Extends the shared list-screen binding so it also binds the reviews screen's label row. On
 * unbind it clears that field first and then hands the remaining work to the superclass.
 */
package com.elvezo.goods.ui.global;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.base.CommonListActivity_ViewBinding;

public class GlobalEvaluateActivity_ViewBinding extends CommonListActivity_ViewBinding {
    private GlobalEvaluateActivity target;

    @UiThread
    public GlobalEvaluateActivity_ViewBinding(GlobalEvaluateActivity target, View source) {
        super(target, source);
        this.target = target;

        target.lvLabelsView = Utils.findRequiredViewAsType(source, R.id.lv_labels_view, "field 'lvLabelsView'", LabelsView.class);
    }

    @Override
    public void unbind() {
        GlobalEvaluateActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before anything else makes a second unbind throw before super.unbind can
        // run again.
        this.target = null;

        target.lvLabelsView = null;

        super.unbind();
    }
}
