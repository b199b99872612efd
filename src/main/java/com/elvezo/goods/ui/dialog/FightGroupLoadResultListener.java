/*
 * Fills the group-buy dialog once the team-detail reply arrives. The result array is pulled out of
 * the raw JSON and parsed into the dialog's groupMembers list. Its first entry supplies the title
 * nickname, the countdown end time and the remaining-slot count. The buttons are then wired and
 * the member list refreshed.
 */
package com.elvezo.goods.ui.dialog;

import com.elvezo.goods.listener.NetworkCallback;
import com.elvezo.goods.utils.GoodsUtilsKt;
import com.elvezo.goods.utils.JsonUtils;

class FightGroupLoadResultListener extends NetworkCallback {
    final FightGroupDialog dialog;

    FightGroupLoadResultListener(FightGroupDialog fightGroupDialog) {
        dialog = fightGroupDialog;
    }

    @Override
    public void onResponse(String s, int i) {
        // A dialog closed before the reply came is no longer attached, and its images can't load.
        if (!dialog.isAdded()) {
            return;
        }
        s = GoodsUtilsKt.extractResultArray(s);
        dialog.groupMembers = JsonUtils.parseJson(s, new FightGroupDetailListType(this));
        // A missing or empty list leaves the dialog unfilled.
        if (dialog.groupMembers == null || dialog.groupMembers.isEmpty()) {
            return;
        }
        dialog.titleView.setText("参与" + dialog.groupMembers.get(0).getNickname() + "的拼单");
        // remain_sec counts seconds, so it is multiplied by 1000 and added to the current time to
        // get the end instant; for example, 90 seconds ends 90000 ms from now.
        dialog.timerView.setLastMillis(System.currentTimeMillis() + dialog.groupMembers.get(0).getRemain_sec() * 1000);
        dialog.timerView.setContentBeforAfter("仅剩" + dialog.groupMembers.get(0).getMore_need() + "个名额，", "后结束");
        dialog.timerView.setOutOfDateText("拼团已结束");
        dialog.goButton.setOnClickListener(new FightGroupOrderClickListener(this));
        dialog.closeButton.setOnClickListener(new FightGroupCloseClickListener(this));
        // The timer starts only after its end time, its surrounding text and its expired text are
        // all set, so it never shows unset values.
        dialog.timerView.start();
        dialog.refreshMembers(dialog.groupMembers);
    }
}
