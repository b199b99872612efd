/*
 * Maps a tap on one of the evaluation filter labels to a filter key on the evaluate activity. It
 * then marks that label selected and reloads the list, so the refresh runs with the new key
 * already set.
 */
package com.elvezo.goods.ui.global;

import android.widget.TextView;

import com.donkingliang.labels.LabelsView;

class EvaluateLabelClickListener implements LabelsView.OnLabelClickListener {
    final GlobalEvaluateActivity activity;

    EvaluateLabelClickListener(GlobalEvaluateActivity globalEvaluateActivity) {
        activity = globalEvaluateActivity;
    }

    @Override
    public void onLabelClick(TextView textView, Object obj, int i) {
        // Label positions 0 to 4 map in order to all, good, normal, bad and pic; tapping position
        // 2, for example, sets "normal". Any other position leaves the previous key in place, but
        // the select and refresh below still run.
        switch (i) {
            case 0:
                activity.evaluateType = "all";
                break;
            case 1:
                activity.evaluateType = "good";
                break;
            case 2:
                activity.evaluateType = "normal";
                break;
            case 3:
                activity.evaluateType = "bad";
                break;
            case 4:
                activity.evaluateType = "pic";
                break;
        }
        activity.lvLabelsView.setSelects(i);
        activity.onRefresh();
    }
}
