/*
 * Toggles the praise on a comment in the circle detail list. The count text, the bean's praise
 * flag and count, and the icon are all updated at once, before the server answers. The new state
 * is then sent with ShopApi.addPraise.
 */
package com.elvezo.goods.ui.activity.circle;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.bean.CommentBean;

class CommentPraiseClickListener implements View.OnClickListener {
    final CircleDetailActivity.CircleCommentsAdapter adapter;
    final CommentBean comment;
    final AppCompatTextView praiseCountView;
    final AppCompatImageView praiseIcon;

    CommentPraiseClickListener(CircleDetailActivity.CircleCommentsAdapter adapter, CommentBean comment, AppCompatTextView praiseCountView, AppCompatImageView praiseIcon) {
        this.adapter = adapter;
        this.comment = comment;
        this.praiseCountView = praiseCountView;
        this.praiseIcon = praiseIcon;
    }

    @Override
    public void onClick(View v) {
        // With a count of 5 and the comment praised, the text becomes "4", the flag becomes 0 and
        // the plain icon returns. Otherwise the count becomes 6 and the selected icon is shown.
        if (comment.getIspraise() == 1) {
            // The adapter's shared pageIndex field is reused to carry the new state, 0 to remove
            // the praise and 1 to add it, and is passed as the third argument below.
            adapter.pageIndex = 0;
            praiseCountView.setText((comment.getPraisenum() - 1) + "");
            comment.setIspraise(0);
            comment.setPraisenum(comment.getPraisenum() - 1);
            praiseIcon.setImageResource(R.mipmap.circle_detail_zan);
        } else {
            adapter.pageIndex = 1;
            praiseCountView.setText((comment.getPraisenum() + 1) + "");
            comment.setIspraise(1);
            comment.setPraisenum(comment.getPraisenum() + 1);
            praiseIcon.setImageResource(R.mipmap.circle_comment_zan_seleted);
        }
        // The literal 2 and the comment id go with the state. The reply goes to
        // CommentPraiseCallback, which shows messages but does not undo the change made above.
        ShopApi.addPraise(2, comment.getId(), adapter.pageIndex,
                new CommentPraiseCallback(this));
    }
}
