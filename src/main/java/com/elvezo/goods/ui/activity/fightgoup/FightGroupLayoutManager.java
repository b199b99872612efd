/*
 * Gives the group list a vertical linear layout that will not scroll vertically by itself;
 * measuring is left to the standard linear layout.
 */
package com.elvezo.goods.ui.activity.fightgoup;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class FightGroupLayoutManager extends LinearLayoutManager {
  final FightGroupActivity activity;

  FightGroupLayoutManager(FightGroupActivity fightGroupActivity, Context context) {
    super(context);
    this.activity=fightGroupActivity;
  }

  @Override
  public boolean canScrollVertically() {
     // Returning false makes the RecyclerView ignore vertical drags, so its items never scroll
     // internally and any vertical movement has to come from whatever contains the list.
     return false;
  }

  @Override
  public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec,
      int heightSpec) {
    super.onMeasure(recycler, state, widthSpec, heightSpec);
  }
}
