/*
 * Hands the team reply and a List<TeamBean> type token to MyTeamActivity.parseList, leaving
 * parsing and list updates to the activity.
 */
package com.elvezo.goods.ui.activity.account;

import com.elvezo.goods.listener.NetworkCallback;

//获取我的团队
class TeamListResponseListener extends NetworkCallback {
    final MyTeamActivity activity;

    TeamListResponseListener(MyTeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        activity.parseList(response, new TeamListTypeToken(TeamListResponseListener.this));
    }
}
