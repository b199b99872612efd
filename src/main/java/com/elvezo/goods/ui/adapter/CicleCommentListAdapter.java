/*
 * Lists the comments or likes the user has received, with the mode chosen by the type string
 * "comment" or "like". Each row shows the sender's avatar, a line naming the sender and what they
 * did, a status text, the time and the content they reacted to.
 */
package com.elvezo.goods.ui.adapter;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.MyCommentBean;
import com.elvezo.goods.widget.RoundImageView;

/**
 * 用户我的评论，赞的列表适配器
 */
public class CicleCommentListAdapter extends BaseQuickAdapter<MyCommentBean, BaseViewHolder> {
    private String type;

    public CicleCommentListAdapter(String type) {
        super(R.layout.item_circle_comment_list, null);
        this.type = type;
    }

    /**
     * Changing type affects only rows bound afterwards. Rows already on screen keep their old look
     * until they are rebound.
     */
    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCommentBean item) {
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.man_avatar);
        Glide.with(mContext).load(item.getAvatarthumb()).apply(options).into((RoundImageView) helper.getView(R.id.avatar));
        AppCompatImageView icon = (AppCompatImageView) helper.getView(R.id.icon);

        // type must not be null, because switching on a null String throws NullPointerException.
        // Any other string leaves the icon, status and username untouched.
        switch (type) {
            case "comment":
                icon.setVisibility(View.GONE);
                helper.setText(R.id.status, item.getReplycontent());
                // Only types 1 (commented) and 2 (replied) set the username line.
                switch (item.getType()) {
                    case 1://评论了你
                        helper.setText(R.id.username, "@" + item.getUsername() + "评论了你");
                        break;
                    case 2://回复了你
                        helper.setText(R.id.username, "@" + item.getUsername() + "回复了你");
                        break;
                }

                break;
            case "like":
                icon.setVisibility(View.VISIBLE);
                helper.setText(R.id.status, "+1");
                helper.setText(R.id.username, "@" + item.getUsername() + "赞了你");
                break;
        }

        // Appending "000" turns the seconds value into milliseconds, so 1234 becomes 1234000
        // before formatting.
        helper.setText(R.id.time, TimeUtils.millis2String(Long.valueOf(item.getAddtime() + "000"))).
                setText(R.id.comment, item.getContet());
    }
}
