/*
 * Detail screen for one group-buy product. initViews reads the product id from the Intent's "id"
 * extra, sets up the group list and asks ShopApi for the detail, whose reply goes to
 * FightGoodDetailCallback. Every click listed in @OnClick goes through one switch that leads to
 * the buy checks, the parameter bottom sheet, the more-groups dialog, sharing or scroll-to-top.
 * Buying alone and group buying send the same checkGoodsBuy request and differ only in the
 * callback that handles the reply.
 */
package com.elvezo.goods.ui.activity.fightgoup;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.wechat.favorite.WechatFavorite;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.adapter.FightGoodParameterAdapter;
import com.elvezo.goods.ui.adapter.FightGroupDetailPeopleAdapter;
import com.elvezo.goods.ui.base.BaseActivity;
import com.elvezo.goods.ui.bean.FightGoodDetailBean;
import com.elvezo.goods.ui.bean.FightGroupDetailBean;
import com.elvezo.goods.ui.dialog.FightGroupDialog;
import com.elvezo.goods.ui.dialog.FightGroupMoreDialog;
import com.elvezo.goods.utils.AppHelper;
import com.elvezo.goods.utils.ShareHelper;
import com.elvezo.goods.widget.NormalLLRVDecoration;
import com.qmuiteam.qmui.widget.QMUIAppBarLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * 拼团商品详情
 */
public class FightGoodDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.app_bar)
    QMUIAppBarLayout mApp_bar;
    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_fight_price)
    AppCompatTextView tv_fight_price;
    @BindView(R.id.tv_alone_price)
    AppCompatTextView tv_alone_price;
    @BindView(R.id.tv_title)
    AppCompatTextView tv_title;
    @BindView(R.id.tv_content)
    AppCompatTextView tv_content;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.fight_group_num)
    AppCompatTextView fight_group_num;
    @BindView(R.id.fight_list)
    RecyclerView mRecyclerView;
    /**
     * Adapter for the group rows; it is created in initViews, and row taps go to
     * FightGroupItemClickListener.
     */
    FightGroupDetailPeopleAdapter peopleAdapter;
    /**
     * Passed with detailBean to FightGroupMoreDialog.newInstance each time load_more is tapped.
     */
    List<FightGroupDetailBean> groupDetails = new ArrayList<>();
    List<FightGroupDetailBean> groupMembers = new ArrayList<>();
    @BindView(R.id.bottomSheetLayout)
    BottomSheetLayout bottomSheetLayout;
    private FightGroupMoreDialog moreDialog;
    @BindView(R.id.tv_old_price)
    AppCompatTextView tv_old_price;
    @BindView(R.id.tv_price)
    AppCompatTextView tv_price;
    @BindView(R.id.unit)
    AppCompatTextView unit;
    @BindView(R.id.tv_detail)
    HtmlTextView tv_detail;
    @BindView(R.id.tv_group_num)
    AppCompatTextView tv_group_num;
    FightGroupDialog groupDialog;
    private View parameterView;
    private RecyclerView parameterList;
    /**
     * Adapter of the newest parameter sheet; createParameterView assigns a new one on each call.
     */
    FightGoodParameterAdapter parameterAdapter;
    /**
     * Product detail read by sharing and by the more-groups dialog; sharing skips the share call
     * while it is null.
     */
    FightGoodDetailBean detailBean;
    /**
     * Product id taken from the "id" extra in initViews and sent with the detail, parameter and
     * buy requests.
     */
    String goodId;

    /**
     * Inflates the parameter sheet into bottomSheetLayout without attaching it. It gives the list
     * a linear layout, a divider, a new adapter and an empty view, and starts the parameter
     * request before it returns the layout.
     */
    private View createParameterView() {
        View parameterLayout = LayoutInflater.from(this).inflate(R.layout.pop_parameter, bottomSheetLayout, false);
        parameterList = parameterLayout.findViewById(R.id.parameter_list);
        parameterList.setLayoutManager(new LinearLayoutManager(this));
        // The divider is 0.1 dp converted to pixels and is drawn in the line colour.
        NormalLLRVDecoration decoration = new NormalLLRVDecoration(this, AppHelper.dpToPx(this, 0.1f), R.color.line);
        parameterList.addItemDecoration(decoration);
        parameterAdapter = new FightGoodParameterAdapter();
        parameterList.setAdapter(parameterAdapter);
        // The adapter shows this view whenever it holds no items.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_layout, null);
        parameterAdapter.setEmptyView(emptyView);

        loadParameters();

        return parameterLayout;
    }

    private void loadParameters() {
        ShopApi.requestGoodsParams(goodId, new ParameterCallback(this));
    }

    /**
     * A new sheet and a new request are made on every tap, even when the tap only closes the sheet
     * that is open.
     */
    private void toggleParameterSheet() {
        parameterView = createParameterView();
        if (bottomSheetLayout.isSheetShowing()) {
            bottomSheetLayout.dismissSheet();
        } else {
            bottomSheetLayout.showWithSheetView(parameterView);
        }
    }


    @Override
    @OnClick({R.id.back, 2131296795, R.id.alone_buy, R.id.fight_buy, R.id.parameter, R.id.load_more, R.id.iv_share, R.id.scroll_top})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.back:
            // This raw resource id leads to the same back action as R.id.back.
            case 2131296795:
                onBackPressed();
                break;
            case R.id.alone_buy: {
                // The second argument is an empty string; OrderConfirmJumpCallback handles the
                // reply for buying alone.
                ShopApi.checkGoodsBuy(goodId, "", new OrderConfirmJumpCallback(this));
            }
            break;
            case R.id.fight_buy: {
                // Same check as buying alone; only the reply handler,
                // FightGroupOperateJumpCallback, differs.
                ShopApi.checkGoodsBuy(goodId, "", new FightGroupOperateJumpCallback(this));
            }
            break;
            case R.id.parameter:
                toggleParameterSheet();
                break;
            case R.id.load_more:
                FightGroupMoreDialog groupMoreDialog = new FightGroupMoreDialog();
                // A new dialog is built on every tap from the current detailBean and groupDetails,
                // and it is shown with an empty fragment tag.
                moreDialog = FightGroupMoreDialog.newInstance(detailBean, groupDetails);
                moreDialog.show(getSupportFragmentManager(), "");
                break;
            case R.id.iv_share:
                shareGood();
                break;
            case R.id.scroll_top:
                // The app bar and the scroll view are both reset, so the header expands again
                // while the content returns to the top.
                mApp_bar.setExpanded(true);
                scrollView.fullScroll(View.FOCUS_UP);
                break;
        }
    }

    private void shareGood() {
        ShareHelper.showShareSheet(this, (sheet, item) -> {
            sheet.dismiss();
            // The tapped item's tag picks the target: 0 WeChat chat, 1 Moments, 2 Favorites, and
            // any other tag only closes the sheet. The tag must be an Integer for this cast to
            // work.
            switch ((int) item.getTag()) {
                case 0:
                    if (detailBean != null) {
                        ShareHelper.shareWithText(this,
                                Wechat.NAME, detailBean.getTitle(), detailBean.getContent(), detailBean.getThumb(),
                                null);
                    }
                    break;
                case 1:
                    if (detailBean != null) {
                        ShareHelper.shareWithText(
                                this, WechatMoments.NAME, detailBean.getTitle(), detailBean.getContent(), detailBean.getThumb(),
                                null);
                    }
                    break;
                case 2:
                    if (detailBean != null) {
                        ShareHelper.shareWithText(this,
                                WechatFavorite.NAME, detailBean.getTitle(), detailBean.getContent(), detailBean.getThumb(),
                                null);
                    }
                    break;
            }
        });
    }

    @Override
    protected void onPause() {
        // Banner autoplay stops in onPause and restarts in onResume.
        super.onPause();
        //方法是暂停轮播
        banner.stopAutoPlay();
    }

    @Override
    protected void onResume() {
        super.onResume();
        banner.startAutoPlay();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fight_good_detail;
    }

    /**
     * Sets a translucent status bar in light mode, then wires the app bar offset listener and the
     * group list before the detail request.
     */
    @Override
    public void initViews() {
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.translucent(this);
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(this);

        mApp_bar.addOnOffsetChangedListener(new FightGroupAppBarListener(this));
        // This is read before the detail request at the end of this method, which sends it.
        goodId = getIntent().getStringExtra("id");
        peopleAdapter = new FightGroupDetailPeopleAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        //设置固定大小
        mRecyclerView.setHasFixedSize(true);
        // With nested scrolling off, the list moves with the surrounding NestedScrollView instead
        // of scrolling on its own.
        mRecyclerView.setNestedScrollingEnabled(false);
        NormalLLRVDecoration decoration = new NormalLLRVDecoration(this, AppHelper.dpToPx(this, 0.0f), R.color.white);
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setAdapter(peopleAdapter);
        peopleAdapter.setOnItemClickListener(new FightGroupItemClickListener(this));

        ShopApi.getGroupGoodsDetail(goodId, new FightGoodDetailCallback(this));
    }

    /**
     * Launch helper that stores id under the "id" extra that initViews reads.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, FightGoodDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}
