/*
 * Combines a vertical video pager with a bottom-sheet comment list. onCreate builds the comment
 * sheet first, then the pager; the pager adapter creates one player per built page and, as a page
 * becomes primary, setPrimaryItem calls showVideo, which copies that entry's ids and counts into
 * the activity's fields and loads comment page 1. Comment paging, refresh and list updates are
 * posted to mHandler. Players stop as pages are destroyed, and the rest stop in onDestroy.
 */
package com.elvezo.goods.ui.activity.video.videoplay;

import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.common.AppContext;
import com.elvezo.goods.ui.activity.login.LoginActivity;
import com.elvezo.goods.ui.activity.pay.RedPacketRecordActivity;
import com.elvezo.goods.ui.activity.video.TCBaseActivity;
import com.elvezo.goods.ui.adapter.VideoCommentListAdapter;
import com.elvezo.goods.ui.bean.CommentBean;
import com.elvezo.goods.ui.bean.ShortVideoBean;
import com.elvezo.goods.utils.AppHelper;
import com.elvezo.goods.utils.DateUtils;
import com.elvezo.goods.utils.DialogUtils;
import com.like.LikeButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays the list passed as "txlive_info_list" one page a video, from "txlive_info_position"; each
 * page has its own player. The current video's praise, comments, follow, share, reward and red
 * packet act on the entry at currentPosition.
 */
public class TCVodPlayerActivity extends TCBaseActivity implements QMUIPullRefreshLayout.OnPullListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Static, so shared by every instance of this screen; 0 means no like has been seen yet.
     */
    private static long lastLikeTime;

    /**
     * The same list under both names.
     */
    List videos;
    List videoList;
    int currentPosition;
    ViewPager pager;
    /**
     * The pager adapter; it also owns the list of live page players.
     */
    ActivityBinder holders;
    /**
     * Paused and resumed with the screen; while null the lifecycle callbacks skip it.
     */
    TXVodPlayer vodPlayer;
    TXCloudVideoView cloudView;
    ImageView coverView;
    /**
     * onResume resumes playback only while this is true.
     */
    boolean isPlaying = true;

    /**
     * The entry at currentPosition and what is read from it when its page is shown.
     */
    ShortVideoBean videoInfo;
    String videoId;
    int praiseState;
    int followState;
    String bonusId;
    String redPacketRecordId;
    QMUITipDialog tipDialog;

    BottomSheetDialog commentDialog;
    AppCompatTextView commentCountView;
    AppCompatTextView commentNumView;
    AppCompatEditText commentInput;
    QMUIPullRefreshLayout refresher;
    VideoCommentsAdapter adapter;
    /**
     * Taken from the entry in showVideo and shown in the sheet's header.
     */
    int commentCount;
    /**
     * 1 for a comment on the video, 3 for a reply to a reply.
     */
    int commentType = 1;
    /**
     * Comment page to request, counted from 1 and reset to 1 for each newly shown video.
     */
    int currentPage = 1;
    int replyCommentId;
    int replyPage = 1;
    /**
     * Built during field setup on the thread that creates the activity, so posted work runs there.
     */
    Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vod_player);
        // The extra must be present, since the pager adapter reads videos.size() and videos.get().
        videos = videoList = (List) getIntent().getSerializableExtra("txlive_info_list");

        // The sheet is built before the pager so commentCountView exists when setPrimaryItem first
        // calls showVideo.
        commentDialog = new BottomSheetDialog(this);
        commentDialog.setContentView(R.layout.dialog_video_comment);
        commentCountView = commentDialog.findViewById(R.id.comment_count);
        refresher = commentDialog.findViewById(R.id.comment_refresh);
        refresher.setOnPullListener(this);
        RecyclerView commentList = commentDialog.findViewById(R.id.comment_list);
        commentList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new VideoCommentsAdapter();
        commentList.setAdapter(adapter);
        // Reaching the list's end calls onLoadMoreRequested, which posts a PageAdvancer.
        adapter.setOnLoadMoreListener(this, commentList);
        commentInput = commentDialog.findViewById(R.id.comment_input);
        commentInput.setOnClickListener(new ModeSwitchClickListener(this));
        commentInput.setOnEditorActionListener(new CommentSubmitListener(this));

        findViewById(R.id.player_close).setOnClickListener(new CloseClickListener(this));
        findViewById(R.id.player_say).setOnClickListener(new SayClickListener(this));
        pager = findViewById(R.id.vertical_view_pager);
        holders = new ActivityBinder();
        pager.setPageTransformer(false, new VideoPageTransformer(this));
        pager.addOnPageChangeListener(new VideoPageChangeListener(this));
        pager.setAdapter(holders);
        // Without the extra the pager starts on the first video.
        pager.setCurrentItem(getIntent().getIntExtra("txlive_info_position", 0));
    }

    /**
     * A null or empty token shows a confirm dialog and returns false at once; confirming logs out
     * and opens the login screen.
     */
    public boolean checkLogin() {
        if (TextUtils.isEmpty(AppContext.getInstance().getToken())) {
            DialogUtils.showConfirmDialog(this, "您还没有登录，请先进行登录", v -> {
                AppContext.getInstance().logout();
                LoginActivity.launch(this);
            });
            return false;
        }
        return true;
    }

    /**
     * A second like within a second of the last one is dropped.
     */
    static boolean canLike() {
        // elapsedRealtime is unaffected by wall-clock changes. Taps at 5000 ms and 5600 ms: 600 is
        // not over 1000, so the second is dropped; the time is stored even then, so taps every 600
        // ms are all dropped after the first.
        long now = SystemClock.elapsedRealtime();
        boolean can = lastLikeTime == 0 || now - lastLikeTime > 1000;
        lastLikeTime = now;
        return can;
    }

    /**
     * The page at position became the current one: its entry's state is read and its comments
     * loaded.
     */
    final void showVideo(int position) {
        // setPrimaryItem calls this on every layout pass; the identity check stops the same video
        // from reloading its comments.
        if (videoInfo == videos.get(position)) {
            return;
        }
        videoInfo = (ShortVideoBean) videos.get(position);
        videoId = "" + videoInfo.getId();
        praiseState = videoInfo.getIspraise();
        followState = videoInfo.getIsattention();
        // Both ids come from the entry's bonusid; grabRedPacket and showRedPacketResult use
        // bonusId.
        bonusId = redPacketRecordId = "" + videoInfo.getBonusid();
        commentCount = videoInfo.getCommentnum();
        commentCountView.setText(AppHelper.formatCount("" + commentCount) + "条评论");
        // Reset before loading so the new video's comments start from page 1.
        currentPage = 1;
        loadPage();
    }

    final void loadPage() {
        ShopApi.getVideoComments(videoId, currentPage, new CommentLoader(this));
    }

    final void showComments(List<CommentBean> comments) {
        // Posting defers the list change until the current callback has returned.
        mHandler.post(new ListUpdater(this, comments));
    }

    final void onActionButtonClick() {
        commentDialog.show();
    }

    final void grabRedPacket() {
        ShopApi.getBonusWin(bonusId, new BonusDialogShower(this));
    }

    final void showRedPacketResult() {
        RedPacketRecordActivity.Companion.start(this, bonusId, true);
    }

    /**
     * Pull offsets need no reaction; only the finished refresh acts.
     */
    @Override
    public void onMoveTarget(int offset) {
    }

    @Override
    public void onMoveRefreshView(int offset) {
    }

    @Override
    public void onRefresh() {
        // Refresh is handed to a PageResetter on mHandler rather than run inside the pull
        // callback.
        mHandler.post(new PageResetter(this));
    }

    @Override
    public void onLoadMoreRequested() {
        mHandler.post(new PageAdvancer(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes only when playback was on; a video the user stopped stays stopped.
        if (vodPlayer != null && isPlaying) {
            vodPlayer.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses whether or not the video was playing.
        if (vodPlayer != null) {
            vodPlayer.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // destroyItem has already stopped and removed pages that left the pager; this stops the
        // ones still held.
        for (PlayerHolder holder : holders.playerHolders) {
            holder.player.stopPlay(true);
        }
    }

    /**
     * One page's player and view.
     */
    static class PlayerHolder {
        /**
         * The adapter position; getHolder matches on it to find a page's player.
         */
        final int position;
        final TXVodPlayer player;
        final View view;

        PlayerHolder(int position, TXVodPlayer player, View view) {
            this.position = position;
            this.player = player;
            this.view = view;
        }
    }

    /**
     * Builds a page for each video and binds its buttons.
     */
    class ActivityBinder extends PagerAdapter {
        final TCVodPlayerActivity activity = TCVodPlayerActivity.this;
        final TCVodPlayerActivity owner = TCVodPlayerActivity.this;
        final List<PlayerHolder> playerHolders = new ArrayList<>();

        /**
         * A linear search; null means the page at that position is not currently built.
         */
        PlayerHolder getHolder(int position) {
            for (PlayerHolder holder : playerHolders) {
                if (holder.position == position) {
                    return holder;
                }
            }
            return null;
        }

        @Override
        public int getCount() {
            return videos.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the holder, not the view, so the holder's view is compared
            // here.
            return ((PlayerHolder) object).view == view;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ShortVideoBean video = (ShortVideoBean) videos.get(position);
            View view = LayoutInflater.from(activity).inflate(R.layout.item_vod_player, container, false);
            Glide.with(activity).load(video.getThumb()).into((ImageView) view.findViewById(R.id.player_iv_cover));
            QMUIRadiusImageView avatar = view.findViewById(R.id.player_avatar);
            Glide.with(activity).load(video.getAvatarthumb()).apply(new RequestOptions().placeholder(R.mipmap.man_avatar)).into(avatar);
            avatar.setOnClickListener(new AuthorClickListener(this));
            ((AppCompatTextView) view.findViewById(R.id.player_name)).setText("@" + video.getUsername());
            ((AppCompatTextView) view.findViewById(R.id.player_content)).setText(video.getContent());
            AppCompatTextView follow = view.findViewById(R.id.player_follow);
            // Pages are inflated fresh, so an unfollowed author keeps the layout's default follow
            // text and background.
            if (video.getIsattention() == 1) {
                follow.setText("已关注");
                follow.setBackgroundResource(R.drawable.follow_bg_tag_r60_gray);
            }
            follow.setOnClickListener(new FollowClickListener(this, follow));
            LikeButton like = view.findViewById(R.id.player_like);
            AppCompatTextView praiseNum = view.findViewById(R.id.player_praise_num);
            like.setLiked(video.getIspraise() == 1);
            praiseNum.setText("" + video.getPraisenum());
            like.setOnClickListener(new LikeToggleListener(this, like, praiseNum));
            // The double-tap path shares one LikeAction with this page's like button and count.
            LikeAction likeAction = new LikeAction(this, like, praiseNum);
            GestureDetector doubleTap = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    likeAction.invoke();
                    return true;
                }
            });
            TXCloudVideoView videoView = view.findViewById(R.id.player_cloud_view);
            // Returning false lets the touch carry on, so the pager can still swipe while the
            // detector watches for double taps.
            videoView.setOnTouchListener((v, event) -> {
                doubleTap.onTouchEvent(event);
                return false;
            });
            view.findViewById(R.id.player_comment).setOnClickListener(new ActionClickListener(this));
            ((AppCompatTextView) view.findViewById(R.id.comment_num)).setText("" + video.getCommentnum());
            view.findViewById(R.id.player_share).setOnClickListener(new ShareClickListener(this));
            view.findViewById(R.id.player_reward).setOnClickListener(new RewardClickListener(this));
            // The red packet button shows only when the entry has a nonzero bonusid.
            view.findViewById(R.id.player_red_packet).setVisibility(video.getBonusid() != 0 ? View.VISIBLE : View.GONE);
            view.findViewById(R.id.player_red_packet).setOnClickListener(new RedPacketButtonListener(this));

            PlayerHolder holder = new PlayerHolder(position, new TXVodPlayer(activity), view);
            holder.player.setPlayerView(videoView);
            // Pages built ahead of view load their stream without starting to play on their own.
            holder.player.setAutoPlay(false);
            holder.player.startPlay(video.getHref());
            // Registered so getHolder and onDestroy can reach this page's player.
            playerHolders.add(holder);
            container.addView(view);
            return holder;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            PlayerHolder holder = (PlayerHolder) object;
            // true also clears the last frame; the holder is dropped so onDestroy does not stop it
            // twice.
            holder.player.stopPlay(true);
            playerHolders.remove(holder);
            container.removeView(holder.view);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            showVideo(position);
        }
    }

    /**
     * The current video's comments, each with its first replies.
     */
    class VideoCommentsAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {
        final TCVodPlayerActivity activity = TCVodPlayerActivity.this;
        int praiseState;
        /**
         * The reply a reply goes to: its comment and its own id.
         */
        int commentId;
        int replyId;

        VideoCommentsAdapter() {
            super(R.layout.item_circle_comment, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, CommentBean item) {
            Glide.with(mContext).load(item.getHeadportrait()).apply(new RequestOptions().placeholder(R.mipmap.man_avatar)).into((QMUIRadiusImageView) helper.getView(R.id.head_img));
            // addtime is in seconds; appending "000" gives milliseconds as a string, e.g.
            // "1600000000" becomes "1600000000000".
            helper.setText(R.id.tv_name, item.getNickname())
                    .setText(R.id.zan, item.getPraisenum() + "")
                    .setText(R.id.content, item.getContent())
                    .setText(R.id.tv_time, DateUtils.formatRelativeTime(item.getAddtime() + "000"));
            AppCompatImageView praiseIcon = helper.getView(R.id.zan_selected);
            // The filled icon shows when the viewer has praised this comment (ispraise 1).
            praiseIcon.setImageResource(item.getIspraise() == 1 ? R.mipmap.circle_comment_zan_seleted : R.mipmap.circle_detail_zan);
            praiseIcon.setOnClickListener(new CommentPraiseClickListener(this, item, (AppCompatTextView) helper.getView(R.id.zan), praiseIcon));

            RecyclerView replies = helper.getView(R.id.comment_comment);
            // Each bind makes a fresh reply list and adapter, so a recycled row keeps no replies
            // from its previous comment.
            replies.setLayoutManager(new LinearLayoutManager(mContext));
            VideoCommentListAdapter replyAdapter = new VideoCommentListAdapter();
            replies.setAdapter(replyAdapter);
            // A null reply list leaves the nested list empty.
            if (item.getReply() != null) {
                replyAdapter.setNewData(item.getReply());
            }
            replyAdapter.setOnItemChildClickListener(new CommentReplyClickListener(this));

            AppCompatTextView more = helper.getView(R.id.tv_more);
            more.setText("查看" + item.getResiduereplynum() + "条评论");
            // The "查看N条评论" link is hidden when no replies remain to load.
            more.setVisibility(item.getResiduereplynum() > 0 ? View.VISIBLE : View.GONE);
            CommentLoadClickListener loadReplies = new CommentLoadClickListener(this, more, replyAdapter);
            more.setOnClickListener(v -> {
                // The tapped comment's id goes into the activity-wide field before the loader
                // runs; with several rows the last tap wins.
                replyCommentId = item.getId();
                loadReplies.onClick(v);
            });
        }
    }
}
