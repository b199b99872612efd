/*
 * Toggles the like on the circle detail screen. The count label, the cached circleDetail and the
 * icon change first, then addPraise sends the new state and StatusResponseCallback handles the
 * reply.
 */
package com.elvezo.goods.ui.activity.circle;

import android.view.View;

import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;

class CircleLikeClickListener implements View.OnClickListener {
    final CircleDetailCallback owner;

    CircleLikeClickListener(CircleDetailCallback owner) {this.owner = owner;}

    @Override
    public void onClick(View v) {
        // A liked post (1) is unliked, so with 10 likes the label shows 9 and ispraise becomes 0.
        // Otherwise the count rises from 10 to 11.
        if (owner.activity.circleDetail.getIspraise() == 1) {
            owner.activity.replyPage = 0;
            owner.activity.mZanNum.setText("" + (owner.activity.circleDetail.getPraisenum() - 1));
            owner.activity.circleDetail.setIspraise(0);
            owner.activity.circleDetail.setPraisenum(owner.activity.circleDetail.getPraisenum() - 1);
            owner.activity.zan_selected.setImageResource(R.mipmap.circle_detail_zan);
        } else {
            // replyPage carries the new state to addPraise: 1 for like, 0 for unlike.
            owner.activity.replyPage = 1;
            owner.activity.mZanNum.setText("" + (owner.activity.circleDetail.getPraisenum() + 1));
            owner.activity.circleDetail.setIspraise(1);
            owner.activity.circleDetail.setPraisenum(owner.activity.circleDetail.getPraisenum() + 1);
            owner.activity.zan_selected.setImageResource(R.mipmap.circle_detail_zan_selected);
        }
        ShopApi.addPraise(1, Integer.valueOf(owner.activity.circleDetail.getId()), owner.activity.replyPage, new StatusResponseCallback(this));
    }
}
