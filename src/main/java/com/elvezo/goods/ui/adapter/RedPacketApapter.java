/*
 * Lists red packet records with the user name and formatted time. It then shows either a single
 * money value or a win count over the total plus bonus money, as chosen by mode. setMode only
 * changes the field, so rows already on screen keep their old form until they are rebound.
 */
package com.elvezo.goods.ui.adapter;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.ui.bean.RedPacketBean;

public class RedPacketApapter extends BaseQuickAdapter<RedPacketBean, BaseViewHolder> {
    /**
     * Mode 1 hides the count and shows money. Mode 2 shows win_number over amount and shows bonus
     * money.
     */
    private int mode = 1;

    public RedPacketApapter() {
        super(R.layout.item_redpacket, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedPacketBean item) {

        // add_time is in seconds, append "000" to get milliseconds
        helper.setText(R.id.user_name, item.getUser_name())
                .setText(R.id.tv_time, TimeUtils.millis2String(Long.valueOf(item.getAdd_time() + "000")));
        AppCompatTextView num;

        num = helper.getView(R.id.num);

        // Any other mode leaves the count view and the price text as the recycled row last had
        // them.
        switch (mode) {
            case 1:

                num.setVisibility(View.GONE);
                helper.setText(R.id.tv_price, item.getMoney() + "元");
                break;
            case 2:
                // For example, win_number 3 and amount 10 produce "3/10个".
                num.setText(item.getWin_number() + "/" + item.getAmount() + "个");
                helper.setText(R.id.tv_price, item.getBonus_money() + "元");
                num.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }


    }

    public void setMode(int mode) {
        this.mode = mode;

    }


}
