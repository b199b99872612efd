/*
 * Forwards a click on the save-poster view to SpreadActivity.savePoster. DebouncingOnClickListener
 * drops repeat clicks that arrive before the next frame, so a quick double tap saves once.
 */
package com.elvezo.goods.ui.activity.center;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SavePosterClickListener extends DebouncingOnClickListener {
  final SpreadActivity_ViewBinding binding;

  final SpreadActivity activity;

  SavePosterClickListener(SpreadActivity_ViewBinding binding, SpreadActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.savePoster(view);
  }
}
