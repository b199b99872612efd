/*
 * Lets Gson parse the data array in FightGroupSummaryCallback as List<FightGroupDetailBean>; the
 * TypeToken subclass keeps the generic element type available at runtime.
 */
package com.elvezo.goods.ui.activity.fightgoup;

import com.google.gson.reflect.TypeToken;
import com.elvezo.goods.ui.bean.FightGroupDetailBean;

import java.util.List;

final class FightGroupSummaryToken extends TypeToken<List<FightGroupDetailBean>> {
  final FightGroupSummaryCallback owner;

  FightGroupSummaryToken(FightGroupSummaryCallback owner) {
    this.owner = owner;
  }
}
