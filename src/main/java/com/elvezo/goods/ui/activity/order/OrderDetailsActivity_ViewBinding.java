/*
 * Connects the order details layout to the activity's view fields and sends taps on its ten action
 * buttons to the activity's handler methods. The constructor lets the list base binding run first.
 * It then looks up each required view in the source tree and assigns it to the activity. For each
 * button it also installs a debounced listener and keeps the view in a private field. unbind
 * reverses this: it nulls the activity's fields, detaches every stored button listener and lets
 * the base binding clean up last.
 */
package com.elvezo.goods.ui.activity.order;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvezo.goods.R;
import com.elvezo.goods.ui.base.CommonListActivity_ViewBinding;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class OrderDetailsActivity_ViewBinding extends CommonListActivity_ViewBinding {
  /**
   * Activity being bound, set by the constructor and cleared by unbind, which uses null to detect
   * a second call.
   */
  private OrderDetailsActivity target;

  /**
   * Each button view is kept here as well as in the activity so unbind can still detach its
   * listener after the activity's fields have been set to null.
   */
  private View viewCancelOrder;

  private View viewConfirmPayment;

  private View viewCheckLogistics;

  private View viewConfirmReceive;

  private View viewApplyAfter;

  private View viewToEvaluate;

  private View viewApplyRefund;

  private View viewDeleteOrder;

  private View viewCheckProgress;

  private View viewCanclProgress;

  /**
   * Runs on the UI thread after the layout is inflated. Every lookup is required: a missing id, or
   * a view of another type, makes Utils throw with the quoted field text in the message, so the
   * layout must contain every id used below. Calling super first lets the base binding set up its
   * own views before these.
   */
  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    // Reused for each button; it holds the raw view between the lookup, the cast into the activity
    // field, the saved copy and the listener.
    View view;
    target.tvStatusstr = Utils.findRequiredViewAsType(source, R.id.tv_statusstr, "field 'tvStatusstr'", AppCompatTextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", AppCompatTextView.class);
    target.tvRealname = Utils.findRequiredViewAsType(source, R.id.tv_realname, "field 'tvRealname'", AppCompatTextView.class);
    target.tvAddressDetails = Utils.findRequiredViewAsType(source, R.id.tv_address_details, "field 'tvAddressDetails'", AppCompatTextView.class);
    target.llReplyLayout = Utils.findRequiredViewAsType(source, R.id.ll_reply_layout, "field 'llReplyLayout'", LinearLayout.class);
    target.tvReplyText = Utils.findRequiredViewAsType(source, R.id.tv_reply_text, "field 'tvReplyText'", AppCompatTextView.class);
    target.rvExpressList = Utils.findRequiredViewAsType(source, R.id.rv_express_list, "field 'rvExpressList'", RecyclerView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", AppCompatImageView.class);
    target.tvShopname = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'tvShopname'", AppCompatTextView.class);
    target.tvSubtotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_subtotal_price, "field 'tvSubtotalPrice'", AppCompatTextView.class);
    target.tvDispatchPrice = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_price, "field 'tvDispatchPrice'", AppCompatTextView.class);
    target.tvActualPrice = Utils.findRequiredViewAsType(source, R.id.tv_actual_price, "field 'tvActualPrice'", AppCompatTextView.class);
    target.tvOrderno = Utils.findRequiredViewAsType(source, R.id.tv_orderno, "field 'tvOrderno'", AppCompatTextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", AppCompatTextView.class);
    target.llStateLayout = Utils.findRequiredViewAsType(source, R.id.ll_state_layout, "field 'llStateLayout'", LinearLayout.class);
    // Pattern repeated for every button: the view is found once, cast to QMUIRoundButton for the
    // activity field, saved for unbind, then given a listener that passes the tapped view to the
    // activity method named in the description.
    view = Utils.findRequiredView(source, R.id.tv_cancel_order, "field 'tv_cancel_order' and method 'cancelOrder'");
    target.tv_cancel_order = Utils.castView(view, R.id.tv_cancel_order, "field 'tv_cancel_order'", QMUIRoundButton.class);
    viewCancelOrder = view;
    // DebouncingOnClickListener ignores further taps until the current one has been handled, so a
    // quick double tap runs cancelOrder only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelOrder(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_payment, "field 'tv_confirm_payment' and method 'confirmPayment'");
    target.tv_confirm_payment = Utils.castView(view, R.id.tv_confirm_payment, "field 'tv_confirm_payment'", QMUIRoundButton.class);
    viewConfirmPayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirmPayment(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_logistics, "field 'tv_check_logistics' and method 'checkLogistics'");
    target.tv_check_logistics = Utils.castView(view, R.id.tv_check_logistics, "field 'tv_check_logistics'", QMUIRoundButton.class);
    viewCheckLogistics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.checkLogistics(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_receive, "field 'tv_confirm_receive' and method 'confirmReceive'");
    target.tv_confirm_receive = Utils.castView(view, R.id.tv_confirm_receive, "field 'tv_confirm_receive'", QMUIRoundButton.class);
    viewConfirmReceive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirmReceive(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_after, "field 'tv_apply_after' and method 'applyAftermark'");
    target.tv_apply_after = Utils.castView(view, R.id.tv_apply_after, "field 'tv_apply_after'", QMUIRoundButton.class);
    viewApplyAfter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.applyAftermark(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_evaluate, "field 'tv_to_evaluate' and method 'applyEvaluate'");
    target.tv_to_evaluate = Utils.castView(view, R.id.tv_to_evaluate, "field 'tv_to_evaluate'", QMUIRoundButton.class);
    viewToEvaluate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.applyEvaluate(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_refund, "field 'tv_apply_refund' and method 'applyRefund'");
    target.tv_apply_refund = Utils.castView(view, R.id.tv_apply_refund, "field 'tv_apply_refund'", QMUIRoundButton.class);
    viewApplyRefund = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.applyRefund(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_order, "field 'tv_delete_order' and method 'deleteOrder'");
    target.tv_delete_order = Utils.castView(view, R.id.tv_delete_order, "field 'tv_delete_order'", QMUIRoundButton.class);
    viewDeleteOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deleteOrder(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_progress, "field 'tv_check_progress' and method 'checkProgress'");
    target.tv_check_progress = Utils.castView(view, R.id.tv_check_progress, "field 'tv_check_progress'", QMUIRoundButton.class);
    viewCheckProgress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.checkProgress(v);
      }
    });
    // This button's field and view use the id's own spelling, and its tap goes to canalProgress.
    view = Utils.findRequiredView(source, R.id.tv_cancl_progress, "field 'tv_cancl_progress' and method 'canalProgress'");
    target.tv_cancl_progress = Utils.castView(view, R.id.tv_cancl_progress, "field 'tv_cancl_progress'", QMUIRoundButton.class);
    viewCanclProgress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.canalProgress(v);
      }
    });
    // The remaining views have no click handling and are only assigned to the activity.
    target.address_recyclerView = Utils.findRequiredViewAsType(source, R.id.address_recyclerView, "field 'address_recyclerView'", RecyclerView.class);
    target.card_layout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'card_layout'", LinearLayout.class);
    target.cl_address = Utils.findRequiredViewAsType(source, R.id.cl_address, "field 'cl_address'", ConstraintLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", AppCompatTextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", AppCompatTextView.class);
  }

  /**
   * Called once at teardown; a second call finds target already null and throws. The local copy
   * lets the activity's fields be cleared after this.target has been reset.
   */
  @Override
  public void unbind() {
    OrderDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here so the activity no longer refers to views
    // of a layout that is going away.
    target.tvStatusstr = null;
    target.tvTotalPrice = null;
    target.tvRealname = null;
    target.tvAddressDetails = null;
    target.llReplyLayout = null;
    target.tvReplyText = null;
    target.rvExpressList = null;
    target.ivAvatar = null;
    target.tvShopname = null;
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
    target.tv_apply_after = null;
    target.tv_to_evaluate = null;
    target.tv_apply_refund = null;
    target.tv_delete_order = null;
    target.tv_check_progress = null;
    target.tv_cancl_progress = null;
    target.address_recyclerView = null;
    target.card_layout = null;
    target.cl_address = null;
    target.tv_name = null;
    target.tv_phone = null;

    // Listeners are removed through the stored views because the activity fields were nulled
    // above. This releases each anonymous listener, and with it the activity instance it captured.
    viewCancelOrder.setOnClickListener(null);
    viewCancelOrder = null;
    viewConfirmPayment.setOnClickListener(null);
    viewConfirmPayment = null;
    viewCheckLogistics.setOnClickListener(null);
    viewCheckLogistics = null;
    viewConfirmReceive.setOnClickListener(null);
    viewConfirmReceive = null;
    viewApplyAfter.setOnClickListener(null);
    viewApplyAfter = null;
    viewToEvaluate.setOnClickListener(null);
    viewToEvaluate = null;
    viewApplyRefund.setOnClickListener(null);
    viewApplyRefund = null;
    viewDeleteOrder.setOnClickListener(null);
    viewDeleteOrder = null;
    viewCheckProgress.setOnClickListener(null);
    viewCheckProgress = null;
    viewCanclProgress.setOnClickListener(null);
    viewCanclProgress = null;

    // Base cleanup runs last, after this subclass has released its own views, mirroring the
    // constructor, which runs the base first.
    super.unbind();
  }
}
