package com.elvezo.goods.ui.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.IncomeDetailBean;
import com.elvezo.goods.widget.RoundImageView;

import java.text.SimpleDateFormat;

public class IncomeAdapter extends BaseQuickAdapter<IncomeDetailBean.ListBean, BaseViewHolder> {
    public IncomeAdapter() {
        super(R.layout.item_income);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeDetailBean.ListBean item) {
        bindItem(helper, item);
    }

    /**
     * Shows one income record, with name, update time, direct and team profit with fixed label
     * prefixes, tag text, and an avatar loaded by Glide.
     */
    protected void bindItem(BaseViewHolder holder, IncomeDetailBean.ListBean item) {

        // A formatter is built for each bound row; the pattern gives month.day then hour:minute,
        // and the shown time starts with a space. A non-numeric update_time makes Long.valueOf
        // throw.
        SimpleDateFormat formatter = new SimpleDateFormat("MM.dd HH:mm");
        // update_time is given in seconds; appending "000" turns it into milliseconds
        holder.setText(R.id.name, item.getName()).setText(R.id.time, " " + formatter.format(Long.valueOf(item.getUpdate_time() + "000"))).setText(R.id.live_price, "直推:￥" + item.getCom_profit()).setText(R.id.tag, item.getCom_name()).setText(R.id.team_price, "团队:￥" + item.getTeam_profit());

        // The loading image shows until the avatar arrives, and stays if the load fails.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.img_loading);
        Glide.with(mContext)
                .load(item.getAvatar())
                .apply(options)
                .into((RoundImageView) holder.getView(R.id.avatar));
    }
}
