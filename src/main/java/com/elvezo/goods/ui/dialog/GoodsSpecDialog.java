/*
 * Runs a bottom-anchored spec picker for one product. The caller sets a GoodsSpecBean and a
 * purchase mode with its button label before showing. bindViews copies limits, price, stock and
 * thumbnail from the goods and builds one label group per spec. Selected titles are joined into a
 * key that SpecFilter matches against the options; a match updates stock, price and option id, and
 * no match clears selectedOption. The buy button hands the goods and count to the host
 * GoodsDetailActivity, and dismissing reports the chosen option or the default prompt to it.
 */
package com.elvezo.goods.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.cesgroup.numpickerview.NumberPickerView;

import com.blankj.utilcode.util.ToastUtils;
import com.donkingliang.labels.LabelsView;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.activity.TransitionToActivity;
import com.elvezo.goods.ui.activity.goods.GoodsDetailActivity;
import com.elvezo.goods.ui.base.CommonDialogFragment;
import com.elvezo.goods.ui.bean.GoodsBean;
import com.elvezo.goods.ui.bean.GoodsSpecBean;
import com.elvezo.goods.utils.glide.GlideImageUtils;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.ArrayList;
import java.util.List;

public class GoodsSpecDialog extends CommonDialogFragment implements Filterable {
  @BindView(R.id.iv_image)
  QMUIRadiusImageView mImageView;
  @BindView(R.id.tv_marketprice)
  AppCompatTextView tvMarketprice;
  @BindView(R.id.tv_stock)
  AppCompatTextView tvStock;
  @BindView(R.id.tv_select_specs)
  AppCompatTextView tvSelectSpecs;
  @BindView(R.id.ll_spec_layout)
  LinearLayout llSpecLayout;
  @BindView(R.id.purchase_num)
  NumberPickerView mNumberPickerView;
  @BindView(R.id.tv_promptly_buy)
  QMUIRoundButton tvPromptlyBuy;

  /**
   * Set by SpecFilter.publishResults; null whenever the joined key matches no option.
   */
  private GoodsSpecBean specBean = null;
  private GoodsSpecBean.OptionsBean selectedOption = null;
  private SpecFilter specFilter = null;
  /**
   * Rebuilt by each refreshViews and released on dismiss.
   */
  private StringBuilder selectedSpecs = null;

  /**
   * These defaults hold until bindViews reads the goods; stock is replaced again by each matched
   * option's stock.
   */
  private int maxBuy = Integer.MAX_VALUE;
  private int minBuy = 1;
  private int stock = Integer.MAX_VALUE;

  /**
   * 0 makes the buy button ask the activity for a spec price; any other value submits an order.
   */
  private int purchaseMode;

  private String buttonText;

  /**
   * One entry per spec group, in the order of specBean.specs, recording that group's chosen title
   * and whether one is chosen.
   */
  List<SpecItem> specItems = new ArrayList<>();

  String thumbUrl = "";
  private String marketPrice = "";

  private GoodsDetailActivity activity;

  @Override
  public int getLayoutId() {
    return R.layout.dialog_goods_spec;
  }

  @Override
  public void initView() {
    setGravity(Gravity.BOTTOM);
    setAnimation(AnimInType.BOTTOM);
  }

  private void setupNumberPicker() {
    // The picker starts at minBuy, so the first count shown is the minimum.
    mNumberPickerView
        .setMaxValue(maxBuy)
        .setMinDefaultNum(minBuy)
        .setCurrentNum(minBuy)
        .setmOnClickInputListener(new SpecNumberListener(this));
  }

  @OnClick(R.id.iv_close)
  public void close(View view) {
    dismiss();
  }

  @OnClick(R.id.tv_promptly_buy)
  public void promptlyBuy(View view) {
    // Goods with options need a matched option before going on, and a toast prompts otherwise;
    // goods without options skip the check.
    if (specBean.goods.getHasoption()) {
      if (selectedOption != null) {
        applyWindowParams();
      } else {
        ToastUtils.showShort("请选择规格");
      }
    } else {
      applyWindowParams();
    }
  }

  public void applyWindowParams() {
    // A count above the current stock stops here with a toast. Example: with stock 5, a count of 6
    // shows the toast and calls neither activity method.
    if (mNumberPickerView.getNumText() <= this.stock) {
      specBean.goods.setBuynumber(mNumberPickerView.getNumText());
      if (purchaseMode == 0) {
        activity.fetchSpecPrice(specBean.goods);
      } else {
        activity.submitOrder(specBean.goods);
      }
    } else {
      ToastUtils.showShort("库存不足");
    }
  }

  @OnClick(R.id.iv_image)
  public void transitionImage(View view) {
    // An empty thumbnail url means there is no image to open, so the click does nothing.
    if (thumbUrl.length() > 0) {
      Intent intent = new Intent(getContext(), TransitionToActivity.class);
      ActivityOptionsCompat optionsCompat =
          ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, getString(R.string.transition_image));
      intent.putExtra("thumb_url", thumbUrl);
      startActivity(intent, optionsCompat.toBundle());
    }
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    // The joined key is emptied and released; refreshViews builds a new one when it next runs.
    if (selectedSpecs != null) selectedSpecs.setLength(0);
    selectedSpecs = null;
    // One of the two activity calls happens on every dismiss, whichever way the dialog was closed.
    if (selectedOption != null) {
      activity.applySpecOption(selectedOption);
    } else {
      activity.applyDefaultSpec("请选择规格");
    }
  }

  @Override
  public void bindViews(ViewFinder viewFinder, CommonDialogFragment dialog) {
    // Without a spec bean nothing is filled, and the views stay as laid out.
    if (specBean == null) return;

    GoodsBean goods = specBean.goods;
    if (goods != null) {
      // The limits are read before setupNumberPicker, which uses them.
      maxBuy = goods.getMaxbuy();
      minBuy = specBean.goods.getMinbuy();

      setupNumberPicker();

      GoodsBean _goods = specBean.goods;
      this.thumbUrl = _goods.thumb;
      this.marketPrice = _goods.marketprice;
      // total must be a decimal integer string, or Integer.parseInt throws NumberFormatException.
      this.stock = Integer.parseInt(_goods.total);

      // This runs before specItems is rebuilt below, so this filter pass uses the list's current
      // entries. With a fresh list the key is empty and no option is selected.
      refreshViews();
    }

    if (specBean.specs != null) {
      // Each group gets a new SpecItem. Its listener receives that item and the group index, so
      // selections are recorded per group.
      specItems.clear();
      for (int i = 0; i < specBean.specs.size(); i++) {
        SpecItem item = new SpecItem();
        specItems.add(item);

        View layout = LayoutInflater.from(getContext()).inflate(R.layout.item_goods_spec, null);
        AppCompatTextView tvSpecTitle = layout.findViewById(R.id.tv_spec_title);
        LabelsView labelsView = layout.findViewById(R.id.lv_specs_view);

        GoodsSpecBean.SpecsBean spec = specBean.specs.get(i);
        tvSpecTitle.setText(spec.title);
        // Each label shows its spec item's title.
        labelsView.setLabels(spec.items, (label, position, data) -> data.title);

        labelsView.setOnLabelSelectChangeListener(new SpecLabelListener(this, item, i));

        llSpecLayout.addView(layout);
      }
    }
  }

  public void refreshViews() {
    GlideImageUtils.loadImage(getContext(), thumbUrl, mImageView);
    tvMarketprice.setText("￥" + this.marketPrice);
    tvStock.setText("库存" + this.stock + "件");
    tvSelectSpecs.setText("请选择规格");
    tvPromptlyBuy.setText(buttonText);

    // Join the selected spec titles with "_" to form the key matched against each option's specs
    selectedSpecs = new StringBuilder();
    for (int i = 0; i < specItems.size(); i++) {
      SpecItem item = specItems.get(i);
      if (item.selected) {
        selectedSpecs.append(item.title).append("_");
      }
    }
    // Drops the trailing separator, so "Red_" plus "XL_" becomes "Red_XL". With nothing selected
    // the key stays empty.
    if (selectedSpecs.length() > 0) {
      selectedSpecs.deleteCharAt(selectedSpecs.length() - 1);
    }
    // Filter runs the match off the UI thread and applies it later in publishResults. Until then
    // the views show the defaults set above.
    getFilter().filter(selectedSpecs.toString());
  }

  public void setSpecBean(GoodsSpecBean specBean) {
    this.specBean = specBean;
  }

  public void setPurchaseMode(int purchaseMode, String buttonText) {
    this.purchaseMode = purchaseMode;
    this.buttonText = buttonText;
  }

  @Override
  protected void onAttachContext(Context context) {
    super.onAttachContext(context);
    activity = (GoodsDetailActivity) context;
  }

  @Override
  public Filter getFilter() {
    // Built once from the options present at the first call, so a later setSpecBean does not
    // rebuild it. specBean must be set before the first call.
    if (specFilter == null)
      specFilter = new SpecFilter(specBean.options);
    return specFilter;
  }

  /**
   * Per-group selection state read by refreshViews; only entries with selected true add their
   * title to the key.
   */
  class SpecItem {
    public String title;
    public boolean selected;

    private SpecItem() {}

    public void setTitle(String title) {
      this.title = title;
    }

    public void setSelected(boolean selected) {
      this.selected = selected;
    }
  }

  private class SpecFilter extends Filter {
    private List<GoodsSpecBean.OptionsBean> options;

    public SpecFilter(List<GoodsSpecBean.OptionsBean> options) {
      if (options == null)
        options = new ArrayList<>();
      this.options = options;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
      FilterResults filterResults = new FilterResults();
      if (!TextUtils.isEmpty(constraint)) {
        for (GoodsSpecBean.OptionsBean option : options) {
          // Matching ignores case and surrounding spaces, and the first matching option wins. An
          // empty key skips the loop and yields no match.
          if (option.specs.trim().equalsIgnoreCase(constraint.toString().trim())) {
            filterResults.values = option;
            break;
          }
        }
      }
      return filterResults;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
      // With no match, the selection is cleared, so buying waits for a matched option.
      if (results.values == null) {
        selectedOption = null;
        tvSelectSpecs.setText("请选择规格");
        return;
      }
      selectedOption = (GoodsSpecBean.OptionsBean) results.values;
      // The option's stock goes through Integer.parseInt, so it must be a decimal integer string.
      // The new stock then limits the count that applyWindowParams accepts.
      if (selectedOption != null) {
        specBean.goods.setOption_id(selectedOption.id);
        stock = Integer.parseInt(selectedOption.stock);
        tvStock.setText("库存" + selectedOption.stock + "件");
        tvMarketprice.setText("￥" + selectedOption.marketprice);
        tvSelectSpecs.setText("已选：" + selectedOption.title);
      }
    }
  }
}
