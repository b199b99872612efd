/*
 * Connects TaokerSharePosterDialog to its view: the poster image field is filled and four
 * debounced listeners are attached for close, save and the two WeChat shares, and unbind undoes
 * this exactly once.
 */
package com.elvezo.goods.ui.taoker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvezo.goods.R;

public class TaokerSharePosterDialog_ViewBinding implements Unbinder {

    private TaokerSharePosterDialog target;

    private View closePageView;
    private View savePosterView;
    private View wechatFriendsView;
    private View circleFriendsView;

    @UiThread
    public TaokerSharePosterDialog_ViewBinding(TaokerSharePosterDialog target, View view) {
        this.target = target;

        // A missing iv_poster_view, or one that is not an AppCompatImageView, makes the lookup
        // throw, so the layout must supply it with that type.
        target.ivPosterView = Utils.findRequiredViewAsType(view, R.id.iv_poster_view, "field 'ivPosterView'", AppCompatImageView.class);

        closePageView = Utils.findRequiredView(view, R.id.iv_close, "method 'closePage'");
        closePageView.setOnClickListener(new ClosePageClickListener(this, target));

        savePosterView = Utils.findRequiredView(view, R.id.tv_save_poster, "method 'savePoster'");
        savePosterView.setOnClickListener(new SavePosterClickListener(this, target));

        wechatFriendsView = Utils.findRequiredView(view, R.id.tv_wechat_friends, "method 'wechatFriends'");
        wechatFriendsView.setOnClickListener(new WechatFriendsClickListener(this, target));

        circleFriendsView = Utils.findRequiredView(view, R.id.tv_circle_friends, "method 'circleFriends'");
        circleFriendsView.setOnClickListener(new CircleFriendsClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        // Clearing target before anything else makes a repeated unbind throw IllegalStateException
        // instead of touching fields that are already null.
        TaokerSharePosterDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivPosterView = null;

        // Each listener is removed before its view field is nulled, since the removal needs the
        // view reference.
        closePageView.setOnClickListener(null);
        closePageView = null;
        savePosterView.setOnClickListener(null);
        savePosterView = null;
        wechatFriendsView.setOnClickListener(null);
        wechatFriendsView = null;
        circleFriendsView.setOnClickListener(null);
        circleFriendsView = null;
    }
}
