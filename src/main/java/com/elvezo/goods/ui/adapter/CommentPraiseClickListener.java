/*
 * Toggles the like state of a comment reply when its icon is tapped. It flips the bean's flag,
 * moves its count by one, and updates the count text and icon at once. It then sends the new state
 * through ShopApi.addPraise, using the adapter's page field to carry it: 0 to remove, 1 to add.
 * ResponseStatusListener handles the reply.
 */
package com.elvezo.goods.ui.adapter;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.bean.CommentBean;

class CommentPraiseClickListener implements View.OnClickListener {
    final CommentListAdapter adapter;
    final CommentBean.ReplyBean bean;
    final AppCompatTextView praiseText;
    final AppCompatImageView praiseIcon;

    CommentPraiseClickListener(CommentListAdapter adapter, CommentBean.ReplyBean bean, AppCompatTextView praiseText, AppCompatImageView praiseIcon) {

        this.adapter = adapter;
        this.bean = bean;
        this.praiseText = praiseText;
        this.praiseIcon = praiseIcon;
    }

    @Override
    public void onClick(View view) {
        // The flag and count are read before they change, so both the text and the stored count
        // come from the old value. For example, a liked reply with 5 likes shows 4 and stores 4.
        if (bean.getIspraise() == 1) {
            adapter.page = 0;
            praiseText.setText((bean.getPraisenum() - 1) + "");
            bean.setIspraise(0);
            bean.setPraisenum(bean.getPraisenum() - 1);
            praiseIcon.setImageResource(R.mipmap.circle_detail_zan);
        } else {
            adapter.page = 1;
            praiseText.setText((bean.getPraisenum() + 1) + "");
            bean.setIspraise(1);
            bean.setPraisenum(bean.getPraisenum() + 1);
            praiseIcon.setImageResource(R.mipmap.circle_comment_zan_seleted);
        }
        // adapter.page holds the 0 or 1 set just above, so the request always matches the state
        // now on screen.
        ShopApi.addPraise(3, bean.getReplyid(), adapter.page, new ResponseStatusListener(this));
    }
}
