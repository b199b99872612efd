/*
 * Starts OrderConfirmActivity to join a group. The bundle carries buy_type 1, type 1, the dialog's
 * serialized orderDetail, and team_id copied from the dialog's "id" argument.
 */
package com.elvezo.goods.ui.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.elvezo.goods.ui.activity.order.OrderConfirmActivity;

class FightGroupOrderClickListener implements View.OnClickListener {
    final FightGroupLoadResultListener owner;

    FightGroupOrderClickListener(FightGroupLoadResultListener resultListener) {
        owner = resultListener;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(owner.dialog.getContext(), OrderConfirmActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("buy_type", 1);
        bundle.putInt("type", 1);
        bundle.putSerializable("order_detail", owner.dialog.orderDetail);
        // The dialog's arguments must exist or this throws a NullPointerException; a missing "id"
        // key puts a null team_id in the bundle.
        bundle.putString("team_id", owner.dialog.getArguments().getString("id"));
        intent.putExtras(bundle);
        owner.dialog.startActivity(intent);
    }
}
