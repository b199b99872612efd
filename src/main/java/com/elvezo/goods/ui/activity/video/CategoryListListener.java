/*
 * Parses the category list returned by the server into cateList and copies each title into
 * selectedTags, which the category picker shows.
 */
package com.elvezo.goods.ui.activity.video;

import android.text.TextUtils;

import com.elvezo.goods.utils.GoodsUtilsKt;
import com.elvezo.goods.utils.JsonUtils;
import com.elvezo.goods.listener.NetworkCallback;

class CategoryListListener extends NetworkCallback {
    final VideoReleaseActivity activity;

    CategoryListListener(VideoReleaseActivity videoReleaseActivity) {
        this.activity = videoReleaseActivity;
    }

    @Override // com.elvezo.goods.listener.NetworkCallback
    public void onResponse(String str, int i) {
        String extractResult = GoodsUtilsKt.extractResult(str);
        // An empty or missing result leaves both lists as they were.
        if (!TextUtils.isEmpty(extractResult)) {
            this.activity.cateList = JsonUtils.parseJson(extractResult, new CategoryListTypeToken(this));
            // Titles are appended in list order, so picker row n maps to cateList entry n; a later
            // response would add its titles after the existing ones.
            for (int index = 0; index < this.activity.cateList.size(); index++) {
                this.activity.selectedTags.add(this.activity.cateList.get(index).getTitle());
            }
        }
    }
}
