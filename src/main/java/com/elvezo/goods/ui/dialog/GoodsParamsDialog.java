/*
 * Builds a parameter list that is shown inside a BottomSheetLayout. The constructor inflates a
 * popup holding a recycler view with a thin divider and a GoodsParamsAdapter. setParamsData
 * replaces the rows, and toggleSheet puts the popup into the sheet or dismisses the sheet. The
 * popup lives in popupView, not in this View itself.
 */
package com.elvezo.goods.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.GoodsDetailBean;
import com.elvezo.goods.utils.AppHelper;
import com.elvezo.goods.widget.NormalLLRVDecoration;

import java.util.List;

@SuppressLint("ViewConstructor")
public class GoodsParamsDialog extends View {
  private Context context;
  private LayoutInflater inflater;
  private BottomSheetLayout bottomSheet;

  private RecyclerView recyclerView;
  private BaseQuickAdapter<GoodsDetailBean.ParamsBean, BaseViewHolder> adapter;

  private View popupView;

  public GoodsParamsDialog(Context context, BottomSheetLayout bottomSheetLayout) {
    super(context);

    this.context = context;
    this.bottomSheet = bottomSheetLayout;
    this.inflater = LayoutInflater.from(context);

    initViews();
  }

  private void initViews() {
    // Inflated against the sheet for layout parameters but not attached, so the sheet attaches it
    // when showWithSheetView runs.
    popupView = inflater.inflate(R.layout.pop_parameter, bottomSheet, false);

    recyclerView = popupView.findViewById(R.id.parameter_list);
    recyclerView.setLayoutManager(new LinearLayoutManager(context));
    // The divider is 0.1 dp converted to pixels, drawn in the line colour.
    NormalLLRVDecoration itemDecoration = new NormalLLRVDecoration(context, AppHelper.dpToPx(context, 0.1f), R.color.line);
    recyclerView.addItemDecoration(itemDecoration);

    adapter = new GoodsParamsAdapter(this, R.layout.item_fight_good_parameter);
    recyclerView.setAdapter(adapter);
  }

  public void toggleSheet() {
    // Each call takes one branch or the other, depending on whether the sheet is showing.
    if (bottomSheet.isSheetShowing()) {
      bottomSheet.dismissSheet();
    } else {
      bottomSheet.showWithSheetView(popupView);
    }
  }

  public void setParamsData(@Nullable List<GoodsDetailBean.ParamsBean> dataList) {
    // Replaces all rows with dataList; it works whether or not the sheet is showing, because the
    // adapter is created in the constructor.
    if (adapter != null)
      adapter.setNewData(dataList);
  }
}
