/*
 * Toggles the like on a comment reply. It changes the count text, the icon and the reply bean at
 * once, stores the new state in the adapter's praiseState, and then sends that state to the
 * server. LikeResultListener reads the reply but does not undo the local change.
 */
package com.elvezo.goods.ui.adapter;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.bean.CommentBean;

class ReplyPraiseClickListener implements View.OnClickListener {
    final AppCompatTextView praiseCountView;
    final CommentBean.ReplyBean reply;
    final AppCompatImageView praiseIconView;
    final VideoCommentListAdapter adapter;

    ReplyPraiseClickListener(VideoCommentListAdapter videoCommentListAdapter, CommentBean.ReplyBean replyBean, AppCompatTextView praiseCount, AppCompatImageView praiseIcon) {
        this.adapter = videoCommentListAdapter;
        this.reply = replyBean;
        this.praiseCountView = praiseCount;
        this.praiseIconView = praiseIcon;
    }

    @Override
    public void onClick(View v) {
        // Only 1 counts as liked, and it switches to unliked with the count one lower: 5 shows as
        // 4. Any other value is treated as unliked and goes up by one.
        if (reply.getIspraise() == 1) {
            adapter.praiseState = 0;
            // The text is computed from the old count before setPraisenum changes it, so the label
            // and the bean end up with the same value.
            praiseCountView.setText("" + (reply.getPraisenum() - 1));
            reply.setIspraise(0);
            reply.setPraisenum(reply.getPraisenum() - 1);
            praiseIconView.setImageResource(R.mipmap.circle_detail_zan);
        } else {
            adapter.praiseState = 1;
            praiseCountView.setText("" + (reply.getPraisenum() + 1));
            reply.setIspraise(1);
            reply.setPraisenum(reply.getPraisenum() + 1);
            praiseIconView.setImageResource(R.mipmap.circle_comment_zan_seleted);
        }
        // praiseState is read back from the shared adapter field set just above, so it carries the
        // state chosen by this click.
        ShopApi.addPraise(3, reply.getReplyid(), adapter.praiseState, new LikeResultListener(this));
    }
}
