/*
 * Connects a FightGoodDetailActivity to its inflated layout using Butter Knife. The constructor
 * looks up sixteen views by id and stores them on the activity's fields. It then finds eight
 * clickable views and gives each its own listener object, built from this binding and the
 * activity. Those eight views are kept in fields here so that unbind can detach their listeners
 * later. unbind may run once; afterwards the activity's view fields and this binding's references
 * are all null.
 */
package com.elvezo.goods.ui.activity.fightgoup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.elvezo.goods.R;
import com.qmuiteam.qmui.widget.QMUIAppBarLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.youth.banner.Banner;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class FightGoodDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. unbind sets this to null, and that null also marks the
   * binding as already cleared.
   */
  private FightGoodDetailActivity target;

  /**
   * Clickable views are held here only so unbind can remove their listeners; the constructor fills
   * all eight.
   */
  private View customServiceView;

  private View shareView;

  private View backView;

  private View aloneBuyView;

  private View fightBuyView;

  private View parameterView;

  private View loadMoreView;

  private View scrollTopView;

  /**
   * Runs on the UI thread because it touches views. Each findRequiredViewAsType looks up the id
   * under source and casts the result to the given class. The quoted string names the field in the
   * exception Butter Knife throws when the id is absent or the type does not match. A layout
   * lacking any of these ids therefore fails here at bind time, not later with a null.
   */
  @UiThread
  public FightGoodDetailActivity_ViewBinding(final FightGoodDetailActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view before it is copied into its own field.
    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.mApp_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mApp_bar'", QMUIAppBarLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", AppCompatTextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", AppCompatTextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", AppCompatTextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", AppCompatTextView.class);
    target.tv_old_price = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tv_old_price'", AppCompatTextView.class);
    target.tv_group_num = Utils.findRequiredViewAsType(source, R.id.tv_group_num, "field 'tv_group_num'", AppCompatTextView.class);
    target.tv_alone_price = Utils.findRequiredViewAsType(source, R.id.tv_alone_price, "field 'tv_alone_price'", AppCompatTextView.class);
    target.tv_fight_price = Utils.findRequiredViewAsType(source, R.id.tv_fight_price, "field 'tv_fight_price'", AppCompatTextView.class);
    target.fight_group_num = Utils.findRequiredViewAsType(source, R.id.fight_group_num, "field 'fight_group_num'", AppCompatTextView.class);
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", HtmlTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fight_list, "field 'mRecyclerView'", RecyclerView.class);
    target.bottomSheetLayout = Utils.findRequiredViewAsType(source, R.id.bottomSheetLayout, "field 'bottomSheetLayout'", BottomSheetLayout.class);
    // Each of the eight ids gets a distinct listener class, all constructed with this binding and
    // the target. Taps on each view therefore reach the activity through their own listener
    // object.
    view = Utils.findRequiredView(source, R.id.custom_service, "method 'onClick'");
    customServiceView = view;
    view.setOnClickListener(new FightGoodDetailFirstClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
    shareView = view;
    view.setOnClickListener(new FightGoodDetailSecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new FightGoodDetailThirdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.alone_buy, "method 'onClick'");
    aloneBuyView = view;
    view.setOnClickListener(new FightGoodDetailFourthClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.fight_buy, "method 'onClick'");
    fightBuyView = view;
    view.setOnClickListener(new FightGoodDetailFifthClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.parameter, "method 'onClick'");
    parameterView = view;
    view.setOnClickListener(new FightGoodDetailSixthClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.load_more, "method 'onClick'");
    loadMoreView = view;
    view.setOnClickListener(new FightGoodDetailSeventhClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.scroll_top, "method 'onClick'");
    scrollTopView = view;
    view.setOnClickListener(new FightGoodDetailClickListener(this, target));
  }

  /**
   * Copies target into a local before clearing the field, so the rest of the method still works on
   * it. A second call finds null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    FightGoodDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the layout's views be released while the activity
    // object lives on. Any activity code that reads these fields afterwards sees null.
    target.mTopBar = null;
    target.mApp_bar = null;
    target.scrollView = null;
    target.banner = null;
    target.unit = null;
    target.tv_title = null;
    target.tv_content = null;
    target.tv_price = null;
    target.tv_old_price = null;
    target.tv_group_num = null;
    target.tv_alone_price = null;
    target.tv_fight_price = null;
    target.fight_group_num = null;
    target.tv_detail = null;
    target.mRecyclerView = null;
    target.bottomSheetLayout = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // listener objects that point back at this binding and the activity.
    customServiceView.setOnClickListener(null);
    customServiceView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    backView.setOnClickListener(null);
    backView = null;
    aloneBuyView.setOnClickListener(null);
    aloneBuyView = null;
    fightBuyView.setOnClickListener(null);
    fightBuyView = null;
    parameterView.setOnClickListener(null);
    parameterView = null;
    loadMoreView.setOnClickListener(null);
    loadMoreView = null;
    scrollTopView.setOnClickListener(null);
    scrollTopView = null;
  }
}
