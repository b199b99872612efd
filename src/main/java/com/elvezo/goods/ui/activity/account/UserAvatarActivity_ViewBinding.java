/*
 * ButterKnife-style binding that looks up the avatar screen's four views in the given root and
 * stores them in the activity's fields; unbind clears them again.
 */
package com.elvezo.goods.ui.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.elvezo.goods.R;

public class UserAvatarActivity_ViewBinding implements Unbinder {
    private UserAvatarActivity target;

    @UiThread
    public UserAvatarActivity_ViewBinding(UserAvatarActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is missing or its view has another type, and
        // the quoted field name appears in that message.
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", AppCompatImageView.class);
        target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", AppCompatImageView.class);
        target.user_avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'user_avatar'", AppCompatImageView.class);
        target.bottomSheetLayout = Utils.findRequiredViewAsType(source, R.id.bottomSheetLayout, "field 'bottomSheetLayout'", BottomSheetLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserAvatarActivity target = this.target;
        // A second unbind throws, because the first call clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.more = null;
        target.user_avatar = null;
        target.bottomSheetLayout = null;
    }
}
