/*
 * Opens the add-goods screen when the last item of the goods view is tapped, passing the current
 * goods list along.
 */
package com.elvezo.goods.ui.activity.video;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.elvezo.goods.ui.activity.circle.AddGoodActivity;

import java.io.Serializable;

class GoodItemClickListener implements AdapterView.OnItemClickListener {
    final VideoReleaseActivity activity;

    GoodItemClickListener(VideoReleaseActivity videoReleaseActivity) {
        this.activity = videoReleaseActivity;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Other positions are ignored; the last position is found from the number of child views
        // the AdapterView currently holds.
        if (position == adapterView.getChildCount() - 1) {
            Intent intent = new Intent(this.activity, AddGoodActivity.class);
            intent.putExtra("result", (Serializable) this.activity.goodsList);
            // The result comes back to the activity with request code 2006, which its result
            // handling must match.
            this.activity.startActivityForResult(intent, 2006);
        }
    }
}
