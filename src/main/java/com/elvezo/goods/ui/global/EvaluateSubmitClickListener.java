/*
 * Sends a click on the submit-evaluation button to the order evaluate activity. The debouncing
 * base class decides which clicks reach doClick, and the clicked view is passed on as is.
 */
package com.elvezo.goods.ui.global;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * des：提交评价按钮监听器
 */
class EvaluateSubmitClickListener extends DebouncingOnClickListener {
    final GlobalOrderEvaluateActivity_ViewBinding binding;
    final GlobalOrderEvaluateActivity activity;

    EvaluateSubmitClickListener(GlobalOrderEvaluateActivity_ViewBinding globalOrderEvaluateActivity_ViewBinding, GlobalOrderEvaluateActivity globalOrderEvaluateActivity) {
        binding = globalOrderEvaluateActivity_ViewBinding;
        activity = globalOrderEvaluateActivity;
    }

    @Override
    public void doClick(View view) {
        activity.submitEvaluate(view);
    }
}
