/*
 * Connects EditInformationActivity to its layout. The constructor finds the avatar and four text
 * views and stores them in the activity's fields, then puts a debounced click listener on each of
 * the five rows that calls the matching edit method. Each row view is kept so that unbind can
 * remove its listener. unbind also nulls the activity's view fields and may run only once.
 */
package com.elvezo.goods.ui.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvezo.goods.R;
import com.elvezo.goods.widget.BlackTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class EditInformationActivity_ViewBinding implements Unbinder {
    private EditInformationActivity target;

    private View viewUserHead;
    private View viewUserNick;
    private View viewUserSex;
    private View viewUserBirthday;
    private View viewUserSign;

    @UiThread
    public EditInformationActivity_ViewBinding(final EditInformationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from source or the view has another
        // type, so a layout that loses one of these ids fails here rather than later.
        target.av_userHead = Utils.findRequiredViewAsType(source, R.id.av_userHead, "field 'av_userHead'", QMUIRadiusImageView.class);
        target.tv_userNick = Utils.findRequiredViewAsType(source, R.id.tv_userNick, "field 'tv_userNick'", BlackTextView.class);
        target.tv_info_sex = Utils.findRequiredViewAsType(source, R.id.tv_info_sex, "field 'tv_info_sex'", BlackTextView.class);
        target.tv_info_birthday = Utils.findRequiredViewAsType(source, R.id.tv_info_birthday, "field 'tv_info_birthday'", BlackTextView.class);
        target.tv_userSign = Utils.findRequiredViewAsType(source, R.id.tv_userSign, "field 'tv_userSign'", BlackTextView.class);
        // The quoted text only names the field or method in the error raised when the view is
        // missing.
        view = Utils.findRequiredView(source, R.id.rl_userHead, "method 'editAvatar'");
        viewUserHead = view;
        view.setOnClickListener(new com.elvezo.goods.ui.activity.account.EditAvatarClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rl_userNick, "method 'editName'");
        viewUserNick = view;
        view.setOnClickListener(new com.elvezo.goods.ui.activity.account.EditNameClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rl_userSex, "method 'editSex'");
        viewUserSex = view;
        view.setOnClickListener(new com.elvezo.goods.ui.activity.account.EditSexClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rl_userBirthday, "method 'editBirthday'");
        viewUserBirthday = view;
        view.setOnClickListener(new EditBirthdayClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rl_userSign, "method 'editSign'");
        viewUserSign = view;
        view.setOnClickListener(new EditSignClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        EditInformationActivity target = this.target;
        // target doubles as the bound flag. It is nulled first, so a second unbind throws instead
        // of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.av_userHead = null;
        target.tv_userNick = null;
        target.tv_info_sex = null;
        target.tv_info_birthday = null;
        target.tv_userSign = null;

        // Removing each listener drops its references to this binding and to the activity, so the
        // rows no longer hold them.
        viewUserHead.setOnClickListener(null);
        viewUserHead = null;
        viewUserNick.setOnClickListener(null);
        viewUserNick = null;
        viewUserSex.setOnClickListener(null);
        viewUserSex = null;
        viewUserBirthday.setOnClickListener(null);
        viewUserBirthday = null;
        viewUserSign.setOnClickListener(null);
        viewUserSign = null;
    }

}
