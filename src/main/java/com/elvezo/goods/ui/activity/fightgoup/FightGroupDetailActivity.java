/*
 * Shows one group-buy's details and its members. The goods id arrives as the intent extra "id",
 * which start writes. initView sets up the member list and calls loadDetail. Pull-to-refresh
 * schedules FightGroupDetailRefreshTask after one second. showMembers rebuilds the row of member
 * avatars in group_layout, refills memberList, and loads the avatar of the entry whose heads value
 * is "1" into user_avatar.
 */
package com.elvezo.goods.ui.activity.fightgoup;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.adapter.FightGroupPeopleAdapter;
import com.elvezo.goods.ui.base.BaseTopBarActivity;
import com.elvezo.goods.ui.bean.FightGroupDetailBean;
import com.elvezo.goods.utils.AppHelper;
import com.elvezo.goods.widget.NormalLLRVDecoration;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class FightGroupDetailActivity extends BaseTopBarActivity implements QMUIPullRefreshLayout.OnPullListener {

  FightGroupPeopleAdapter peopleAdapter;

  String detailId;

  private String goodsId;

  List<FightGroupDetailBean> groupList = new ArrayList<>();

  /**
   * Cleared and refilled with every received member on each non-null showMembers call.
   */
  List<FightGroupDetailBean> memberList = new ArrayList<>();

  @BindView(R.id.img)
  QMUIRadiusImageView img;

  @BindView(R.id.refreshLayout)
  QMUIPullRefreshLayout mRefreshLayout;

  @BindView(R.id.recycler_view)
  RecyclerView mRecyclerView;

  @BindView(R.id.tv_title)
  AppCompatTextView tv_title;

  @BindView(R.id.name)
  AppCompatTextView name;

  @BindView(R.id.price)
  AppCompatTextView price;

  @BindView(R.id.tv_num)
  AppCompatTextView tv_num;

  @BindView(R.id.old_price)
  AppCompatTextView old_price;

  @BindView(R.id.group_layout)
  LinearLayout group_layout;

  @BindView(R.id.user_avatar)
  QMUIRadiusImageView user_avatar;

  @Override
  public int getContentLayoutId() {
    return R.layout.activity_fight_group_detail;
  }

  @Override
  public void initView(View rootView) {
    topBar.setTitle(R.string.group_detail);

    topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onBackPressed();
      }
    });

    // Requires the "id" extra that start puts in. With no extras at all, getExtras() returns null
    // and this line throws.
    goodsId = getIntent().getExtras().getString("id");

    peopleAdapter = new FightGroupPeopleAdapter();
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mRecyclerView.setHasFixedSize(true);
    mRecyclerView.setNestedScrollingEnabled(false);
    NormalLLRVDecoration decoration = new NormalLLRVDecoration(this, AppHelper.dpToPx(this, 1.0F), R.color.line);
    mRecyclerView.addItemDecoration(decoration);
    mRecyclerView.setAdapter(peopleAdapter);
    mRefreshLayout.setOnPullListener(this);
    loadDetail();
  }

  /**
   * 拼团详情
   */
  final void loadDetail() {
    // goodsId must already be set; initView assigns it before calling this.
    ShopApi.getGroupDetail(goodsId, new FightGroupDetailLoadCallback(this));
  }

  @Override
  public void onRefresh() {
    // The reload is deferred 1000 ms through the refresh layout's message queue.
    mRefreshLayout.postDelayed(new FightGroupDetailRefreshTask(this), 1000);
  }

  /**
   * Launch helper: wraps id in a Bundle under "id", the key initView reads back.
   */
  public static void start(Context context, String id) {
    Intent intent = new Intent(context, FightGroupDetailActivity.class);
    Bundle extras = new Bundle();
    extras.putString("id", id);
    intent.putExtras(extras);
    context.startActivity(intent);
  }

  /**
   * A null list leaves the current avatars and memberList untouched. An empty list clears both and
   * adds nothing.
   */
  void showMembers(List<FightGroupDetailBean> list) {
    if (list == null) {
      return;
    }

    memberList.clear();
    group_layout.removeAllViews();
    if (list.size() > 0) {
      for (int i = 0; i < list.size(); i++) {
        // The entry marked "1" also fills user_avatar. If several entries match, each new Glide
        // load into the same view replaces the earlier one, so the last wins.
        if (list.get(i).getHeads().equals("1")) {
          RequestBuilder<Drawable> builder = Glide.with(this).load(list.get(i).getAvatar());
          builder.apply(new RequestOptions().placeholder(R.mipmap.man_avatar));
          builder.into(user_avatar);
        }

        memberList.add(list.get(i));

        // Each avatar gets its own horizontal wrapper with a right margin of 5; setMargins takes
        // raw pixels, not dp.
        LinearLayout layout = new LinearLayout(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layoutParams.setMargins(0, 0, 5, 0);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setLayoutParams(layoutParams);

        // Sizes are in pixels. A corner radius of 53 on an image at most 53 px across yields a
        // circle.
        QMUIRadiusImageView imageView = new QMUIRadiusImageView(this);
        imageView.setMaxWidth(53);
        imageView.setMaxHeight(53);
        imageView.setCornerRadius(53);
        imageView.setBorderWidth(0);

        RequestBuilder<Drawable> builder = Glide.with(this).load(list.get(i).getAvatar());
        builder.apply(new RequestOptions().placeholder(R.mipmap.man_avatar));
        builder.into(imageView);

        if (!groupList.get(i).getGroupnum().equals("") || !TextUtils.isEmpty(groupList.get(i).getGroupnum())) {
          // Only members whose position is below the parsed group size are attached. For example,
          // a groupnum of "3" shows indexes 0, 1 and 2. Later members get no view in group_layout,
          // though they were already added to memberList.
          if (i < Integer.parseInt(groupList.get(i).getGroupnum())) {
            layout.addView(imageView);
            group_layout.addView(layout);
          }
        }
      }
    }
  }

  /**
   * Both pull-progress callbacks are required by OnPullListener and are left empty.
   */
  @Override
  public void onMoveTarget(int offset) {
  }

  @Override
  public void onMoveRefreshView(int offset) {
  }
}
