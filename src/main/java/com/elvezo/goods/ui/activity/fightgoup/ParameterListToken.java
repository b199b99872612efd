/*
 * Supplies Gson with the List<ParameterBean> type for ParameterCallback; the TypeToken subclass
 * keeps the element type available at runtime.
 */
package com.elvezo.goods.ui.activity.fightgoup;

import com.google.gson.reflect.TypeToken;
import com.elvezo.goods.ui.bean.ParameterBean;

import java.util.List;

final class ParameterListToken extends TypeToken<List<ParameterBean>> {
  final ParameterCallback owner;

  ParameterListToken(ParameterCallback owner) {
    super();
    this.owner = owner;
  }
}
