/*
 * Handles the choice in the unbind-WeChat alert. Any button other than cancel sends bindWeixin
 * with 2 and empty ids, and UnbindWechatCallback updates the setting screen on success.
 */
package com.elvezo.goods.ui.activity.center;

import com.bigkoo.alertview.OnItemClickListener;
import com.elvezo.goods.api.ShopApi;

class UnbindWechatItemClickListener implements OnItemClickListener {
    final SettingActivity activity;

    UnbindWechatItemClickListener(SettingActivity activity) {this.activity = activity;}

    @Override
    public void onItemClick(Object o, int position) {
        // -1 为取消按钮
        if (position != -1) {
            //解绑微信
            ShopApi.bindWeixin(2, "", "", new UnbindWechatCallback(this, activity.context));
        }
    }
}
