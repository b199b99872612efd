/*
 * Connects TaokerPromoteActivity's fields and click handlers to views in its layout, on top of the
 * base binding. The constructor looks up every required view, assigns the fields and attaches a
 * debouncing listener to each clickable view, keeping those views so the listeners can be detached
 * later. unbind nulls the fields, detaches and drops the listeners, then calls the base unbind.
 */
package com.elvezo.goods.ui.taoker;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvezo.goods.R;
import com.elvezo.goods.ui.base.CommonListActivity_ViewBinding;

public class TaokerPromoteActivity_ViewBinding extends CommonListActivity_ViewBinding {
  /**
   * Held until unbind; a null value marks the bindings as cleared.
   */
  private TaokerPromoteActivity target;

  private View copyContentView;

  private View shareContentView;

  private View shareWxView;

  private View sharePyqView;

  private View shareXzView;

  @UiThread
  public TaokerPromoteActivity_ViewBinding(TaokerPromoteActivity target, View source) {
    // Base views are bound before this class's own.
    super(target, source);

    this.target = target;

    View view;
    // A missing or wrongly typed view fails here with the quoted description.
    target.etKouLing = Utils.findRequiredViewAsType(source, R.id.et_kou_ling, "field 'etKouLing'", AppCompatEditText.class);
    target.tvSelectCount = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'tvSelectCount'", AppCompatTextView.class);
    // tv_copy_content is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_copy_content, "field 'tvCopyContent' and method 'copyContent'");
    target.tvCopyContent = Utils.castView(view, R.id.tv_copy_content, "field 'tvCopyContent'", AppCompatTextView.class);
    copyContentView = view;
    // Debouncing drops a click that arrives before the previous one has been handled, so a quick
    // double tap copies once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyContent(p0);
      }
    });
    target.cbImageCode = Utils.findRequiredViewAsType(source, R.id.cb_image_code, "field 'cbImageCode'", AppCompatCheckBox.class);
    // The four share buttons have no field in the activity and are kept here only for unbind.
    view = Utils.findRequiredView(source, R.id.tv_share_content, "method 'shareContent'");
    shareContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareContent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_wx, "method 'shareWX'");
    shareWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareWX(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_pyq, "method 'sharePYQ'");
    sharePyqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sharePYQ(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_xz, "method 'shareXZ'");
    shareXzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareXZ(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TaokerPromoteActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etKouLing = null;
    target.tvSelectCount = null;
    target.tvCopyContent = null;
    target.cbImageCode = null;

    // Listeners are detached so the views keep no reference to the activity.
    copyContentView.setOnClickListener(null);
    copyContentView = null;
    shareContentView.setOnClickListener(null);
    shareContentView = null;
    shareWxView.setOnClickListener(null);
    shareWxView = null;
    sharePyqView.setOnClickListener(null);
    sharePyqView = null;
    shareXzView.setOnClickListener(null);
    shareXzView = null;

    super.unbind();
  }
}
