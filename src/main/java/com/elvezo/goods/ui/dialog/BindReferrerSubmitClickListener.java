/*
 * Forwards a debounced click on its view to BindReferrerDialog.submit, passing the clicked view
 * along; the debouncing base class ignores clicks that arrive before its posted re-enable has run.
 */
package com.elvezo.goods.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindReferrerSubmitClickListener extends DebouncingOnClickListener {
    final BindReferrerDialog_ViewBinding binding;
    final BindReferrerDialog dialog;

    BindReferrerSubmitClickListener(BindReferrerDialog_ViewBinding viewbinding, BindReferrerDialog referrerDialog) {
        binding = viewbinding;
        dialog = referrerDialog;
    }

    @Override
    public void doClick(View view) {
        dialog.submit(view);
    }
}
