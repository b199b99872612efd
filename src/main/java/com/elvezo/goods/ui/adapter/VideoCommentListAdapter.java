/*
 * Binds comment replies to rows. The content line is built as HTML: the sender's nickname in blue,
 * then, for reply type 2, 回复 and the target's nickname, then the text in white. Each row also
 * shows the like count and an icon chosen by the liked flag. A tap on the icon goes to
 * ReplyPraiseClickListener with the bean and both views.
 */
package com.elvezo.goods.ui.adapter;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.CommentBean;

public class VideoCommentListAdapter extends BaseQuickAdapter<CommentBean.ReplyBean, BaseViewHolder> {
    public VideoCommentListAdapter() {
        super(R.layout.item_comment, null);
    }
    int praiseState=1;
    @Override
    protected void convert(BaseViewHolder helper, CommentBean.ReplyBean item) {
        TextView textView = helper.getView(R.id.tv_content);
        if (item.getReplytype() == 2) {
            textView.setText(Html.fromHtml("<font color= '#1DA2F7'>" + item.getFormusernickname() + "</font><font color= '#ffffff'> 回复 " + item.getTousernickname() + "</font><font color='#ffffff'>：" + item.getContent()));
        } else {
            textView.setText(Html.fromHtml("<font color= '#1DA2F7'>" + item.getFormusernickname() + "</font><font color='#ffffff'>：" + item.getContent()));
        }
        // Taps on the content text reach the host through BaseQuickAdapter's child-click callback.
        helper.addOnClickListener(R.id.tv_content);

        AppCompatImageView praiseImg = helper.getView(R.id.zan_selected);
        AppCompatTextView praiseCount = helper.getView(R.id.zan);
        praiseCount.setText(item.getPraisenum() + "");
        // The icon is set in both branches because recycled rows may still show the previous
        // item's state.
        if (item.getIspraise() == 1) {
            praiseImg.setImageResource(R.mipmap.circle_comment_zan_seleted);
        } else {
            praiseImg.setImageResource(R.mipmap.circle_detail_zan);
        }
        // A new listener on each bind ties the tap to this row's bean and views.
        helper.getView(R.id.zan_selected).setOnClickListener(new ReplyPraiseClickListener(this,item,praiseCount,praiseImg));
    }
}
