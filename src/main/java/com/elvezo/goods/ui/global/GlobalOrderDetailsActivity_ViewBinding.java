/*
 * Connects GlobalOrderDetailsActivity's views to its layout, after the base class binds its own.
 * Eleven plain views (status, prices, address, order number, time and two container layouts) are
 * looked up as required views. Eleven QMUIRoundButton action buttons are each bound both as a
 * field and as a click target. Each button's DebouncingOnClickListener forwards the clicked view
 * to the activity method of the matching name. unbind nulls all twenty-two fields, detaches the
 * eleven listeners, drops the stored views and calls the base unbind.
 */
package com.elvezo.goods.ui.global;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvezo.goods.R;
import com.elvezo.goods.ui.base.CommonListActivity_ViewBinding;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class GlobalOrderDetailsActivity_ViewBinding extends CommonListActivity_ViewBinding {
  /**
   * Null after unbind, so the check there can reject a second call.
   */
  private GlobalOrderDetailsActivity target;

  /**
   * This and the ten fields below each hold one action button, so unbind can remove its listener.
   * They are not read anywhere else.
   */
  private View cancelOrderView;

  private View confirmPaymentView;

  private View checkLogisticsView;

  private View confirmReceiveView;

  private View confirmAfterReceiveView;

  private View applyAfterView;

  private View toEvaluateView;

  private View applyRefundView;

  private View deleteOrderView;

  private View checkProgressView;

  private View cancelProgressView;

  @UiThread
  public GlobalOrderDetailsActivity_ViewBinding(final GlobalOrderDetailsActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so layout and
    // activity must agree on all of these ids.
    target.tvStatusstr = Utils.findRequiredViewAsType(source, R.id.tv_statusstr, "field 'tvStatusstr'", AppCompatTextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", AppCompatTextView.class);
    target.tvRealname = Utils.findRequiredViewAsType(source, R.id.tv_realname, "field 'tvRealname'", AppCompatTextView.class);
    target.tvAddressDetails = Utils.findRequiredViewAsType(source, R.id.tv_address_details, "field 'tvAddressDetails'", AppCompatTextView.class);
    // The shop and state containers are bound as LinearLayout, and the cast fails if the layout
    // uses another view group.
    target.llShopLayout = Utils.findRequiredViewAsType(source, R.id.ll_shop_layout, "field 'llShopLayout'", LinearLayout.class);
    target.tvSubtotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_subtotal_price, "field 'tvSubtotalPrice'", AppCompatTextView.class);
    target.tvDispatchPrice = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_price, "field 'tvDispatchPrice'", AppCompatTextView.class);
    target.tvActualPrice = Utils.findRequiredViewAsType(source, R.id.tv_actual_price, "field 'tvActualPrice'", AppCompatTextView.class);
    target.tvOrderno = Utils.findRequiredViewAsType(source, R.id.tv_orderno, "field 'tvOrderno'", AppCompatTextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", AppCompatTextView.class);
    target.llStateLayout = Utils.findRequiredViewAsType(source, R.id.ll_state_layout, "field 'llStateLayout'", LinearLayout.class);
    // One lookup serves both the field and the click handler. castView confirms the view is a
    // QMUIRoundButton before it is stored.
    view = Utils.findRequiredView(source, R.id.tv_cancel_order, "field 'tv_cancel_order' and method 'cancelOrder'");
    target.tv_cancel_order = Utils.castView(view, R.id.tv_cancel_order, "field 'tv_cancel_order'", QMUIRoundButton.class);
    cancelOrderView = view;
    // Debouncing filters rapid repeat taps, so one tap sends one cancel request from the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every handler in this binding takes the clicked view as its argument.
        target.cancelOrder(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_payment, "field 'tv_confirm_payment' and method 'confirmPayment'");
    target.tv_confirm_payment = Utils.castView(view, R.id.tv_confirm_payment, "field 'tv_confirm_payment'", QMUIRoundButton.class);
    confirmPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirmPayment(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_logistics, "field 'tv_check_logistics' and method 'checkLogistics'");
    target.tv_check_logistics = Utils.castView(view, R.id.tv_check_logistics, "field 'tv_check_logistics'", QMUIRoundButton.class);
    checkLogisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.checkLogistics(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_receive, "field 'tv_confirm_receive' and method 'confirmReceive'");
    target.tv_confirm_receive = Utils.castView(view, R.id.tv_confirm_receive, "field 'tv_confirm_receive'", QMUIRoundButton.class);
    confirmReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirmReceive(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_after_receive, "field 'tv_confirm_after_receive' and method 'confirmAfterReceive'");
    target.tv_confirm_after_receive = Utils.castView(view, R.id.tv_confirm_after_receive, "field 'tv_confirm_after_receive'", QMUIRoundButton.class);
    confirmAfterReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirmAfterReceive(v);
      }
    });
    // Id tv_apply_after is wired to the method applyAftermark as spelled. Renaming either side
    // means changing this lookup too.
    view = Utils.findRequiredView(source, R.id.tv_apply_after, "field 'tv_apply_after' and method 'applyAftermark'");
    target.tv_apply_after = Utils.castView(view, R.id.tv_apply_after, "field 'tv_apply_after'", QMUIRoundButton.class);
    applyAfterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.applyAftermark(v);
      }
    });
    // Id tv_to_evaluate calls applyEvaluate, not a method named after the id.
    view = Utils.findRequiredView(source, R.id.tv_to_evaluate, "field 'tv_to_evaluate' and method 'applyEvaluate'");
    target.tv_to_evaluate = Utils.castView(view, R.id.tv_to_evaluate, "field 'tv_to_evaluate'", QMUIRoundButton.class);
    toEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.applyEvaluate(v);
      }
    });
    // The handler name apply_refund is used exactly as it stands.
    view = Utils.findRequiredView(source, R.id.tv_apply_refund, "field 'tv_apply_refund' and method 'apply_refund'");
    target.tv_apply_refund = Utils.castView(view, R.id.tv_apply_refund, "field 'tv_apply_refund'", QMUIRoundButton.class);
    applyRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.apply_refund(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_order, "field 'tv_delete_order' and method 'deleteOrder'");
    target.tv_delete_order = Utils.castView(view, R.id.tv_delete_order, "field 'tv_delete_order'", QMUIRoundButton.class);
    deleteOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deleteOrder(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_progress, "field 'tv_check_progress' and method 'checkProgress'");
    target.tv_check_progress = Utils.castView(view, R.id.tv_check_progress, "field 'tv_check_progress'", QMUIRoundButton.class);
    checkProgressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.checkProgress(v);
      }
    });
    // Id and field tv_cancl_progress and method canalProgress are linked here as spelled, while
    // the stored view is called cancelProgressView. All three names must stay in step with the
    // activity.
    view = Utils.findRequiredView(source, R.id.tv_cancl_progress, "field 'tv_cancl_progress' and method 'canalProgress'");
    target.tv_cancl_progress = Utils.castView(view, R.id.tv_cancl_progress, "field 'tv_cancl_progress'", QMUIRoundButton.class);
    cancelProgressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.canalProgress(v);
      }
    });
  }

  @Override
  public void unbind() {
    GlobalOrderDetailsActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field leaves the activity holding no views after unbind. Any later access to
    // them then fails with a null reference rather than touching a detached layout.
    target.tvStatusstr = null;
    target.tvTotalPrice = null;
    target.tvRealname = null;
    target.tvAddressDetails = null;
    target.llShopLayout = null;
    target.tvSubtotalPrice = null;
    target.tvDispatchPrice = null;
    target.tvActualPrice = null;
    target.tvOrderno = null;
    target.tvCreateTime = null;
    target.llStateLayout = null;
    target.tv_cancel_order = null;
    target.tv_confirm_payment = null;
    target.tv_check_logistics = null;
    target.tv_confirm_receive = null;
    target.tv_confirm_after_receive = null;
    target.tv_apply_after = null;
    target.tv_to_evaluate = null;
    target.tv_apply_refund = null;
    target.tv_delete_order = null;
    target.tv_check_progress = null;
    target.tv_cancl_progress = null;

    // The listeners are removed before the stored views are dropped, since those views would
    // otherwise keep the captured activity reachable.
    cancelOrderView.setOnClickListener(null);
    cancelOrderView = null;
    confirmPaymentView.setOnClickListener(null);
    confirmPaymentView = null;
    checkLogisticsView.setOnClickListener(null);
    checkLogisticsView = null;
    confirmReceiveView.setOnClickListener(null);
    confirmReceiveView = null;
    confirmAfterReceiveView.setOnClickListener(null);
    confirmAfterReceiveView = null;
    applyAfterView.setOnClickListener(null);
    applyAfterView = null;
    toEvaluateView.setOnClickListener(null);
    toEvaluateView = null;
    applyRefundView.setOnClickListener(null);
    applyRefundView = null;
    deleteOrderView.setOnClickListener(null);
    deleteOrderView = null;
    checkProgressView.setOnClickListener(null);
    checkProgressView = null;
    cancelProgressView.setOnClickListener(null);
    cancelProgressView = null;

    // The base binding is cleared last, after this subclass's fields and listeners.
    super.unbind();
  }
}
