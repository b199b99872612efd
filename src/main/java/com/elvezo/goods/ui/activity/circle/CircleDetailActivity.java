/*
 * Shows one circle post: a header with banner and text, a horizontal goods strip, a paged comment
 * list whose rows hold nested reply lists, a timed reminder banner, a parameter bottom sheet and a
 * red-packet button with a countdown. Requests go through ShopApi, and each is handed a callback
 * or listener object built around this activity, so results come back to the activity through
 * those objects. onResume reloads the detail and the first comment page each time the screen
 * returns. Pull-to-refresh and load-more post delayed tasks rather than calling ShopApi directly.
 * Countdown subscriptions are collected in one CompositeSubscription that onDestroy disposes.
 * Leaving with the back key is blocked until canLeave becomes true.
 */
package com.elvezo.goods.ui.activity.circle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.elvezo.goods.R;
import com.elvezo.goods.api.AppConfig;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.activity.pay.RedPacketRecordActivity;
import com.elvezo.goods.ui.adapter.CircleGoodsAdapter;
import com.elvezo.goods.ui.adapter.CommentListAdapter;
import com.elvezo.goods.ui.adapter.ParameterAdapter2;
import com.elvezo.goods.ui.base.BaseActivity;
import com.elvezo.goods.ui.bean.CircleDetailBean;
import com.elvezo.goods.ui.bean.CommentBean;
import com.elvezo.goods.ui.dialog.LiveGetRedEnvelopeDialog2;
import com.elvezo.goods.utils.AppHelper;
import com.elvezo.goods.utils.DateUtils;
import com.elvezo.goods.widget.NormalLLRVDecoration;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.youth.banner.Banner;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class CircleDetailActivity extends BaseActivity implements QMUIPullRefreshLayout.OnPullListener, BaseQuickAdapter.RequestLoadMoreListener, BGANinePhotoLayout.Delegate, LiveGetRedEnvelopeDialog2.BonusDialogListener {

    @BindView(R.id.topBar) QMUITopBar mTopBar;
    @BindView(R.id.tv_type) AppCompatTextView mTvType;
    @BindView(R.id.look_num) AppCompatTextView mTvLook;
    @BindView(R.id.tv_content) AppCompatTextView mTvContent;
    @BindView(R.id.tv_time) AppCompatTextView mTvTime;
    @BindView(R.id.fab_red_wallet) FloatingActionButton mFabRedWallet;
    @BindView(R.id.goods_list) RecyclerView goods_list;
    @BindView(R.id.banner) Banner banner;
    @BindView(R.id.zan_num) AppCompatTextView mZanNum;
    @BindView(R.id.tv_more) AppCompatTextView tv_more;
    @BindView(R.id.et_msg) AppCompatEditText et_msg;
    @BindView(R.id.zan_selected) AppCompatImageView zan_selected;
    @BindView(R.id.refreshLayout) QMUIPullRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view) RecyclerView comment_list;
    @BindView(R.id.count) AppCompatTextView count;
    @BindView(R.id.tv_remind) AppCompatTextView tv_remind;

    @BindView(R.id.bottomSheetLayout) BottomSheetLayout bottomSheetLayout;

    QMUITipDialog loadingDialog;
    QMUIAlphaImageButton leftTopBarButton;
    Button rightTopBarButton;
    CircleCommentsAdapter commentsAdapter;
    CircleGoodsAdapter goodsAdapter;
    ParameterAdapter2 parameterAdapter;
    private RecyclerView parameterList;
    private View parameterSheetView;

    /**
     * Holds the countdown subscriptions so that onDestroy can stop them all with one call.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Gates both dispatchKeyEvent and onBackPressed, so while it is false the back key does not
     * close the screen.
     */
    boolean canLeave = false;

    /**
     * An empty value makes loadRedPacketDetail return without a request.
     */
    String redPacketId = "";

    boolean hasMore = false;
    /**
     * 评论页码，从１开始
     */
    int commentPage = 1;
    int commentTotal;
    int goodsPage = 1;
    int goodsTotal;
    int sharePage = 1;
    int replyPage = 1;

    /**
     * Stays 0 until onFirstShown runs once; after that it is 1 and onFirstShown does nothing.
     */
    private int loadStep = 0;

    @SuppressLint("HandlerLeak")
    Handler handler = new CircleDetailHandler(this);

    final void loadComments() {
        // Integer.valueOf requires the "circle_id" extra to be a decimal integer string; a missing
        // or non-numeric id throws NumberFormatException here.
        ShopApi.getLocalComments(Integer.valueOf(getCircleId()), commentPage, new CircleDetailListener(this));
    }

    /**
     * 加载红包信息
     */
    final void loadRedPacketDetail() {

        if (redPacketId.isEmpty()) {
            return;
        }

        ShopApi.getBonusWin(redPacketId, new RedEnvelopeCallback(this));
    }

    final void loadCircleGoods() {
        // Sends the same getLocalInfo request, with the same callback type, as loadCircleDetail.
        ShopApi.getLocalInfo(getCircleId(), new CircleDetailCallback(this));
    }

    @OnClick(R.id.parameter)
    public void parameter() {
        toggleParameterSheet();
    }

    private void toggleParameterSheet() {
        // A fresh sheet view is built on every toggle, including when the call only dismisses the
        // sheet that is already showing.
        parameterSheetView = createParameterView();
        if (bottomSheetLayout.isSheetShowing()) {
            bottomSheetLayout.dismissSheet();
        } else {
            bottomSheetLayout.showWithSheetView(parameterSheetView);
        }
    }

    /**
     * 开始倒计时
     */
    final void startCountdown() {
        // TextUtils.isEmpty covers both null and "", so a missing setting skips the countdown.
        if (TextUtils.isEmpty(AppConfig.cityWideTime)){
            return;
        }
        if (AppConfig.cityWideTime.equals("")||AppConfig.cityWideTime.equals("citywidetime")){//无倒计时
            return;
        }
        // Any other non-numeric setting throws NumberFormatException here, because only the
        // literal "citywidetime" is filtered out above.
        final int interval = Integer.parseInt(AppConfig.cityWideTime);

        // interval(0, 1s) emits 0, 1, 2 and so on, starting at once, and take(interval + 1) keeps
        // interval + 1 ticks; with cityWideTime "5" the map below yields 5, 4, 3, 2, 1, 0 at
        // one-second steps.
        Subscription subscription = Observable.interval(0L, 1, TimeUnit.SECONDS).take(interval + 1)
                // 计算剩余秒数
                .map(new Func1<Long, Long>() {
                    @Override
                    public Long call(Long tick) {
                        return interval - tick;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CountdownSubscriber(this));
        // Registering the subscription lets onDestroy stop a countdown that is still running.
        subscriptions.add(subscription);
    }

    @Override
    public void onMoveTarget(int position) {

    }

    @Override
    public void onMoveRefreshView(int position) {

    }

    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {

        BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(this);

        // With zero items neither branch supplies photos, and the preview is still started with an
        // empty builder.
        if (ninePhotoLayout.getItemCount() == 1) {
            // 预览单张图片
            photoPreviewIntentBuilder.previewPhoto(ninePhotoLayout.getCurrentClickItem());
        } else if (ninePhotoLayout.getItemCount() > 1) {
            // 预览多张图片
            photoPreviewIntentBuilder.previewPhotos(ninePhotoLayout.getData());

            // 传入当前点击的图片下标
            photoPreviewIntentBuilder.currentPosition(ninePhotoLayout.getCurrentClickItemPosition());
        }

        startActivity(photoPreviewIntentBuilder.build());
    }

    /**
     * 重新获取详情接口
     */
    final void loadCircleDetail() {
        ShopApi.getLocalInfo(getCircleId(), new CircleDetailCallback(this));
    }

    @Override
    public void initViews() {

        mRefreshLayout.setOnPullListener(this);

        leftTopBarButton = mTopBar.addLeftBackImageButton();
        // The right button starts with no text and hidden; nothing in this class shows it again.
        rightTopBarButton = mTopBar.addRightTextButton("", R.id.qmui_topbar_item_right_btn);

        rightTopBarButton.setTextColor(getResources().getColor(R.color.red));
        rightTopBarButton.setVisibility(View.GONE);

        leftTopBarButton.setOnClickListener(view -> {
            finish();
        });
        // The back arrow is hidden too, leaving the back key, gated by canLeave, as the way out.
        leftTopBarButton.setVisibility(View.GONE);

        tv_remind.setText(Html.fromHtml("<font color='#ff0000'>温馨提示：</font>" + AppConfig.reminderText));

        // The reminder's show and hide steps run as two separate background threads started back
        // to back.
        new Thread(new DelayedShowRemindTask(this)).start();

        new Thread(new DelayedHideRemindTask(this)).start();

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        // Goods scroll sideways with an 8 dp white gap between items.
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        goods_list.setLayoutManager(mLayoutManager);
        NormalLLRVDecoration normalLLRVDecoration2 = new NormalLLRVDecoration(this, AppHelper.dpToPx(this, 8), R.color.white);
        goods_list.addItemDecoration(normalLLRVDecoration2);
        goodsAdapter = new CircleGoodsAdapter();
        goods_list.setAdapter(goodsAdapter);
        tv_more.setOnClickListener(new ExpandContentClick(this));

        goodsAdapter.setOnItemClickListener(new CircleDetailItemClick(this));

        commentsAdapter = new CircleCommentsAdapter();
        View view = LayoutInflater.from(this).inflate(R.layout.empty_layout, null);
        // The empty layout appears when the comment adapter holds no rows.
        commentsAdapter.setEmptyView(view);
        commentsAdapter.setOnLoadMoreListener(this, comment_list);
        comment_list.setAdapter(commentsAdapter);
        comment_list.setLayoutManager(new LinearLayoutManager(this));
        // Runs after the listener, adapter and layout manager are attached, so load-more can be
        // turned off when the first page does not fill the screen.
        commentsAdapter.disableLoadMoreIfNotFullPage();
        comment_list.setHasFixedSize(true);
        // Nested scrolling is off so that the comment list moves with the scrolling page that
        // contains it, not on its own.
        comment_list.setNestedScrollingEnabled(false);
        NormalLLRVDecoration normalLLRVDecoration = new NormalLLRVDecoration(this, AppHelper.dpToPx(this, 2), R.color.white);
        comment_list.addItemDecoration(normalLLRVDecoration);
        commentsAdapter.setOnItemChildClickListener(new CommentChildClick(this));

        mFabRedWallet.setOnClickListener(new CircleDetailRedPacketClick(this));

        et_msg.setOnClickListener(new CommentModeClick(this));

        et_msg.setOnEditorActionListener(new CircleEditorActionListener(this));
    }

    @Override
    public void onCloseClicked() {
        // Opens the red-packet record screen for the current redPacketId, passing true as the
        // extra flag.
        RedPacketRecordActivity.Companion.start(this,redPacketId, true);
    }

    public class CircleCommentsAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {
        int pageIndex = 1;
        final CircleDetailActivity activity = CircleDetailActivity.this;

        public CircleCommentsAdapter() {
            // Starts with null data; rows arrive later through setNewData or addData calls made
            // elsewhere.
            super(R.layout.item_circle_comment, null);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final CommentBean item) {

            QMUIRadiusImageView img_head = (QMUIRadiusImageView) helper.getView(R.id.head_img);
            Glide.with(this.mContext).load(item.getHeadportrait()).apply(new RequestOptions().placeholder(R.mipmap.man_avatar)).into(img_head);
            helper.setText(R.id.tv_name, item.getNickname())
                    .setText(R.id.zan, item.getPraisenum() + "")
                    .setText(R.id.content, item.getContent())
                    .setText(R.id.tv_time, DateUtils.formatRelativeTime(item.getAddtime() + "000"))
                    .addOnClickListener(R.id.content);
            AppCompatImageView zan_selected = helper.getView(R.id.zan_selected);
            AppCompatTextView zan = helper.getView(R.id.zan);
            // 显示点赞状态
            if (item.getIspraise() == 1) {
                zan_selected.setImageResource(R.mipmap.circle_comment_zan_seleted);
            } else {
                zan_selected.setImageResource(R.mipmap.circle_detail_zan);
            }
            // The listener receives the row's like count and icon views so that it can update them
            // in place after a click.
            helper.getView(R.id.zan_selected).setOnClickListener(new CommentPraiseClickListener(this, item, zan, zan_selected));

            //添加评论list
            helper.setNestView(R.id.item_click);
            RecyclerView comment = helper.getView(R.id.comment_comment);
            // Rows are recycled, so every bind gives the inner reply list a new layout manager and
            // a new adapter to drop the previous row's replies.
            comment.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext(), LinearLayoutManager.VERTICAL, false));
            // The decoration is added only on the first bind of a recycled view; without this
            // check each rebind would stack another gap.
            if (comment.getItemDecorationCount() == 0) {
                comment.addItemDecoration(new NormalLLRVDecoration(mContext, AppHelper.dpToPx(mContext, 0), R.color.white));
            }
            CommentListAdapter commentListAdapter = new CommentListAdapter();
            comment.setAdapter(commentListAdapter);
            // A null reply list leaves the new inner adapter empty.
            if (item.getReply() != null) {
                commentListAdapter.setNewData(item.getReply());
            }

            commentListAdapter.setOnItemChildClickListener(new CommentReplyClickListener(this));

            AppCompatTextView more = helper.getView(R.id.tv_more);
            // The count of replies not yet shown drives the link; for example 3 gives "查看3条评论",
            // and 0 or fewer hides it.
            if (item.getResiduereplynum() > 0) {
                more.setText("查看" + item.getResiduereplynum() + "条评论");
                more.setVisibility(View.VISIBLE);
            } else {
                more.setVisibility(View.GONE);
            }

            // The expand listener gets this row's item, link and inner adapter so it can append
            // the extra replies to that row alone.
            more.setOnClickListener(new CommentExpandClickListener(this, item, more, commentListAdapter));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_circle_detail;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down half of back closes the screen; dispatchKeyEvent lets it reach here
        // only while canLeave is true.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back-key events reach super only while canLeave is set; otherwise false is returned and
        // onKeyDown and onBackPressed are not called for them through this path.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (canLeave) {
                return super.dispatchKeyEvent(event);
            } else {
                return false;
            }
        }

        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onBackPressed() {
        if (canLeave) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The detail and the first comment page reload on every resume, including the first one
        // after creation.
        loadCircleDetail();
        loadComments();
        // Auto-play runs only while the screen is in the foreground; onPause stops it.
        banner.startAutoPlay();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this the composite is unsubscribed, and RxJava unsubscribes any subscription added
        // to it later straight away.
        subscriptions.unsubscribe();
    }

    @Override
    protected void onPause() {
        super.onPause();
        banner.stopAutoPlay();
    }

    @OnClick(R.id.reward_layout)
    public void reward() {
        // Does nothing until circleDetail has been filled in.
        if (circleDetail == null) {
            return;
        }
        ShopApi.giveReward(circleDetail.getId(), 2, new RewardResponseListener(this));
    }


    /**
     * 下拉回弹停止后的钩子
     */
    @Override
    public void onRefresh() {
        // Waits one second after the pull before the refresh task runs on the refresh layout's
        // view queue.
        mRefreshLayout.postDelayed(new RefreshCircleDetailTask(this), 1000);
    }

    /**
     * 加载更多评论
     */
    @Override
    public void onLoadMoreRequested() {
        // The next comment page is fetched one second later by a task posted to the list view.
        comment_list.postDelayed(new LoadMoreCircleDetailTask(this), 1000);
    }

    CircleDetailBean circleDetail;

    /**
     * 仅首次调用时，未抢过红包则加载红包信息
     */
    final void onFirstShown() {

        if (loadStep == 0) {
            loadStep++;

            // circleDetail must already be set here; an issnatchbonus of 0 triggers the red-packet
            // lookup.
            if (circleDetail.getIssnatchbonus() == 0) {
                loadRedPacketDetail();
            }
        }
    }

    /**
     * 创建参数选项
     */
    private View createParameterView() {
        // Inflates against bottomSheetLayout without attaching to it, so the sheet gets correct
        // layout params and is added later by showWithSheetView.
        View layout = LayoutInflater.from(this).inflate(R.layout.pop_parameter, bottomSheetLayout, false);
        AppCompatTextView title = layout.findViewById(R.id.title);
        title.setText("圈子参数");
        parameterList = layout.findViewById(R.id.parameter_list);

        parameterList.setLayoutManager(new LinearLayoutManager(this));
        // A 0.1 dp divider in the line colour separates the parameter rows.
        NormalLLRVDecoration normalLLRVDecoration = new NormalLLRVDecoration(this, AppHelper.dpToPx(this, 0.1f), R.color.line);
        parameterList.addItemDecoration(normalLLRVDecoration);
        parameterList.setAdapter(parameterAdapter);

        return layout;
    }

    final String getCircleId() {
        // Returns null when the activity was started without a "circle_id" extra.
        return getIntent().getStringExtra("circle_id");
    }

    /**
     * Puts the id under the same "circle_id" key that getCircleId reads.
     */
    public static void start2(Context context, String circle_id) {
        Intent intent = new Intent(context, CircleDetailActivity.class);
        intent.putExtra("circle_id", circle_id);
        context.startActivity(intent);
    }

    public void showComments(final List<CommentBean> date) {

        // The null check skips posting once the view bindings have been cleared; the rows
        // themselves are applied later on the list's UI queue.
        if (comment_list != null) {
            comment_list.post(new CommentsRunnable(this, date));
        }
    }
}
