/*
 * Gson type token for List<TeamBean>, created for each reply by TeamListResponseListener so team
 * members parse into typed objects.
 */
package com.elvezo.goods.ui.activity.account;

import com.google.gson.reflect.TypeToken;
import com.elvezo.goods.ui.bean.TeamBean;

import java.util.List;

class TeamListTypeToken extends TypeToken<List<TeamBean>> {
    final TeamListResponseListener parent;

    TeamListTypeToken(TeamListResponseListener parent) {
        this.parent = parent;
    }
}
