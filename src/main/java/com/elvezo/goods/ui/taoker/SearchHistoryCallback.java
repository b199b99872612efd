/*
 * Hands a loaded list of strings to the search activity's showHotKeywords. A null result returns
 * early, so the keywords already on screen stay in place.
 */
package com.elvezo.goods.ui.taoker;

import android.content.Context;

import com.elvezo.goods.listener.LoadingCallback;

import java.util.List;

class SearchHistoryCallback extends LoadingCallback<List<String>> {

    final TaokerSearchActivity activity;

    SearchHistoryCallback(TaokerSearchActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(List<String> result, int totalCount) {
        if(result == null) {
            return;
        }
        activity.showHotKeywords(result);
    }
}
