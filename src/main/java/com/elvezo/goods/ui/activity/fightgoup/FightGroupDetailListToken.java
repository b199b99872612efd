/*
 * Gives Gson the full List<FightGroupDetailBean> type for FightGroupDetailLoadCallback's parse;
 * subclassing TypeToken keeps the element type at runtime, so entries become beans rather than
 * maps.
 */
package com.elvezo.goods.ui.activity.fightgoup;

import com.google.gson.reflect.TypeToken;
import com.elvezo.goods.ui.bean.FightGroupDetailBean;

import java.util.List;

final class FightGroupDetailListToken extends TypeToken<List<FightGroupDetailBean>> {
  final FightGroupDetailLoadCallback owner;

  FightGroupDetailListToken(FightGroupDetailLoadCallback owner) {
    this.owner = owner;
  }
}
