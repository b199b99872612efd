/*
 * Binds comment replies to rows showing colored rich text that names the replier, plus a like
 * count with an icon showing whether the user has liked the reply. Text taps go to the adapter's
 * child-click listener. Icon taps go to a CommentPraiseClickListener that is given the item and
 * both views.
 */
package com.elvezo.goods.ui.adapter;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.CommentBean;

public class CommentListAdapter extends BaseQuickAdapter<CommentBean.ReplyBean, BaseViewHolder> {
    int page = 1;

    public CommentListAdapter() {
        super(R.layout.item_comment, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean.ReplyBean item) {
        AppCompatTextView content = (AppCompatTextView) helper.getView(R.id.tv_content);
        // Reply type 2 renders "sender 回复 recipient：content" with the sender in blue. Any other
        // type shows just "sender：content".
        if (item.getReplytype() == 2) {
            content.setText(Html.fromHtml("<font color= '#1DA2F7'>" + item.getFormusernickname()
                    + "</font>"
                    + "<font color= '#333333'> 回复 "
                    + item.getTousernickname()
                    + "</font>"
                    + "<font color='#333333'>：" + item.getContent()));
        } else {
            content.setText(Html.fromHtml("<font color= '#1DA2F7'>" + item.getFormusernickname()
                    + "</font>"
                    + "<font color='#333333'>：" + item.getContent()));
        }
        helper.addOnClickListener(R.id.tv_content);
        AppCompatImageView zanSelected = (AppCompatImageView) helper.getView(R.id.zan_selected);
        AppCompatTextView zan = (AppCompatTextView) helper.getView(R.id.zan);
        zan.setText(item.getPraisenum() + "");
        // Only ispraise equal to 1 shows the liked icon, and any other value shows the plain one.
        if (item.getIspraise() == 1) {
            zanSelected.setImageResource(R.mipmap.circle_comment_zan_seleted);
        } else {
            zanSelected.setImageResource(R.mipmap.circle_detail_zan);
        }
        // A fresh listener is set on every bind, so a recycled view acts on its current item.
        helper.getView(R.id.zan_selected).setOnClickListener(new CommentPraiseClickListener(this, item, zan, zanSelected));
    }

}
