/*
 * Handles the ongoing-groups response requested by FightGoodDetailCallback and reaches the detail
 * activity through that owner. On status 0 it shows the group total, stores the parsed list in
 * groupDetails, and passes at most its first two entries to peopleAdapter via groupMembers.
 * Statuses 2001 and 3001 show the server message as a toast, and JSON errors only print a stack
 * trace.
 */
package com.elvezo.goods.ui.activity.fightgoup;

import com.blankj.utilcode.util.ToastUtils;
import com.elvezo.goods.listener.NetworkCallback;
import com.elvezo.goods.utils.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

final class FightGroupSummaryCallback extends NetworkCallback {
  final FightGoodDetailCallback owner;

  FightGroupSummaryCallback(FightGoodDetailCallback owner) {
    this.owner = owner;
  }

  @Override
  public void onResponse(String response, int code) {
    try {
      JSONObject jSONObject = new JSONObject(response);
      int status = jSONObject.getInt("status");
      if (status == 0) {
        if (status == 1002)
          ToastUtils.showShort(jSONObject.getString("message"));
        JSONObject jSONObject1 = jSONObject.getJSONObject("result");
        this.owner.activity.fight_group_num.setText(jSONObject1.getString("total") + "人在拼团，可直接参与");
        this.owner.activity.groupDetails = JsonUtils.parseJson(jSONObject1.get("data").toString(), new FightGroupSummaryToken(this));
        // An empty list leaves the adapter with whatever data it already had.
        if (this.owner.activity.groupDetails.size() > 0) {
          // show at most two groups
          int index = 0;
          // Worked cases: 1 group copies index 0, 2 groups copy indexes 0 and 1, and 5 groups
          // still copy only 0 and 1.
          if (this.owner.activity.groupDetails.size() < 3) {
            for (; index < this.owner.activity.groupDetails.size(); index++)
              this.owner.activity.groupMembers.add(this.owner.activity.groupDetails.get(index));
          } else {
            for (; index < 2; index++)
              this.owner.activity.groupMembers.add(this.owner.activity.groupDetails.get(index));
          }
          this.owner.activity.peopleAdapter.setNewData(this.owner.activity.groupMembers);
        }
      } else if (status == 2001 || status == 3001) {
        ToastUtils.showShort(jSONObject.getString("message"));
      }
    } catch (JSONException jSONException) {
      jSONException.printStackTrace();
    }
  }
}
