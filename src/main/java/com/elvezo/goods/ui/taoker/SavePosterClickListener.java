/*
 * Built by TaokerSharePosterDialog_ViewBinding for tv_save_poster; each debounced click calls
 * savePoster on the dialog, which writes the poster to a JPEG file.
 */
package com.elvezo.goods.ui.taoker;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SavePosterClickListener extends DebouncingOnClickListener {

  final TaokerSharePosterDialog_ViewBinding binding;
  final TaokerSharePosterDialog dialog;

  SavePosterClickListener(TaokerSharePosterDialog_ViewBinding binding,
      TaokerSharePosterDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override public void doClick(View view) {
    dialog.savePoster(view);
  }
}
