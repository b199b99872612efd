/*
 * Opens the goods picker from the release screen's goods list. Only a tap on the last child starts
 * AddGoodActivity, with request code 2006. The activity's current goodsList is passed under
 * "result".
 */
package com.elvezo.goods.ui.activity.circle;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

class CircleReleaseGoodItemClickListener implements AdapterView.OnItemClickListener {
    final CircleReleaseActivity activity;

    CircleReleaseGoodItemClickListener(CircleReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // getChildCount counts the child views the AdapterView has attached at the moment, and the
        // last one is treated as the add cell; taps on other positions do nothing.
        if (position == parent.getChildCount() - 1) {
            Intent intent = new Intent(activity, AddGoodActivity.class);
            intent.putExtra("result", (Serializable) activity.goodsList);
            activity.startActivityForResult(intent, 2006);
        }
    }
}
