/*
 * Finds the recycler view and the bottom bar in the inflated layout and assigns them to
 * ChoosePictureFragment. Taps on the next button are routed to its btn_next method. unbind nulls
 * both fields and removes the click listener. Each required lookup throws if its id is missing
 * from the layout.
 */
package com.elvezo.goods.ui.fragment.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvezo.goods.R;

public class ChoosePictureFragment_ViewBinding implements Unbinder {
  private ChoosePictureFragment target;

  /**
   * Kept as a field so unbind can remove the listener it was given.
   */
  private View btnNextView;

  @UiThread
  public ChoosePictureFragment_ViewBinding(final ChoosePictureFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    btnNextView = Utils.findRequiredView(source, R.id.btn_next, "method 'btn_next'");
    // ButterKnife's debouncing listener drops a click that arrives while an earlier click is still
    // being handled in the same frame. A quick double tap therefore calls btn_next only once.
    btnNextView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_next();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoosePictureFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.ll_bottom = null;

    // The anonymous listener holds the fragment, so removing it drops that reference.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
